package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;
import android.util.AttributeSet;

import com.wellera.android.pilldrillapp.decorators.DividerItemDecoration;

/**
 * Divider between the schedule rows of a medication: the theme's list divider, drawn the way
 * DividerItemDecoration draws it.
 */
public class ArticleScheduleDivider extends DividerItemDecoration {

    /**
     * The attributes are not read; callers pass null.
     */
    public ArticleScheduleDivider(Context context, AttributeSet attrs) {
        super(context);
    }
}
