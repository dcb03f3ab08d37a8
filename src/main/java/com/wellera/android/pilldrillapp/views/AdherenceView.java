package com.wellera.android.pilldrillapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Abstract class to be used as the basis of the applications adherence screen views
 * i.e whenever there's multiple views
 */
public abstract class AdherenceView extends LinearLayout  {

    /**
     * Only this constructor calls inflate(), and it does so before subclass fields are
     * initialised. The XML constructors leave inflation to the caller.
     */
    public AdherenceView(Context context) {
        super(context);

        inflate();
    }

    public AdherenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdherenceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void inflate();

    /**
     * Fills the inflated views. visibilityType selects which parts are shown.
     */
    public abstract void init(int visibilityType, String labelType, String score, String reverseScore, String duration);
}
