/*
 * Contract for dated events that expose two sort keys, a dose status and whether a memo exists.
 */
package com.wellera.android.pilldrillapp.utilities;

import com.wellera.android.pilldrillapp.models.DoseStatus;

public interface ArticleEventInterface {
    double SortableEpochTimeUtcForDashboard();
    double sortableEpochTimeUtc();
    DoseStatus getDoseStatus();
    boolean containsMemo();
}
