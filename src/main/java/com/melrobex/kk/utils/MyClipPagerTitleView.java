/*
 * Draws one tab title of a tab strip as a centred, padded text view whose colour flips between two
 * stored colours. The strip calls onSelected and onDeselected as the chosen tab changes, and those
 * apply selectedColor or normalColor. onLeave and onEnter ignore the swipe fraction, so the colour
 * switches at once instead of blending.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title for the circle pages' tab strip: its text turns from the normal colour to the
 * selected colour as its tab is chosen.
 */
public class MyClipPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public MyClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp converted to pixels, e.g. at density 3.0 this gives 30 px on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // A selected title keeps its selected colour, and the new normal colour shows from the
        // next onDeselected.
        if (!isSelected()) setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
