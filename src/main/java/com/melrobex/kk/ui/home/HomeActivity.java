/*
 * Main screen with six tab pages in a pager driven by a bottom tab bar, plus a right-side filter
 * drawer. initView wires the tab bar and pager and asks for location and storage permission. It
 * then binds LocationService, whose location fix is passed to the job and service-hall pages, and
 * starts the presenter. EventBus messages switch tabs, open or close the filter drawer, restart
 * location or show the logged-in-elsewhere dialog; the activity registers in onCreate and
 * unregisters in onDestroy. The back key sends the app to the home screen instead of closing this
 * activity.
 */
package com.melrobex.kk.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.fragment.ViewPagerAdapter;
import com.melrobex.kk.im.helper.HMSPushHelper;
import com.melrobex.kk.impl.LocationListener;
import com.melrobex.kk.services.LocationService;
import com.melrobex.kk.ui.circle.CirclesFragmentV260;
import com.melrobex.kk.ui.circle.MainFragment;
import com.melrobex.kk.ui.home.contract.HomeContract;
import com.melrobex.kk.ui.home.presenter.HomePresenter;
import com.melrobex.kk.ui.job.JobMainFragment;
import com.melrobex.kk.ui.job.ScreenFragment;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.TabLayoutView;
import com.melrobex.kk.views.ViewPagerSlide;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    public TabLayoutView tabLayoutView;
    private ViewPagerSlide viewPager;
    private List<Fragment> fragmentPages;
    private JobMainFragment jobMainFragment;
    private ProviderMainFragment providerMainFragment;
    private MainFragment mainFragment;
    private ServiceHallNewFragment serviceHallNewFragment;
    private FindFragment findFragment;
    private CirclesFragmentV260 circlesFragmentV260;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the page shown. It is set by page selection and by setCurrentTabIndex, and it is
     * read to detect a second tap on tab 4.
     */
    private int currentTabIndex;
    /**
     * titles, imgs, animations and fragmentPages are matched by index, so all four must keep six
     * entries in the same order. For example, index 0 is the 发现 title, nav_main_selector and
     * findFragment.
     */
    private String[] titles = {"发现", "招聘", "圈子", "我的", "餐饮圈", "服务"};
    private int[] imgs = {
            R.drawable.nav_main_selector, R.drawable.nav_serivice_selector,
            R.drawable.nav_circle_selector, R.drawable.nav_me_selector, R.drawable.nav_canyinquan_selector,
            R.drawable.nav_fuwu_selector
    };
    List<String> animations;


    DrawerLayout drawerlayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers below run only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {

        AddressUtils.showAddress();
        // The location fix arrives later through conn and uses jobMainFragment and
        // serviceHallNewFragment, which initFragments creates below.
        setPremission();
        viewPager = (ViewPagerSlide) findViewById(R.id.viewpager);
        tabLayoutView = (TabLayoutView) findViewById(R.id.tabview);
        drawerlayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        animations = new ArrayList<>();
        initFragments();
        initAnimation();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        // Tab 0 starts selected, matching setCurrentTabIndex(0) in initFragments.
        tabLayoutView.setDataSource(titles, imgs, 0,animations);
        tabLayoutView.setImageStyle(22, 22);
        tabLayoutView.setTextStyle(11, R.color.table_not_select_color, R.color.table_select_color);
        tabLayoutView.initDatas();
        tabLayoutView.setOnItemOnclickListener(new TabLayoutView.OnItemOnclickListener() {
            @Override
            public void onItemClick(int position) {
                //点击tab前的校验
                if (TextUtils.isEmpty(PreferenceUtils.getToken()) && position == 3) {
                    Utils.startToLogin();
                    return;
                }
                // Tapping the circle home's tab while it is shown opens its publish menu.
                if (position == 4 && currentTabIndex == 4) {
                    mainFragment.OnMenu(position);
                    return;
                }
                viewPager.setCurrentItem(position, false);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar style and currentTabIndex in step with swipes as well as taps.
                viewPager.setCurrentItem(position, false);
                tabLayoutView.setSelectStyle(position);
                currentTabIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        HMSPushHelper.getInstance().getHMSToken(this);
        presenter.updateVersionInfo();

        presenter.start();

        //禁止右侧筛选页面滑动

        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer stays locked closed so it cannot be swiped open, and it opens only through
        // DisplayScreenMessage. It is unlocked while open so it can be swiped shut, then locked
        // again once closed.
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //加载右侧筛选页面
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.navigation_view, new ScreenFragment(0))
                .commit();
        //绑定上下线关系
        if (!TextUtils.isEmpty(PreferenceUtils.getToken()) &&
                !TextUtils.isEmpty(PreferenceUtils.getPrefsStringValue("invitationUserId","",
                        KKApplication.getContext()))){
            // Runs only when a token exists and an invitation user id is stored.
            presenter.bindRelationship();
        }

    }

    private void initFragments() {
        fragmentPages = new ArrayList<>();
        jobMainFragment = new JobMainFragment();
        findFragment = new FindFragment();
        providerMainFragment = new ProviderMainFragment();
        circlesFragmentV260 = new CirclesFragmentV260();
        mainFragment = new MainFragment();
        serviceHallNewFragment = new ServiceHallNewFragment();
        fragmentPages.add(findFragment);
        fragmentPages.add(jobMainFragment);
        fragmentPages.add(circlesFragmentV260);
        fragmentPages.add(providerMainFragment);
        fragmentPages.add(mainFragment);
        fragmentPages.add(serviceHallNewFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentPages);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps the pages within two steps of the shown one alive; pages further
        // away may be destroyed.
        viewPager.setOffscreenPageLimit(2);
        // Jumps to page 0 without animation and records it as the current tab.
        setCurrentTabIndex(0);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Sets the user id as the push alias; this is skipped while no user id is stored.
        if (PreferenceUtils.getUserId() != null && !TextUtils.isEmpty(PreferenceUtils.getUserId())) {
            JPushInterface.setAlias(getContext(), 0, PreferenceUtils.getUserId() + "");
        }
        if (!TextUtils.isEmpty(PreferenceUtils.getToken()) &&
                GlobalUtil.isNeedGetCoinPresentState){
            //调用奖励接口
            presenter.presentCoinTips();
        }
    }

    /**
     *赠送任务奖加币提醒，只重置查询标记
     */
    @Override
    public void setPresentCoinTips(boolean isGet,long remainTime) {
        // Clearing the flag stops onResume from asking again until the flag is set true again.
        GlobalUtil.isNeedGetCoinPresentState = false;
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void setDots(int messageNum) {
    }

    @Override
    public void refreshUIWithMessage() {

    }
    public void setCurrentTabIndex(int index) {
        // The index is stored before moving, so it is correct even when the page is already shown
        // and no page-change callback fires.
        currentTabIndex = index;
        viewPager.setCurrentItem(currentTabIndex, false);
    }

    /**
     * 申请定位和存储权限，通过后绑定定位服务，并写入默认定位信息
     */
    @SuppressLint("CheckResult")
    private void setPremission(){
        HomeActivity mContext = this;
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one result, which is true only when both permissions are granted. In
        // that case LocationService is bound, and its fix is handled by conn.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
            if (granted) {
                Intent i = new Intent();
                i.setClass(mContext, LocationService.class);
                mContext.bindService(i, mContext.conn, BIND_AUTO_CREATE);
            } else {
                Utils.Toast("请开启权限");
            }
        });

        // Writes a fixed default location only when none is stored, so pages have a city before
        // the first fix. The select copy below is filled the same way on its own.
        if (TextUtils.isEmpty(LocationPreferenceUtils.getPrefsStringValue("city_value"))) {
            Utils.saveLocationInfo(104.069951, 30.552364, "四川省成都市武侯区", "成都市", "武侯区", "四川省");
        }

        if (TextUtils.isEmpty(LocationPreferenceUtils.getPrefsStringValue("city_value_select"))) {
            Utils.saveChangeAddrLocationInfo(104.069951, 30.552364, "四川省成都市武侯区", "成都市", "武侯区", "四川省");
        }
    }

    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            //获取service实例
            LocationService mService = binder.getService();
            // For each fix, city is compared with the saved city_value. The same city notifies
            // both pages with false. A different city notifies them with true only when location
            // is enabled; otherwise neither page is told. The fix is always stored as the
            // changed-address location.
            mService.setLocationListener(new LocationListener() {
                @Override
                public void onLoadResult(final double longitude, final double latitude, final String address, final String city, final String area, final String province) {
                    City data = new City(city, province, "", "", longitude, latitude, area);
                    if (city.equals(LocationPreferenceUtils.getPrefsStringValue("city_value"))) {
                        jobMainFragment.cityIsChange(false, data);
                        serviceHallNewFragment.cityIsChange(false, data);
                    } else if (Utils.isLocationEnabled(HomeActivity.this)) {
                        jobMainFragment.cityIsChange(true, data);
                        serviceHallNewFragment.cityIsChange(true, data);
                    }
                    //记录实时定位位置信息
                    Utils.saveChangeAddrLocationInfo(longitude, latitude, address, city, area, province);
                    // Only the first fix also becomes the saved location. first_location is then
                    // set so later fixes skip this branch, and a first_location broadcast is sent.
                    if (TextUtils.isEmpty(LocationPreferenceUtils.getPrefsStringValue("first_location"))) {
                        Utils.saveLocationInfo(longitude, latitude, address, city, area, province);
                        LocationPreferenceUtils.savePrefsStringValue("first_location", "false");
                        Intent intent = new Intent();
                        Logger.d("location: first_location ");
                        intent.setAction("first_location");
                        getContext().sendBroadcast(intent);
                    }
                    try {
                        // Unbinds once a fix has been handled; BeginLocationMessage binds again
                        // through setPremission. Errors are caught and printed.
                        getContext().unbindService(conn);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            // conn may already have been unbound by the location callback, or never bound if
            // permission was refused. unbindService then throws, and the exception is ignored.
            unbindService(conn);
        } catch (Exception e) {

        }
    }

    /**
     *返回键不销毁activity并回到桌面
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event is consumed. The first key down (repeat count 0) starts the launcher
        // home screen, while key up and auto-repeats do nothing, so back never finishes this
        // activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any value other than -1 under personal selects tab 3; the value itself is not used.
        int data = intent.getIntExtra("personal", -1);
        if (data != -1) {
            setCurrentTabIndex(3);
        }

    }

    //切换到发现页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoBuyProductMessage(MessageEvent event){

        if(event!=null&&event.getType()==EventTypeUtil.Go_Buy_Product){
            setCurrentTabIndex(0);
        }
    }

    /**
     * 账号被登录
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void OtherLoginMessage(MessageEvent event) {
        // Priority 1 delivers before default-priority subscribers, and cancelling stops delivery
        // to lower-priority ones. EventBus allows cancelling only from a POSTING subscriber.
        if (event != null && event.getType() == EventTypeUtil.Other_Login) {
            Log.d("info","账号被登录");
            Utils.showOtherLoginDialog(getContext());
            EventBus.getDefault().cancelEventDelivery(event);
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void BeginLocationMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Begin_Location) {
            // Runs the permission request again, which binds LocationService again for a fresh
            // fix. Stored default locations are rewritten only if missing.
            setPremission();
        }

    }

    /**
     * 首页跳转到招聘页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRecruitOrWorkPageMessage(MessageEvent event){

        if(event!=null&&event.getType()==EventTypeUtil.Start_RecruitOrWork_Page){
            setCurrentTabIndex(1);
        }
    }

    /**
     * 首页跳转到发现页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startFaXianPageMessage(MessageEvent event){

        if(event!=null&&event.getType()==EventTypeUtil.Start_FaXian_Page){
            setCurrentTabIndex(0);
        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Removing the saved fragment state after the super call means a recreated activity does
        // not restore old fragments; initFragments builds new ones instead.
        super.onSaveInstanceState(outState);

        //不保存 Fragment 状态
        outState.remove("android:support:fragments");
    }

    public void initAnimation() {
        // One animation file per tab, in the same order as titles.
        animations.add("shouye.json");
        animations.add("service.json");
        animations.add("faxian.json");
        animations.add("me.json");
        animations.add("canyinquan.json");
        animations.add("fuwu.json");
    }


    public void queryUserHasNewMessage() {
        // Delegates to the presenter.
        presenter.queryUserHasNewMessage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟分享/授权回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartScreenMessage(MessageEvent event) {
        // Only events of type Start_Screen close the drawer, which locks it closed again through
        // the drawer listener.
        if(event!=null&&event.getType()==EventTypeUtil.Start_Screen){
            //关闭右侧筛选抽屉
            drawerlayout.closeDrawer(Gravity.RIGHT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DisplayScreenMessage(MessageEvent event) {
        if(event!=null&&event.getType()==EventTypeUtil.Display_Screen){
            // The filter fragment is rebuilt for the event's operation type before opening, so
            // each opening shows the requested filter. openDrawer works while the drawer is locked
            // closed, because the lock only blocks gestures.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.navigation_view, new ScreenFragment(event.getOperationType()))
                    .commit();
            drawerlayout.openDrawer(Gravity.RIGHT);
        }
    }



}
