/*
 * Supplies the title strip for SearchRecruitAndWorkActivity: one title view per entry of the
 * activity's mTitleList, each with a TitleChangeListener for styling and a TitleClickListener for
 * switching pages. It reads the activity's fields directly, so mTitleList must be filled before
 * the navigator asks for views.
 */
package com.melrobex.kk.ui.job;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    final SearchRecruitAndWorkActivity activity;

    TitleNavigatorAdapter(SearchRecruitAndWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as no titles, so the strip is simply empty.
        return activity.mTitleList == null ? 0 : activity.mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.item_search_circle_page_indicator);
        final TextView tvTitle = (TextView) commonPagerTitleView.findViewById(R.id.tv_title);
        final LinearLayout indicator = (LinearLayout) commonPagerTitleView.findViewById(R.id.ll_indicator);
        tvTitle.setText(activity.mTitleList.get(index));
        // Only the first title starts with its indicator shown, matching the pager's first page;
        // later changes come from TitleChangeListener.
        if (index == 0) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        commonPagerTitleView.setOnPagerTitleChangeListener(new TitleChangeListener(this, tvTitle, indicator));
        commonPagerTitleView.setOnClickListener(new TitleClickListener(this, index));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No shared indicator is drawn; each title view shows its own indicator layout instead.
        return null;
    }
}
