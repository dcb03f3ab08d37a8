/*
 * Callbacks for a tap or long press on an item view and its position.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
