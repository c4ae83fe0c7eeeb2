/*
 * Shows an ad banner above a row of category tabs, each tab backed by its own page in a ViewPager,
 * with pull-to-refresh. initView wires the banner, refresh and app-bar listeners, then asks the
 * presenter for ad info and categories. The presenter answers through setBannerData and
 * setCategoryData. setCategoryData rebuilds titleList and fragmentPages side by side, so index i
 * of each describes the same tab, and then initMagicIndicator rebinds the tab strip and pager to
 * those lists. myAdv keeps the last ad response so that a banner tap at position i maps to image
 * i.
 */
package com.melrobex.kk.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.find.CategoryBean;
import com.melrobex.kk.ui.circle.TreasureBookActivity;
import com.melrobex.kk.ui.home.contract.FindContract;
import com.melrobex.kk.ui.home.presenter.FindPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.study.FoodSafeActivity;
import com.melrobex.kk.utils.DensityUtil;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FindFragment extends BaseMvpFragment<FindPresenter> implements FindContract.View {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Tab titles, kept at the same indices as fragmentPages; created in initView and refilled by
     * setCategoryData.
     */
    List<String> titleList;
    /**
     * Banner models built in order from myAdv's images; null until the first ad response arrives.
     */
    private List<BannerBean> bannerList;

    private List<InfomationRecFragment> fragmentPages;
    /**
     * The page-change listener added by the latest initMagicIndicator call, kept so the next call
     * can remove it.
     */
    private ViewPager.OnPageChangeListener indicatorPageListener;

    /**
     * Last ad response; banner taps read their link data from its image list by position.
     */
    AdvertisementBean myAdv;
    @BindView(R.id.tab_line)
    View tabLine;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tab_bg)
    View tabBg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    protected void initView() {
        titleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        // Each banner item loads its URL into the item layout's rounded image, showing a
        // placeholder until Glide finishes; items without that image view are left untouched.
        xbanner.loadImage((banner, model, view, position) -> {
            RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.iv_image);
            if (imageView != null) {
                Glide.with(getActivity())
                        .load(((BannerBean) model).getXBannerUrl())
                        .placeholder(R.mipmap.default_img)
                        .into(imageView);
            }

        });
        xbanner.setOnItemClickListener((banner, model, view, position) -> {
            // Position indexes myAdv's images because bannerList was built from them in the same
            // order; the size check skips a tap that no longer matches, e.g. position 3 with only
            // 3 images gives 3 > 3 false.
            if (myAdv != null && myAdv.getImages() != null && myAdv.getImages().size() > position) {
                Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(),myAdv.getImages().get(position).getUrl(), myAdv.getImages().get(position).getAndroid(), getContext());
            }
        });
        // Pulling down calls refreshAllData, which reloads only what is missing, or else the
        // visible page.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshAllData());
        appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.d("findFragment", appBarLayout.getTotalScrollRange()+"----i----"+i+"---rlSearch---"+rlSearch.getHeight());
                // The offset i runs from 0 with the app bar fully expanded down to minus the total
                // scroll range when fully collapsed, and only the fully collapsed state shows the
                // tab line and the second background. For a range of 300, i = -150 gives 150 < 300
                // and keeps the expanded style, while i = -300 switches.
                if (i == 0) {
                    tabLine.setVisibility(View.GONE);
                    tabBg.setVisibility(View.VISIBLE);
                    rlTab.setBackgroundColor(Color.parseColor("#F4F6FA"));
                } else {
                    if (Math.abs(i)<appBarLayout.getTotalScrollRange()){
                        tabLine.setVisibility(View.GONE);
                        tabBg.setVisibility(View.VISIBLE);
                        rlTab.setBackgroundColor(Color.parseColor("#F4F6FA"));
                    }else {
                        tabLine.setVisibility(View.VISIBLE);
                        tabBg.setVisibility(View.GONE);
                        rlTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }

                }
            }
        });

        // Both requests go out on creation; their results arrive later through setBannerData and
        // setCategoryData, which rely on titleList and fragmentPages created above.
        presenter.getAdInfo("AdCode_FoodSafetyPage");
        presenter.getCategory();
    }

    /**
     * Rebuilds the tab strip and pager adapter from titleList and fragmentPages. Because it runs
     * after every category load, it drops the previous page listener before adding a new one.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.item_find_page_indicator);
                final TextView tvTitle = (TextView) commonPagerTitleView.findViewById(R.id.tv_title);
                final RelativeLayout rlBg = (RelativeLayout) commonPagerTitleView.findViewById(R.id.rl_bg);
                tvTitle.setText(titleList.get(position));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // Selected tab gets bold 14sp text and the yellow background drawable;
                    // onDeselected restores normal 13sp text and the white one.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        tvTitle.setTextColor(Color.parseColor("#333333"));
                        rlBg.setBackground(getResources().getDrawable(R.drawable.bg_5_yellow_bg));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.DEFAULT);
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                        tvTitle.setTextColor(Color.parseColor("#676767"));
                        rlBg.setBackground(getResources().getDrawable(R.drawable.bg_5_white_bg));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager, and the pager's change listener then updates
                // the strip.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(position);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selection shows only through the title styling
                // above.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This divider matters only for its 6dp intrinsic width, which with SHOW_DIVIDER_MIDDLE
        // puts a 6dp gap between neighbouring titles and none at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 6);
            }
        });

        // The helper animates the strip's selection with a 300 ms overshoot whenever the pager
        // reports a new page.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Without this removal, each category reload would leave one more listener driving an old
        // helper.
        if (indicatorPageListener != null) {
            mViewPager.removeOnPageChangeListener(indicatorPageListener);
        }
        indicatorPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        mViewPager.addOnPageChangeListener(indicatorPageListener);

        // A new adapter is set on each call so the pager picks up the rebuilt fragmentPages list,
        // which getItem and getCount read directly.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentPages.get(i);
            }

            @Override
            public int getCount() {
                return fragmentPages.size();
            }
        });
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_treasure_book, R.id.rl_control, R.id.ll_search, R.id.rl_test})
    public void onViewClicked(View view) {
        // Routes the four bound clicks by view id; each case opens one screen, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_treasure_book:
                startActivity(new Intent(getActivity(), TreasureBookActivity.class));
                break;
            case R.id.rl_control:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "/#/Oil"));
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), SearchCommonActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_test:
                startActivity(new Intent(getActivity(), FoodSafeActivity.class));
                break;
        }
    }

    /**
     * Requests only what is missing: ad info if there are no banner items, categories if there are
     * no pages, and otherwise only the current page's refreshData.
     */
    private void refreshAllData(){
        if (bannerList == null || bannerList.isEmpty()){
            presenter.getAdInfo("AdCode_FoodSafetyPage");
        }
        if (fragmentPages == null || fragmentPages.isEmpty()){
            presenter.getCategory();
        }else {
            int currentItem = mViewPager.getCurrentItem();
            fragmentPages.get(currentItem).refreshData();
        }
        // The spinner stops after a fixed 2000 ms, whether or not the requests above have
        // answered.
        refreshLayout.postDelayed(()->refreshLayout.finishRefresh(),2000);
    }
    @Override
    public void setBannerData(AdvertisementBean data) {
        try {
            // bannerList is cleared and reused rather than replaced, and myAdv is updated with it
            // so click positions match the new images.
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            } else {
                bannerList.clear();
            }
            myAdv = data;
            if (data != null && data.getImages() != null) {
                // A null image list leaves bannerList empty, so the banner is hidden below.
                for (AdvertisementBean.ImagesBean item : data.getImages()) {
                    bannerList.add(new BannerBean(item.getImage()));
                }
            }
            if (bannerList != null && bannerList.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
            } else {
                xbanner.setVisibility(View.GONE);
            }
            xbanner.setBannerData(R.layout.item_hot_activity_banner, bannerList);
            //动态修改高度
            float mHeightRatio = 0.362117f;

            // Height is the screen width minus 16dp, times the ratio: on a 1080 px screen where
            // 16dp is 48 px, (1080 - 48) * 0.362117 is about 373.7, which the cast turns into 373
            // px.
            float mHeight = (DensityUtil.getScreenWidth(mContext) - DimensionUtil.dpToPx(16)) * mHeightRatio;
            xbanner.getLayoutParams().height = (int) mHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCategoryData(List<CategoryBean> data) {
        // Both lists are cleared together and filled in the same loop, keeping titles and pages at
        // matching indices; a null list leaves zero tabs.
        titleList.clear();
        fragmentPages.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                titleList.add(data.get(i).getType());
                String id = data.get(i).getId();
                // A null id becomes an empty string before it is handed to the page.
                if (id == null){
                    id = "";
                }
                fragmentPages.add(new InfomationRecFragment(0,"",id));
            }
        }
        // The strip and pager are rebound even when data was null, which leaves an empty tab row.
        initMagicIndicator();
    }
}
