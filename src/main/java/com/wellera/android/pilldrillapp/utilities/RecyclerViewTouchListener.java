/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. A GestureDetector
 * classifies the touch stream, and the child view under the touch point goes with its layout
 * position to the RecyclerViewClickListener. Touches are never consumed, so scrolling and the
 * children still receive every event.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private RecyclerViewClickListener mClickListener;
    private RecyclerView mRecyclerView;

    public RecyclerViewTouchListener(Context context, RecyclerView recyclerView, RecyclerViewClickListener clickListener) {
        mRecyclerView = recyclerView;
        mClickListener = clickListener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true on the up event of a single tap,
                // which is the signal that fires onClick in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                // The child is looked up again from the press coordinates; with no child under the
                // point, no callback fires.
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mClickListener != null) {
                    mClickListener.onLongClick(child, mRecyclerView.getChildLayoutPosition(child));
                }
            }

        });

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only sees events that land on a child while a
        // listener is set.
        if (child != null && mClickListener != null && mGestureDetector.onTouchEvent(e)) {
            mClickListener.onClick(child, rv.getChildLayoutPosition(child));
        }
        // Returning false leaves the gesture with the RecyclerView, so taps never block scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
