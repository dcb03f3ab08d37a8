/*
 * UltraViewPager whose touch interception can be switched off through setPagingEnabled. While
 * enabled, onInterceptTouchEvent claims every event when the pager has no children and otherwise
 * defers to UltraViewPager; while disabled it never intercepts.
 */
package com.wellera.android.pilldrillapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Implementation of the vertical view pager to disable scrolling whenever necessary
 */
public class AdherenceVerticalViewPager extends UltraViewPager implements View.OnTouchListener {

    private boolean enabled;

    public AdherenceVerticalViewPager(Context context) {
        super(context);
        init();
    }

    public AdherenceVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdherenceVerticalViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        this.enabled = true;

        // Runs during construction, so the listener is attached only if a first child already
        // exists at that point.
        View firstChild = this.getChildAt(0);
        if (firstChild != null) {
            firstChild.setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes the touch only while enabled and while the pager has no children; otherwise
        // returns false and the child handles the touch.
        return this.enabled && getChildCount() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.enabled && (getChildCount() == 0 || super.onInterceptTouchEvent(event));
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
