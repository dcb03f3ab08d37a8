/*
 * Stand-in for the font library's FontEditText (com.innovattic.font): the library is not served by
 * any repository the build uses. An edit text that takes the default face from TypefaceManager
 * when it is created, after TypefaceManager.initialize; before that it keeps the platform font.
 */
package com.innovattic.font;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        super(context);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceManager.applyDefaultTypeface(this);
    }
}
