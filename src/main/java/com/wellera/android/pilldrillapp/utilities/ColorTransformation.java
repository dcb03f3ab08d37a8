package com.wellera.android.pilldrillapp.utilities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that paints the opaque parts of an image in one colour.
 */
public class ColorTransformation implements Transformation {

    private final int mColor;

    public ColorTransformation(int color) {
        mColor = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and takes the colour.
        paint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        // Picasso requires the source to be recycled when another bitmap is returned.
        source.recycle();
        return result;
    }

    /**
     * Picasso caches by key, so the key includes the colour.
     */
    @Override
    public String key() {
        return "color(" + mColor + ")";
    }
}
