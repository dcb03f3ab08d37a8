/*
 * Stand-in for the font library's FontTextView (com.innovattic.font): the library is not served by
 * any repository the build uses. A text view that takes the default face from TypefaceManager when
 * it is created, after TypefaceManager.initialize; before that it keeps the platform font.
 */
package com.innovattic.font;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceManager.applyDefaultTypeface(this);
    }
}
