package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager whose height follows the current page's content, and which swipes.
 */
public class AutofitHeightViewPager extends AutofitHeightNoScrollViewPager {
    public AutofitHeightViewPager(Context context) {
        this(context, null);
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollble(true);
    }
}
