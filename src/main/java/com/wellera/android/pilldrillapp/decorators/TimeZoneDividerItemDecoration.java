/*
 * Draws the line_divider drawable below every visible RecyclerView row, the last included, across
 * the list's width inside its left and right padding. It draws in onDrawOver, so the lines appear
 * on top of the item views.
 */
package com.wellera.android.pilldrillapp.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellera.android.pilldrillapp.R;

public class TimeZoneDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public TimeZoneDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Every child gets a line, so 3 visible rows give 3 dividers, including one after the last
        // row.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line begins at the child's bottom plus its bottom margin and is the drawable's
            // intrinsic height tall.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
