/*
 * Styles one title in the strip as pages change: the selected title gets bold dark text and its
 * indicator view is shown, while a deselected title gets plain, lighter text and its indicator is
 * hidden.
 */
package com.melrobex.kk.ui.job;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    final TitleNavigatorAdapter adapter;
    final TextView tvTitle;
    final LinearLayout indicator;

    TitleChangeListener(TitleNavigatorAdapter adapter, TextView tvTitle, LinearLayout indicator) {
        this.adapter = adapter;
        this.tvTitle = tvTitle;
        this.indicator = indicator;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Runs for the newly selected page's title and matches the state TitleNavigatorAdapter
        // gives index 0 when the title is created.
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.parseColor("#272727"));
        indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvTitle.setTypeface(Typeface.DEFAULT);
        tvTitle.setTextColor(Color.parseColor("#676767"));
        indicator.setVisibility(View.GONE);
    }

    /**
     * Left empty, so titles switch style at once instead of blending during a swipe.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }
}
