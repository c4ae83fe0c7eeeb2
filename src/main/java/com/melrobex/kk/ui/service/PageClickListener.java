/*
 * Click listener that moves the activity's ViewPager to one fixed page index, so each indicator
 * title switches to its own page when tapped.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

class PageClickListener implements View.OnClickListener {
    /*
    * 切换索引
    * */
    final SelectedProviderActivity activity;
    final int index;

    PageClickListener(SelectedProviderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.viewpager.setCurrentItem(index);
    }
}
