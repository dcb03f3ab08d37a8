/*
 * Stand-in for the sticky-header decoration library (ca.barrenechea.widget.recyclerview.decoration):
 * it is not served by any repository the build uses. The adapter side: items with equal header
 * ids form one group under one header.
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * position is the adapter position of the first item of the header's group.
     */
    void onBindHeaderViewHolder(T holder, int position);
}
