/*
 * Gives rounded solid fills for each state; StateListDrawable takes the first entry that matches,
 * so a disabled view never shows the pressed color.
 */
package com.zs.border.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Stand-in for the border-view library's drawable helper: a rounded background per state. */
public class DrawableUtil {

    public static Drawable getPressedSelector(int enableColor, int normalColor, int pressedColor, int radius) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{-android.R.attr.state_enabled}, rounded(enableColor, radius));
        selector.addState(new int[]{android.R.attr.state_pressed}, rounded(pressedColor, radius));
        selector.addState(new int[]{}, rounded(normalColor, radius));
        return selector;
    }

    private static Drawable rounded(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
