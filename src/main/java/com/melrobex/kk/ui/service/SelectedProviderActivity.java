/*
 * Shows a banner of advertisement images above a tabbed pager of provider lists, one tab per
 * provider type. initView creates the shared lists, wires the banner and the back area, then calls
 * presenter.start(). The presenter later calls setBannerData and setProvideType, which fill those
 * lists. setProvideType rebuilds the pager's fragments and titles together and then rebuilds the
 * indicator, whose adapter reads mTitleList lazily. Tapping a title moves the pager through
 * PageClickListener, and page changes move the indicator through a FragmentContainerHelper.
 */
package com.melrobex.kk.ui.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Dimension;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.service.ProvideTypeBean;
import com.melrobex.kk.ui.home.ProviderListFragment;
import com.melrobex.kk.ui.service.contract.SelectedProviderContract;
import com.melrobex.kk.ui.service.presenter.SelectedProviderPresenter;
import com.melrobex.kk.utils.MyClipPagerTitleView;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SelectedProviderActivity extends BaseMvpActivity<SelectedProviderPresenter> implements SelectedProviderContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_provider;
    }

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<BannerBean> bannerList;  //广告Banner图集合
    /**
     * Kept from setBannerData so that a banner tap at position n opens the n-th image's link;
     * bannerList is built in the same order as these images.
     */
    AdvertisementBean myAdv;
    List<ProvideTypeBean> myTypeBeanList;

    List<String> mTitleList;// 标题
    /**
     * Page fragments, index-aligned with mTitleList: setProvideType clears and refills both lists
     * together.
     */
    private List<Fragment> fragmentPages;
    /**
     * The listener added by the last initMagicIndicator7 call, kept so that the next call can
     * remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Counts setProvideType calls; it forms the high 32 bits of every page id, so one adapter's
     * ids never match an earlier adapter's.
     */
    private int pageGeneration;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base sets the layout, binds the views and runs initView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SelectedProviderPresenter createPresenter() {
        return new SelectedProviderPresenter();
    }

    @Override
    protected void initView() {
        // The lists are created before presenter.start() because the presenter's callbacks clear
        // and fill them.
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        myTypeBeanList = new ArrayList<>();
        bannerList = new ArrayList<>();

        rlImage.setOnClickListener(new BackClickListener(this));

        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each image gets corners rounded by 6dp converted to pixels, and shows the
                // default image until it loads.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(getContext(), 6)));
                Glide.with(getContext()).load(((BannerBean) model).getXBannerUrl()).apply(options).placeholder(R.mipmap.default_img).into(((ImageView) view));
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The bounds check guards taps made while myAdv is unset or holds fewer images
                // than the banner shows.
                if(myAdv != null && myAdv.getImages() != null && myAdv.getImages().size() > position){
                    Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(), myAdv.getImages().get(position).getUrl(), myAdv.getImages().get(position).getAndroid(), getContext());
                }
            }
        });

        presenter.start();
    }

    /**
     * 初始化指示条
     */
    private void initMagicIndicator7() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while no title list exists, so the navigator draws no tabs.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setText(mTitleList.get(index));
                clipPagerTitleView.setNormalColor(Color.parseColor("#222222"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#FC7246"));
                if (clipPagerTitleView.isSelected()) {
                    clipPagerTitleView.setTypeface(Typeface.DEFAULT);
                    clipPagerTitleView.setTextSize(Dimension.SP, 15f);
                } else {
                    clipPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    clipPagerTitleView.setTextSize(Dimension.SP, 14f);
                }
                // Tapping a title selects the page with the same index; the pager then reports
                // that page back to the indicator through pageChangeListener.
                clipPagerTitleView.setOnClickListener(new PageClickListener(SelectedProviderActivity.this,index));

                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FC7246"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY keeps the underline at a fixed 20dp, whatever the title's width.
                indicator.setLineWidth(UIUtil.dip2px(context, 20));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so this divider only puts 5dp of space
        // between titles through its intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 5);
            }
        });

        // When handlePageSelected is called, the helper animates the indicator to the selected
        // position over 300ms, with an overshoot.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // initMagicIndicator7 runs on every setProvideType; without this removal each rebuild
        // would add another listener, and every page change would also drive each older helper.
        if (pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new  ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }

        };
        viewpager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void setProvideType(List<ProvideTypeBean> myTypeBeanList) {
        try {
            // The titles and fragments below are rebuilt from this list, in its order, so tab i
            // and page i belong to the same type.
            this.myTypeBeanList = myTypeBeanList;
            mTitleList.clear();
            fragmentPages.clear();
            //添加导航栏
            if (myTypeBeanList != null && myTypeBeanList.size() > 0) {
                for (ProvideTypeBean myTypeBean : myTypeBeanList) {
                    mTitleList.add( myTypeBean.getType());
                    // Each fragment lists providers for its type's code.
                    ProviderListFragment fragment = new ProviderListFragment(myTypeBean.getCode());
                    fragmentPages.add(fragment);
                }
            }


            //添加fragment
            final long idBase = ((long) ++pageGeneration) << 32;
            viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public long getItemId(int position) {
                    return idBase + position;
                }

                @Override
                public Fragment getItem(int i) {
                    return fragmentPages.get(i);
                }

                @Override
                public int getCount() {
                    return fragmentPages.size();
                }
            });

            // The indicator is rebuilt after the adapter, so its title count matches the new
            // fragment count.
            initMagicIndicator7();
        } catch (Exception ex) {

        }
    }


    @Override
    public void setBannerData(AdvertisementBean myAdv) {
        try {
            // Clearing first keeps banner entries from an earlier call out of the list.
            bannerList.clear();
            this.myAdv = myAdv;
            if (myAdv!=null && myAdv.getImages() != null) {
                for (AdvertisementBean.ImagesBean myImagesBean : myAdv.getImages()) {
                    bannerList.add(new BannerBean(myImagesBean.getImage()));
                }
            }
            // A missing or empty image list hides the banner, and the empty bannerList is still
            // passed on below.
            if (bannerList != null && bannerList.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
            } else {
                xbanner.setVisibility(View.GONE);
            }

            //加载数据
            xbanner.setBannerData(bannerList);
        } catch (Exception ex) {

        }
    }
}
