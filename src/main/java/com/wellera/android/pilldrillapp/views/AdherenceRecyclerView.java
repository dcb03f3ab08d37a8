/*
 * RecyclerView that hands a downward drag to an enclosing pager once the list is already at its
 * top. It records the Y of each ACTION_DOWN and, on ACTION_MOVE, treats a drag of more than 5
 * pixels below that point as a pull. If the list cannot scroll further up, the event goes to the
 * UltraViewPagerView four parents up and is consumed here.
 */
package com.wellera.android.pilldrillapp.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tmall.ultraviewpager.UltraViewPagerView;

/**
 * Custom implementation of recycler view to handle touch events
 */
public class AdherenceRecyclerView extends RecyclerView {

    private float mInitialY = -1;

    public AdherenceRecyclerView(Context context) {
        super(context);
    }

    public AdherenceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdherenceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean intercepted = false;

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                //intercept pull
                if (e.getY() - mInitialY > 5) {
                    intercepted = true;
                }
                break;
        }

        // Example: down at y=100, move to y=106 gives 6 > 5; with canScrollVertically(-1) false
        // the pager receives the event and the list does not.
        if (intercepted && !canScrollVertically(-1)) {
            // Force the viewpager to handle the event
            UltraViewPagerView parentView = (UltraViewPagerView) getParent().getParent()
                    .getParent().getParent();
            parentView.onTouchEvent(e);
            return true;
        }

        return super.onTouchEvent(e);
    }
}
