/*
 * Hosts the service-hall home screen: a banner, hot-activity carousel, first and second rows of
 * operation slots, a scrolling service-express ticker, recommended products and a child fragment
 * of columns. The presenter fetches each section, and the results come back through the View
 * callbacks, each filling one section and calling hideSkeleton so the skeleton placeholder goes
 * away on the first response. City-change and connectivity broadcasts and EventBus events for
 * operation clicks and for another login make the presenter fetch again or open other screens. The
 * scroll position restyles the top search bar, and operationInfoBean carries the clicked operation
 * from the event handlers to the presenter's jump callbacks.
 */
package com.melrobex.kk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.HotProductAdapter;
import com.melrobex.kk.adapter.service.SecondLevelOperationAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.activity.HotActivityBean;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.bean.service.ColumnBean;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.FuWuKuaiBaoBean;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.bean.trends.AdvBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.receiver.NetBroadcastReceiver;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.strategy.LoadFirstOperationWhenFour;
import com.melrobex.kk.strategy.LoadFirstOperationWhenOne;
import com.melrobex.kk.strategy.LoadFirstOperationWhenThree;
import com.melrobex.kk.strategy.LoadFirstOperationWhenTwo;
import com.melrobex.kk.ui.activity.ActivityDetailActivity;
import com.melrobex.kk.ui.home.contract.ServiceHallNewContract;
import com.melrobex.kk.ui.home.presenter.ServiceHallNewPresenter;
import com.melrobex.kk.ui.product.ProductDetailActivity;
import com.melrobex.kk.ui.product.ProductListActivity;
import com.melrobex.kk.ui.product.SearchProductActivity;
import com.melrobex.kk.ui.wuba.AuthorizeActivity;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.NetUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.ConsultDialog;
import com.melrobex.kk.views.dialog.SelectKuaiKuaiOrWuBaDialog;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is supplied by createPresenter. BaseMvpFragment then calls initView and
 * requestData, and the presenter answers through the ServiceHallNewContract.View methods.
 */
public class ServiceHallNewFragment extends BaseMvpFragment<ServiceHallNewPresenter> implements ServiceHallNewContract.View {

    @BindView(R.id.tv_reallocation)
    TextView tvReallocation;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Created on the first consult-icon click and reused after that, then dismissed and cleared in
     * onDestroy.
     */
    ConsultDialog consultDialog;
    @BindView(R.id.city)
    TextView mcity;
    @BindView(R.id.iv_default)
    ImageView ivDefault;//占位图片
    @BindView(R.id.img_city)
    ImageView imgCity;//city图标
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_fragment)
    LinearLayout llFragment;
    @BindView(R.id.ll_lanmu)
    LinearLayout llLanmu;
    @BindView(R.id.ll_firstoperation)
    LinearLayout llFirstoperation;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_kuaibao)
    RelativeLayout llKuaibao;
    @BindView(R.id.vf_hotcontent)
    ViewFlipper vfHotcontent;
    @BindView(R.id.iv_zixun)
    ImageView ivZixun;
    @BindView(R.id.rc_secondLevel)
    RecyclerView rcSecondLevel;
    SelectKuaiKuaiOrWuBaDialog wuBaDialog;
    @BindView(R.id.ll_secondoperation)
    LinearLayout llSecondoperation;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.v_searchline)
    View vSearchline;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.rc_recommendedarea)
    RecyclerView rcRecommendedarea;
    @BindView(R.id.ll_hotservice)
    LinearLayout llHotservice;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.hot_xbanner)
    XBanner hotXbanner;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_banner)
    RelativeLayout llBanner;
    @BindView(R.id.rl_rootView)
    RelativeLayout rlRootView;
    @BindView(R.id.rootView)
    NestedScrollView rootView;
    @BindView(R.id.ll_changelocation)
    LinearLayout llChangelocation;
    @BindView(R.id.iv_changelocation)
    ImageView ivChangelocation;

    /**
     * The child fragment manager, set in initView and used by the two cache-clearing methods.
     */
    FragmentManager fragmentManager;
    /**
     * The column fragment now attached to ll_fragment. It stays null while no columns are shown,
     * and removeColumnFragment checks it before removing.
     */
    Services services;

    float scale;
    /**
     * Set when connectivity drops while the page is visible, so that the next connect event
     * reloads the page once and clears the flag.
     */
    private boolean isDisConnect = false;
    private NetBroadcastReceiver receiver;

    /**
     * The shimmer-free skeleton laid over rlRootView until hideSkeleton runs.
     */
    SkeletonScreen skeletonScreen;
    int width;
    int height;
    /**
     * Becomes true the first time hideSkeleton hides the skeleton. After that, hideSkeleton skips
     * the one-time work, and onResume takes over refreshing the login bar.
     */
    boolean isHide = false;
    /**
     * Keeps the skeleton and its 30-second timeout from being created again when the view is
     * recreated for this same instance.
     */
    private boolean isViewCreated = false;
    /**
     * Replaced wholesale by setFirstLevelOperations and passed to the load strategy that matches
     * its size.
     */
    private List<FirstLevelOperationBean> firstLevelList;
    /**
     * The operation most recently clicked, parsed from an EventBus message. oneOperationJump and
     * twoOperationJump read it after the presenter answers.
     */
    SelectedOperationInfoBean operationInfoBean;
    private List<SecondLevelOperationBean> secondLevelList;
    /**
     * The main banner's advertisement. A banner click at position p uses image p of this bean, so
     * it must stay in step with bannerList.
     */
    AdvertisementBean myAdv;
    /**
     * The second-row advertisement, passed to SecondLevelOperationAdapter together with
     * secondBannerList.
     */
    AdvertisementBean mySecondAdv;
    /*---------------------------产品分割线------------------------*/
    List<AdvBean> advList;
    private List<String> bannerUrl;

    List<ProductInfoBean.ListBean> productInfoList;
    HotProductAdapter productListAdapter;

    int servicePage = 8;

    SecondLevelOperationAdapter secondLevelOperationAdapter;
    int sumCount = 0;
    /**
     * Set by a pull-to-refresh so that the next hideSkeleton call finishes the refresh animation.
     */
    boolean isShowReFresh = false;
    private List<BannerBean> bannerList;
    int page;
    private List<String> mTitleList;
    private List<Fragment> fragmentPages;
    private List<Fragment> serviceFragments;
    private List<BannerBean> secondBannerList;
    private List<BannerBean> HotBannerList;

    /**
     * Mirrors setUserVisibleHint. Scroll restyling and the reconnect reload only happen while this
     * is true.
     */
    private boolean isVisibleToUser;

    //页面滚动距离
    public int scrollHeight = 0;
    /**
     * The hot-activity beans whose covers fill hotXbanner. A carousel click at position p looks up
     * the activity id here.
     */
    List<HotActivityBean> hotList;
    /**
     * Only ever cleared in onResume; no shown code sets it to true.
     */
    private boolean isChangeAddr;

    /**
     * The city last received through the change_addr broadcast, shown again in onVisible.
     */
    private City city;
    /**
     * The located city given to cityIsChange when it differs from the current one, applied when
     * the user taps the change-location prompt.
     */
    City realCity;

    /**
     * Registers with EventBus on every view creation, paired with the unregister in onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The skeleton is shown only the first time. The delayed hide makes sure it goes away
        // within 30 seconds even if no data callback arrives.
        if (!isViewCreated) {
            skeletonScreen = Skeleton.bind(rlRootView)
                    .load(R.layout.fragment_service_hall_skeleton)
                    .shimmer(false)
                    .color(R.color.shimmer_color)
                    .show();
            // A Handler built on the main thread with no argument posts to the main looper. If a
            // callback has already hidden the skeleton, isHide makes this call a no-op.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            }, 30000);
        }
        // Set after the check, so the first pass sees false.
        isViewCreated = true;
    }

    /**
     * Wires the whole page once: sizes, empty lists, receivers, listeners, recycler views and
     * banner loaders. init runs after the lists are created, because initRc hands productInfoList
     * to the adapter.
     */
    @Override
    protected void initView() {
        try {
            // The child manager owns the column fragment and the cached fragments.
            fragmentManager = getChildFragmentManager();
            NetUtils.GetNetIp();
            //获取屏幕宽高
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The screen width in pixels sizes the hot-activity area here and is also passed to
            // HotProductAdapter.
            width = dm.widthPixels;
            height = dm.heightPixels;
            scale = height / 1893;
            //设置活动图片显示比例
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - Utils.dip2px(getContext(), 30), (int) ((width - Utils.dip2px(getContext(), 30)) * GlobalUtil.hotActivityBannerImageScale));
            // Margins of Utils.dip2px(15) on each side match the Utils.dip2px(30) taken off the
            // width, so the area spans the screen minus its side margins. Its height is that width
            // times GlobalUtil.hotActivityBannerImageScale.
            params.setMargins(Utils.dip2px(getContext(), 15), Utils.dip2px(getContext(), 22), Utils.dip2px(getContext(), 15), 0);
            llHot.setLayoutParams(params);
            // These lists must exist before any presenter callback, because the callbacks clear or
            // fill them without null checks.
            hotList = new ArrayList<>();
            receiver = new NetBroadcastReceiver();
            HotBannerList = new ArrayList<>();
            productInfoList = new ArrayList<>();
            secondLevelList = new ArrayList<>();
            firstLevelList = new ArrayList<>();
            //点击切换城市
            location.setOnClickListener(new HallLocationClickListener(this));
            // 注册城市切换广播
            setAddrText(LocationPreferenceUtils.getPrefsStringValue("city_value"));
            // Both actions are handled by mRecevier: change_addr carries a new City, and
            // first_location only reloads the stored city name.
            IntentFilter filter = new IntentFilter();
            filter.addAction("change_addr");
            filter.addAction("first_location");
            // Registered on the application context and unregistered in onDestroy, so the receiver
            // outlives the view until the fragment is destroyed.
            KKApplication.getContext().registerReceiver(mRecevier, filter);

            // Only the vertical offset matters. onScrollChanged picks one of two toolbar styles
            // depending on whether scrollY is zero.
            rootView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView scrollerView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Skipped while the page is not visible, so it does not restyle the shared
                    // bar.
                    if(isVisibleToUser){
                        onScrollChanged(scrollY,false);
                    }
                }
            });
            // Must run after productInfoList exists and before the banners get data, because it
            // sets up adapters and click listeners.
            init();
            //轮播图
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {

                    // Each model is a BannerBean built in setNewBannerData from an advertisement
                    // image.
                    ImageView img = (ImageView) view.findViewById(R.id.iv_image);
                    BannerBean bannerBean = (BannerBean) model;
                    Glide.with(getActivity()).load(bannerBean.getXBannerUrl()).placeholder(R.mipmap.default_img).into(img);

                }
            });


            // The hot-activity item layout may lack a RoundedImageView with id iv_image, so the
            // cast result is checked for null before loading.
            hotXbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    RoundedImageView img = (RoundedImageView) view.findViewById(R.id.iv_image);
                    if (img != null) {
                        BannerBean bannerBean = (BannerBean) model;
                        Glide.with(getActivity()).load(bannerBean.getXBannerUrl()).placeholder(R.mipmap.default_img).into(img);
                    }

                }
            });
            // The connectivity broadcast drives the NetConnectedListener set just below.
            IntentFilter intentFilter1 = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            KKApplication.getContext().registerReceiver(receiver, intentFilter1);

            // Events are ignored while hidden. Disconnect sets isDisConnect, and the next connect
            // calls presenter.start() once, the same call requestData uses for the first load.
            receiver.setNetConnectedListener(new NetBroadcastReceiver.NetConnectedListener() {
                @Override
                public void netContent(boolean isNetConnect) {
                    if (isVisibleToUser) {
                        if (isNetConnect) {
                            if (isDisConnect) {
                                isDisConnect = false;
                                presenter.start();
                            }
                        } else {
                            isDisConnect = true;
                        }
                    }
                }
            });
            // Marks the refresh so that hideSkeleton, run by the first data callback, closes the
            // refresh header.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    isShowReFresh = true;
                    presenter.refresh();
                }
            });

        } catch (Exception e) {

        }


    }

    /**
     * 初始化搜索栏
     */
    private void initSearchView() {
        // Restores the transparent-bar look used when the page sits at the top: white city text
        // and icon, and a fully transparent toolbar.
        ImmersionBar.with(this).statusBarDarkFont(false).
                transparentStatusBar().fitsSystemWindows(false).
                init();
        mcity.setTextColor(getResources().getColor(R.color.white));
        imgCity.setImageResource(R.mipmap.service_location);
        llSearch.setBackground(null);
        mcity.setAlpha(1);
        imgCity.setAlpha(1);
        llSearch.setAlpha(1);
        llToolbar.setAlpha(0);

    }


    /**
     * Attaches the click handlers for both carousels. It runs from init, before any banner data is
     * set.
     */
    private void initEvent() {
        try {//点击xbanner跳转
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // The bounds check guards against a click arriving after myAdv was swapped for
                    // a bean with fewer images than the carousel showed.
                    if (myAdv != null && myAdv.getImages() != null && myAdv.getImages().size() > position) {
                        Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(), myAdv.getImages().get(position).getUrl(), myAdv.getImages().get(position).getAndroid(), getContext());
                    }
                }
            });
            // Asks the presenter for the activity's details. The answer arrives in
            // setHotActivityDetail, which either opens the activity or reloads the list if it is
            // gone.
            hotXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    //跳转到活动详情
                    presenter.HotActivityDetail(hotList.get(position).getId());
                }
            });
        } catch (Exception e) {

        }


    }

    @Override
    protected ServiceHallNewPresenter createPresenter() {
        return new ServiceHallNewPresenter();
    }


    /**
     * Restarts the main banner's autoplay, which onStop pauses.
     */
    @Override
    public void onResume() {
        super.onResume();
        xbanner.startAutoPlay();
        if (isChangeAddr) {
            isChangeAddr = false;
        }
        // Before the skeleton is hidden, hideSkeleton sets the login bar itself. Afterwards, this
        // refresh reflects a login or logout that happened on another screen: an empty token shows
        // the bar.
        if (isHide) {
            if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                llLogin.setVisibility(View.VISIBLE);
            } else {
                llLogin.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Stops the main banner's autoplay while the page is not in view.
     */
    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    /**
     * Creates the remaining lists, then sets up the recycler views and the carousel clicks.
     */
    private void init() {
        bannerList = new ArrayList<>();
        bannerUrl = new ArrayList<>();
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        advList = new ArrayList<>();
        serviceFragments = new ArrayList<>();
        secondBannerList = new ArrayList<>();
        initRc();
        initEvent();
    }

    //热门活动
    @Override
    public void setHotActivity(List<HotActivityBean> beans) {
        // hotList is replaced by the incoming list, not copied. Clearing it first only empties the
        // old list object, which matters when beans is empty.
        try {
            hideSkeleton();
            hotList.clear();
            HotBannerList.clear();
            if (beans != null && beans.size() > 0) {
                llHot.setVisibility(View.VISIBLE);
                // For example, two activities produce two BannerBeans from their covers, and
                // hotXbanner position 1 maps back to hotList.get(1).
                hotList = beans;
                for (HotActivityBean activityBean : hotList) {
                    HotBannerList.add(new BannerBean(activityBean.getActivityCover()));
                }
                hotXbanner.setBannerData(R.layout.item_hot_activity_banner, HotBannerList);
            } else {
                llHot.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }


    }

    //推荐分区
    @Override
    public void setRecommendeArea(List<ProductInfoBean.ListBean> lists) {
        try {
            hideSkeleton();
            // The adapter is bound to productInfoList, so the list is refilled in place and
            // notified rather than replaced.
            if (lists != null && lists.size() > 0) {
                productInfoList.clear();
                productInfoList.addAll(lists);
                productListAdapter.notifyDataSetChanged();
                llHotservice.setVisibility(View.VISIBLE);
            } else {
                llHotservice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llHotservice.setVisibility(View.GONE);
        }


    }

    //点击xbanner结果
    @Override
    public void setHotActivityDetail(HotActivityDetailBean detailBean) {
        try {
            // A null detail means the activity is no longer available: a toast is shown and the
            // hot list is fetched again.
            if (detailBean != null) {
                //跳转
                Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                intent.putExtra("type", String.valueOf(detailBean.getActivityType()));
                intent.putExtra("activityId", detailBean.getId());
                getContext().startActivity(intent);
            } else {//更新热门活动
                Utils.Toast("该活动已下架");
                presenter.GetHotActivity();
            }

        } catch (Exception e) {

        }


    }

    /**
     * A non-null auth result closes the selection dialog if one is open and opens
     * AuthorizeActivity. A null result does nothing.
     */
    @Override
    public void setCompanyAuth(CompanyAuthBean bean) {
        if (bean != null) {
            try {
                if (wuBaDialog != null) {
                    wuBaDialog.dismiss();
                }
                getContext().startActivity(new Intent(getContext(), AuthorizeActivity.class));
            } catch (Exception e) {

            }
        }

    }

    /**
     * Rebuilds bannerList from the advertisement's images and stores the bean for click lookup.
     * With no bean or no images, the carousel is hidden and the default image is shown instead.
     */
    @Override
    public void setNewBannerData(AdvertisementBean bean) {
        try {
            hideSkeleton();
            bannerList.clear();
            myAdv = bean;
            if (bean != null) {
                // Image order matters: carousel position p shows image p and, on click, uses myAdv
                // image p.
                for (AdvertisementBean.ImagesBean dataBean : bean.getImages()) {
                    bannerList.add(new BannerBean(dataBean.getImage()));
                }
            }
            // Called even with an empty list, so that old banners are cleared.
            xbanner.setBannerData(R.layout.item_banner_image, bannerList);
            // The bannerList null check always passes, because init creates the list.
            if (bean != null && bannerList != null && bannerList.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                ivDefault.setVisibility(View.GONE);
            } else {
                xbanner.setVisibility(View.GONE);
                ivDefault.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }


    }

    //栏目
    @Override
    public void setColumnList(List<ColumnBean> lists) {
        // Replaces the column fragment rather than stacking a new one in ll_fragment. The finally
        // block dismisses the loading dialog that requestData shows, whatever happened in between.
        try {
            //先删除服务项fragment
            removeColumnFragment();
            // The skeleton is hidden even when the column list is empty.
            hideSkeleton();
            if (lists != null && lists.size() > 0) {
                llLanmu.setVisibility(View.VISIBLE);
                addColumnFragment(lists);
            } else {
                llLanmu.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        } finally {
            UIHelper.hideLoading();
        }

    }

    /**
     * Commits asynchronously. services is assigned before the commit, so an immediate second call
     * to removeColumnFragment can still find it.
     */
    private void addColumnFragment(List<ColumnBean> lists) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        services = new Services(lists);
        transaction.add(R.id.ll_fragment, services);
        transaction.commit();// 提交
    }

    /**
     * Clears services after queueing the removal, so a second call does nothing.
     */
    private void removeColumnFragment() {
        if (services != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(services);
            transaction.commit();
            services = null;
        }
    }

    //滚动快报
    @Override
    public void setListServiceExpress(List<FuWuKuaiBaoBean> lists) {
        // Each row reads "用户" + phone + "刚办理了" + goods name, added to the flipper in list order.
        try {
            hideSkeleton();
            if (lists != null && lists.size() > 0) {
                llKuaibao.setVisibility(View.VISIBLE);
                // Existing flipper children are removed first, so each call replaces what was
                // there.
                vfHotcontent.removeAllViews();
                for (FuWuKuaiBaoBean expressDto : lists) {
                    // Inflated with a null parent, so the row's own layout params are not applied
                    // until addView attaches it.
                    View view = getLayoutInflater().inflate(
                            R.layout.scrollitem, null);
                    TextView mTextView = (TextView) view.findViewById(R.id.tv_content);
                    mTextView.setText("用户" + expressDto.getTel() + "刚办理了" + expressDto.getGoodsName());
                    // Adding at the current child count appends the row at the end.
                    vfHotcontent.addView(view, vfHotcontent.getChildCount());
                }
            } else {
                llKuaibao.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    //第二排操作位轮播图
    @Override
    public void setSecondBannerData(AdvertisementBean kuiCunDataDtoList) {
        // Runs after setSecondLevelOperations asks for the second banner. It adds one empty
        // operation bean to secondLevelList and rebuilds the adapter, which also receives the
        // banner list and mySecondAdv.
        try {
            hideSkeleton();
            // secondBannerList is refilled from the new advertisement, so stale banners do not
            // survive a reload.
            secondBannerList.clear();
            mySecondAdv = kuiCunDataDtoList;
            if (mySecondAdv != null && mySecondAdv.getImages() != null && mySecondAdv.getImages().size() > 0) {
                for (AdvertisementBean.ImagesBean dataDto : mySecondAdv.getImages()) {
                    secondBannerList.add(new BannerBean(dataDto.getImage()));
                }
            }
            // With no banner images, nothing is inserted and the adapter built by
            // setSecondLevelOperations is kept.
            if (secondBannerList != null && secondBannerList.size() > 0) {
                if (secondLevelList != null && secondLevelList.size() > 0) {
                    // For example, operations [A, B, C] become [A, empty, B, C]: one extra row at
                    // index 1. With no operations, the empty bean is the only row. Each call
                    // inserts another one; only setSecondLevelOperations clears the list.
                    secondLevelList.add(1, new SecondLevelOperationBean());
                } else {
                    secondLevelList.add(new SecondLevelOperationBean());
                }
                if (secondLevelList != null && secondLevelList.size() > 0) {
                    llSecondoperation.setVisibility(View.VISIBLE);
                    // A new adapter is built because the list gained a row.
                    secondLevelOperationAdapter = new SecondLevelOperationAdapter(secondLevelList, secondBannerList, mySecondAdv, getActivity());
                    rcSecondLevel.setAdapter(secondLevelOperationAdapter);
                } else {
                    llSecondoperation.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    //第一排操作位数据
    @Override
    public void setFirstLevelOperations(List<FirstLevelOperationBean> lists) {
        // Removes the old slot views first, so that each call redraws the row from scratch.
        try {
            llFirstoperation.removeAllViews();
            if (lists != null && lists.size() > 0) {
                llFirstoperation.setVisibility(View.VISIBLE);
                // The list reference is kept, not copied, and initFirstOperation passes it on to
                // the strategy.
                firstLevelList = lists;
                // Only sizes one to four have a layout strategy. Any other size leaves the row
                // visible but empty.
                initFirstOperation(firstLevelList.size());
            } else {
                llFirstoperation.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    //第二排操作位数据
    @Override
    public void setSecondLevelOperations(List<SecondLevelOperationBean> lists) {
        // Must clear and refill before the second banner request, because setSecondBannerData
        // inserts its empty row into this same list.
        try {
            secondLevelList.clear();
            if (lists != null && lists.size() > 0) {
                llSecondoperation.setVisibility(View.VISIBLE);
                secondLevelList.addAll(lists);
            } else {
                llSecondoperation.setVisibility(View.GONE);
            }
            // The adapter is rebuilt even when the list is empty. At that point secondBannerList
            // and mySecondAdv still hold the previous banner response.
            secondLevelOperationAdapter = new SecondLevelOperationAdapter(secondLevelList, secondBannerList, mySecondAdv, getActivity());
            rcSecondLevel.setAdapter(secondLevelOperationAdapter);
            // The second banner is fetched only after the operations arrive, which fixes the order
            // the index-1 insertion depends on.
            presenter.getSecondBanner();
        } catch (Exception e) {

        }
    }

    //第一操作位点击跳转Url结果
    @Override
    public void oneOperationJump() {

        // operationInfoBean was set by CheckOneOperationExceed, which only asks the presenter when
        // the bean has a link, so this call always has a clicked operation to read.
        Utils.clickAdImage(operationInfoBean.getType(), operationInfoBean.getUrlLink(), operationInfoBean.getUrlAndroid(), getContext());
    }

    //第一操作位点击跳转商品结果
    @Override
    public void twoOperationJump() {

        // With no product ids, the detail screen opens without an spuId extra. Otherwise the first
        // id is used.
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        if (operationInfoBean.getProductId() != null && operationInfoBean.getProductId().size() > 0) {
            intent.putExtra("spuId", operationInfoBean.getProductId().get(0));
        }
        startActivity(intent);
    }

    /**
     * Records visibility for the scroll and network listeners and logs the new value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("setBlueBar setUserVisibleHint" + isVisibleToUser);
        // Read by the scroll and connectivity listeners set in initView.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Balances the register in onViewCreated, so a recreated view does not register twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes every non-null cached service fragment in one transaction and commits it
     * synchronously, allowing state loss. The list itself keeps its entries.
     */
    private void clearFragmentCache() {
        if (serviceFragments != null && serviceFragments.size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < serviceFragments.size(); i++) {
                Fragment f = serviceFragments.get(i);
                if (f != null) {
                    transaction.remove(f);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Same as clearFragmentCache, but for fragmentPages.
     */
    private void clearProviderFragmentCache() {
        if (fragmentPages != null && fragmentPages.size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentPages.size(); i++) {
                Fragment f = fragmentPages.get(i);
                if (f != null) {
                    transaction.remove(f);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * The view check lets broadcasts that arrive before binding, or after the view is gone, do
     * nothing.
     */
    public void setAddrText(String text) {
        if (mcity != null) {
            mcity.setText(text);
        }
    }

    // 初始化推荐与第二排列表
    private void initRc() {
        // Sets up a single-row horizontal grid for the recommended products and a single-column
        // vertical grid for the second row of operations.
        try {
            //推荐
            GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 1);
            // With a span count of 1 and horizontal orientation, the recommended items scroll
            // sideways in one row.
            layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            rcRecommendedarea.setLayoutManager(layoutManager2);

            // The adapter is bound to productInfoList, which setRecommendeArea refills in place.
            productListAdapter = new HotProductAdapter(productInfoList, width);
            rcRecommendedarea.setAdapter(productListAdapter);
            // Position p opens the product detail for productInfoList.get(p), passing its id as
            // spuId.
            productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class).putExtra("spuId", productInfoList.get(position).getId()));
                }
            });
            //第二排
            GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 1);
            // The second-row adapter is attached later, by the data callbacks.
            layoutManager3.setOrientation(RecyclerView.VERTICAL);
            rcSecondLevel.setLayoutManager(layoutManager3);
        } catch (Exception e) {

        }

    }

    /**
     * Unregisters both application-context receivers registered in initView and drops the consult
     * dialog. The catch keeps an unregister failure from surfacing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            KKApplication.getContext().unregisterReceiver(mRecevier);
            KKApplication.getContext().unregisterReceiver(receiver);
            if (consultDialog != null) {
                consultDialog.dismiss();
                consultDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reapplies the name of the city from the last change_addr broadcast, if there was one.
        if (city != null) {
            setAddrText(city.getName());
        }
        // Turns off HttpRequest's loading indicator while this page is visible.
        HttpRequest.getInstance().setShowLoading(false);
        setHttpListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_hall_new;
    }

    /**
     * Starts the first load and shows a loading dialog, which setColumnList dismisses in its
     * finally block.
     */
    @Override
    protected void requestData() {
        presenter.start();
        UIHelper.showDialogForLoading(mContext);
    }

    /**
     * A y of zero gives the transparent style with white text and icons and a hidden toolbar; any
     * other offset gives the grey search style with an opaque toolbar. fixScroll is not read. The
     * method stores y in the public scrollHeight.
     */
    public void onScrollChanged(int y, boolean fixScroll) {
        try {
            // Returns early once the fragment is detached, because the body reads resources.
            if (getContext() == null) {
                return;
            }
            scrollHeight = y;
            // Only the exact top counts as top. Scrolling to y = 1 already switches to the grey
            // style.
            if (scrollHeight == 0) {
                mcity.setTextColor(getResources().getColor(R.color.white));
                imgCity.setImageResource(R.mipmap.service_location);
                mcity.setAlpha(1);
                imgCity.setAlpha(1);
                llSearch.setAlpha(1);
                vSearchline.setBackgroundColor(getResources().getColor(R.color.white));
                ivSearch.setImageResource(R.mipmap.service_search);
                tvContent.setTextColor(Color.parseColor("#80FFFFFF"));
                llTop.setBackground(getResources().getDrawable(R.drawable.service_search_bg));
                llToolbar.setAlpha(0);

            } else {
                // Both branches set every styled view, so switching repeatedly never leaves part
                // of the bar in the old style.
                mcity.setTextColor(getResources().getColor(R.color.tl_color));
                imgCity.setImageResource(R.mipmap.service_loaction);
                mcity.setAlpha(1);
                imgCity.setAlpha(1);
                llSearch.setAlpha(1);
                vSearchline.setBackgroundColor(getResources().getColor(R.color.service_search_color));
                ivSearch.setImageResource(R.mipmap.icon_search);
                tvContent.setTextColor(Color.parseColor("#999999"));
                llTop.setBackground(getResources().getDrawable(R.drawable.btn_search_grey_bg));
                llToolbar.setAlpha(1);

            }


        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("config", "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp" + newConfig.screenWidthDp);
    }

    //判断是否切换了账号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OtherLoginMessage(MessageEvent messageEvent) {
        // Shows the other-login dialog when the account is logged in elsewhere; other event types
        // are ignored.
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Other_Login) {
            Log.d("info", "账号被登录");
            Utils.showOtherLoginDialog(getContext());
        }
    }

    //第一操作位条目被点击
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckOneOperationExceed(MessageEvent messageEvent) {
        // Parses the clicked first-row operation and keeps it in operationInfoBean. Only an
        // operation with an Android URL or a link asks the presenter to check it; oneOperationJump
        // follows with the link.
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Check_OneOperation_Exceed) {
            operationInfoBean = JSON.parseObject(messageEvent.getMessage(), SelectedOperationInfoBean.class);
            if (!TextUtils.isEmpty(operationInfoBean.getUrlAndroid()) || !TextUtils.isEmpty(operationInfoBean.getUrlLink())) {
                presenter.checkOneOperationExceed(operationInfoBean.getFirstOperationId());
            }
        }
    }

    //第二操作位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckTwoOperationExceed(MessageEvent messageEvent) {
        // The product ids decide the target: more than one opens ProductListActivity with type "2"
        // and the operation's title, exactly one goes through the presenter's check, and null or
        // empty ids do nothing.
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Check_TwoOperation_Exceed) {
            operationInfoBean = JSON.parseObject(messageEvent.getMessage(), SelectedOperationInfoBean.class);
            // The bean is stored before branching, so twoOperationJump can read it when the
            // presenter answers.
            if (operationInfoBean.getProductId() != null) {
                if (operationInfoBean.getProductId().size() > 1) {
                    Intent intent = new Intent(getContext(), ProductListActivity.class);
                    intent.putExtra("columnId", operationInfoBean.getSecondOPerationProductId());
                    intent.putExtra("type", "2");
                    intent.putExtra("title", operationInfoBean.getTitle());
                    startActivity(intent);
                } else if (operationInfoBean.getProductId().size() > 0) {
                    // Passes the second-operation id, its product id and the single product id to
                    // the presenter, which then calls twoOperationJump.
                    presenter.checkTwoOperationExceed(operationInfoBean.getSecondOperationId(), operationInfoBean.getSecondOPerationProductId(), operationInfoBean.getProductId().get(0));
                }
            }
        }
    }


    /**
     * One ButterKnife handler for the login button, both parts of the change-location prompt, the
     * consult icon and the search bar.
     */
    @OnClick({R.id.bt_login, R.id.iv_changelocation, R.id.ll_changelocation, R.id.iv_zixun, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                Utils.startToLogin();
                break;
            case R.id.iv_changelocation:
            case R.id.ll_changelocation:
                // Switching city requires a login token; without one, the user is sent to log in
                // and the prompt stays.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                ivChangelocation.setVisibility(View.GONE);
                llChangelocation.setVisibility(View.GONE);
                // Uses the realCity kept by cityIsChange, then reloads the two city-dependent
                // sections, hot activities and recommendations.
                setAddrText(realCity.getName());
                Utils.changeLoactaion(realCity);
                presenter.GetHotActivity();
                presenter.getRecommendeArea();
                break;
            case R.id.iv_zixun:
                // The dialog is created once and shown again on later clicks.
                if (consultDialog == null) {
                    consultDialog = new ConsultDialog(getContext());
                }
                consultDialog.show();
                break;
            case R.id.ll_search:
                getContext().startActivity(new Intent(getContext(), SearchProductActivity.class));
                break;
        }
    }


    /**
     * Every data callback runs this. The first effective call hides the skeleton and reveals the
     * search bar and consult icon. The login bar is set on each call until the skeleton is hidden,
     * and any pending refresh animation is finished on every call.
     */
    private void hideSkeleton() {
        try {
            // isHide becomes true only if skeletonScreen existed, so the block repeats until the
            // skeleton is actually hidden.
            if (!isHide) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    isHide = true;
                    llTop.setVisibility(View.VISIBLE);
                    ivZixun.setVisibility(View.VISIBLE);
                }
                // An empty token shows the login prompt; any token hides it.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    llLogin.setVisibility(View.VISIBLE);
                } else {
                    llLogin.setVisibility(View.GONE);
                }
            }
            // Closes the pull-to-refresh header as a success on the first callback after a
            // refresh.
            if (isShowReFresh) {
                refreshLayout.finishRefresh(true);
                isShowReFresh = false;
            }
        } catch (Exception e) {
        }


    }


    /**
     * Handles the two city actions registered in initView. It is a field so that onDestroy can
     * unregister the same instance.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A change_addr intent without a City extra is ignored. Otherwise the city is stored
            // and shown, a Begin_Location event is posted, and hot activities and recommendations
            // are fetched again.
            if ("change_addr".equals(intent.getAction())) {
                City newCity = (City) intent.getSerializableExtra("city");
                if (newCity == null) {
                    return;
                }
                city = newCity;
                setAddrText(city.getName());
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Begin_Location);
                EventBus.getDefault().post(messageEvent);
                presenter.GetHotActivity();
                presenter.getRecommendeArea();
            } else if ("first_location".equals(intent.getAction())) {
                // first_location carries no city; the name is read from the stored preferences.
                setAddrText(LocationPreferenceUtils.getPrefsStringValue("city_value"));
            }
        }
    };

    /**
     * 定位城市与当前城市不同时显示切换提示
     */
    public void cityIsChange(boolean show, City realCity) {
        // Returns if the view is not bound. Only ivChangelocation and tvReallocation are checked,
        // although llChangelocation is also changed below.
        if (ivChangelocation == null || tvReallocation == null) {
            return;
        }
        // show true makes the prompt visible and stores realCity for the change-location click;
        // show false only hides the prompt and keeps any earlier realCity.
        if (show) {
            ivChangelocation.setVisibility(View.VISIBLE);
            llChangelocation.setVisibility(View.VISIBLE);
            tvReallocation.setText("定位显示您在" + realCity.getName());
            this.realCity = realCity;
        } else {
            ivChangelocation.setVisibility(View.GONE);
            llChangelocation.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses a layout strategy by slot count; each strategy inflates its own views into
     * llFirstoperation from firstLevelList.
     */
    private void initFirstOperation(int size) {
        // Cases 1 to 4 each build a different loader. Any other count matches no case, so no views
        // are added.
        switch (size) {
            case 1://判断显示一个操作位时
                try {
                    LoadFirstOperationWhenOne loadFirstOperationWhenOne = new LoadFirstOperationWhenOne();
                    loadFirstOperationWhenOne.LoadFirstOperation(getLayoutInflater(), llFirstoperation, firstLevelList);
                } catch (Exception e) {
                }
                break;
            case 2://判断显示2个操作位时
                try {
                    LoadFirstOperationWhenTwo loadFirstOperationWhenTwo = new LoadFirstOperationWhenTwo();
                    loadFirstOperationWhenTwo.LoadFirstOperation(getLayoutInflater(), llFirstoperation, firstLevelList);
                } catch (Exception e) {
                }
                break;
            case 3:
                try {
                    LoadFirstOperationWhenThree loadFirstOperationWhenThree = new LoadFirstOperationWhenThree();
                    loadFirstOperationWhenThree.LoadFirstOperation(getLayoutInflater(), llFirstoperation, firstLevelList);
                } catch (Exception e) {
                }
                break;
            case 4:
                try {
                    LoadFirstOperationWhenFour loadFirstOperationWhenFour = new LoadFirstOperationWhenFour();
                    loadFirstOperationWhenFour.LoadFirstOperation(getLayoutInflater(), llFirstoperation, firstLevelList);
                } catch (Exception e) {
                }
                break;
        }
    }
}
