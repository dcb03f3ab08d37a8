/*
 * Stand-in for the sticky-header decoration library (ca.barrenechea.widget.recyclerview.decoration):
 * it is not served by any repository the build uses. An item decoration that draws a header above
 * the first item of each run of equal header ids, and keeps the header of the group at the top
 * pinned there until the next group's header pushes it up.
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter<RecyclerView.ViewHolder> mAdapter;

    /**
     * One bound header holder per header id, bound with the position of its group's first item.
     */
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    /**
     * The list's inner width the headers were measured for.
     */
    private int mWidth = -1;

    @SuppressWarnings("unchecked")
    public StickyHeaderDecoration(StickyHeaderAdapter<?> adapter) {
        mAdapter = (StickyHeaderAdapter<RecyclerView.ViewHolder>) adapter;
    }

    /**
     * Makes room for the header above the first item of each group.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            top = getHeader(parent, position).getMeasuredHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        boolean pinnedDrawn = false;
        long pinnedHeaderId = 0;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;

            long headerId = mAdapter.getHeaderId(position);
            if (!pinnedDrawn) {
                // The topmost item's group keeps its header at the top of the list.
                View header = getHeader(parent, position);
                int top = Math.max(parent.getPaddingTop(), itemTop(child) - header.getMeasuredHeight());
                int nextGroupHeaderTop = nextGroupHeaderTop(parent, i + 1, headerId);
                if (nextGroupHeaderTop < top + header.getMeasuredHeight()) {
                    top = nextGroupHeaderTop - header.getMeasuredHeight();
                }
                drawHeader(canvas, parent, header, top);
                pinnedDrawn = true;
                pinnedHeaderId = headerId;
            } else if (startsGroup(position) && headerId != pinnedHeaderId) {
                View header = getHeader(parent, position);
                drawHeader(canvas, parent, header, itemTop(child) - header.getMeasuredHeight());
            }
        }
    }

    /**
     * Where the header of the first group after headerId starts, among the children from index
     * from on; Integer.MAX_VALUE if no such group is shown.
     */
    private int nextGroupHeaderTop(RecyclerView parent, int from, long headerId) {
        for (int i = from; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (startsGroup(position) && mAdapter.getHeaderId(position) != headerId) {
                return itemTop(child) - getHeader(parent, position).getMeasuredHeight();
            }
        }
        return Integer.MAX_VALUE;
    }

    private boolean startsGroup(int position) {
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private static int itemTop(View child) {
        return child.getTop() + Math.round(child.getTranslationY());
    }

    /**
     * The measured header view of position's group. A header not made yet is created and bound
     * with the position of the group's first item.
     */
    private View getHeader(RecyclerView parent, int position) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (width != mWidth) {
            // Every header is measured again for the new width when it is next used.
            mWidth = width;
            for (RecyclerView.ViewHolder header : mHeaders.values()) {
                header.itemView.requestLayout();
            }
        }
        long headerId = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(headerId);
        if (holder == null) {
            int first = position;
            while (first > 0 && mAdapter.getHeaderId(first - 1) == headerId) {
                first--;
            }
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, first);
            mHeaders.put(headerId, holder);
            measureAndLayout(holder.itemView, width);
        } else if (holder.itemView.isLayoutRequested()) {
            measureAndLayout(holder.itemView, width);
        }
        return holder.itemView;
    }

    private static void measureAndLayout(View header, int width) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(params);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), 0, params.width);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, params.height);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    private static void drawHeader(Canvas canvas, RecyclerView parent, View header, int top) {
        int save = canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restoreToCount(save);
    }
}
