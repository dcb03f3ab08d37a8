/*
 * A list entry that carries only a text tag, so a header can sit among ArticleEventInterface
 * items; it reports a null dose status, no memo, and zero for both sort times.
 */
package com.wellera.android.pilldrillapp.models;

import com.wellera.android.pilldrillapp.utilities.ArticleEventInterface;

public class DashboardMemberSectionHead implements ArticleEventInterface {

    public String tag;

    public DashboardMemberSectionHead(String tag) {
        this.tag = tag;
    }

    @Override
    public DoseStatus getDoseStatus() {
        return null;
    }

    @Override
    public double sortableEpochTimeUtc() {
        return 0;
    }

    @Override
    public double SortableEpochTimeUtcForDashboard() {
        return 0;
    }

    @Override
    public boolean containsMemo() {
        return false;
    }


}
