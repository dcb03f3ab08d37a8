/*
 * Stand-in for the font library's FontButton (com.innovattic.font): the library is not served by
 * any repository the build uses. A button that takes the default face from TypefaceManager when it
 * is created, after TypefaceManager.initialize; before that it keeps the platform font.
 */
package com.innovattic.font;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class FontButton extends AppCompatButton {

    public FontButton(Context context) {
        super(context);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceManager.applyDefaultTypeface(this);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceManager.applyDefaultTypeface(this);
    }
}
