/*
 * Draws a divider drawable below each visible RecyclerView row except the last, taken either from
 * the theme's listDivider attribute or from a given drawable resource. The line is drawn in
 * onDraw, so it sits beneath the item views, and starts at the padding_20 dimension rather than at
 * the list's padding.
 */
package com.wellera.android.pilldrillapp.decorators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellera.android.pilldrillapp.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute set read by obtainStyledAttributes; index 0 in the result is listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray is recycled once the drawable has been read from it.
        styledAttributes.recycle();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // Dimension resolved to pixels; it is the divider's left edge in setBounds.
        final int left2 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.padding_20);

        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Stops one short of childCount so no line follows the last visible row: 5 children give 4
        // dividers, and 0 or 1 children draw none.
        for (int i = 0; i < childCount - 1; i++) {

            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider's top is the child's bottom plus its bottom margin, and its height is
            // the drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left2, top, right, bottom);
            divider.draw(c);
        }
    }
}
