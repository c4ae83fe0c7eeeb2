/*
 * Hosts two pages in a NoScrollViewPager, ProviderMainFragment at position 0 and
 * ProviderPersonalFragment at position 1, and covers them with a skeleton view until the main page
 * reports back or ten seconds pass. Pages are built lazily: the first time setUserVisibleHint
 * reports visible, initViews is scheduled 200 ms later and viewIsCreate is set. After that, each
 * view recreation rebuilds the adapter directly from onViewCreated. While its view exists, the
 * fragment is registered with EventBus, so MessageEvents can switch pages. index records the last
 * chosen page for getCurrentItem.
 */
package com.melrobex.kk.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.fragment.BaseFragment;
import com.melrobex.kk.fragment.ViewPagerAdapter;
import com.melrobex.kk.views.NoScrollViewPager;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseFragment{
    /**
     * False until the fragment is first shown. It keeps onViewCreated from building pages before
     * then, and it stops later visibility hints from scheduling again.
     */
    private boolean viewIsCreate;
    private List<Fragment> fragmentPages = new ArrayList<>();
    NoScrollViewPager mViewPager;
    RelativeLayout rlSkeleton;
    ProviderMainFragment mainFragment;
    ProviderPersonalFragment personalFragment;
    /**
     * -1 means no page is known yet. The main page callback or the timeout sets it to 0, and
     * switch events set it to 0 or 1.
     */
    int index = -1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView(View view) {
        mViewPager = view.findViewById(R.id.viewpager);
        rlSkeleton = view.findViewById(R.id.rl_Skeleton);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        if (viewIsCreate) {
            initViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("InfomationFragment setUserVisibleHint--" + isVisibleToUser);
        if (isVisibleToUser && !viewIsCreate) {
            // 超时后无论加载结果如何都隐藏骨架屏
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                    // The timeout only fills in 0 when nothing has chosen a page yet, so an
                    // earlier switch to 1 is kept.
                    if (index == -1) {
                        index = 0 ;
                    }
                }
            }, 10000);
            // viewIsCreate is set right away rather than when this runs, so another visible hint
            // inside the 200 ms window schedules nothing more.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    initViews();
                }
            }, 200);
            viewIsCreate = true;
        }
    }

    private void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
        // Both child fragments are created once and reused across view recreations. The listener
        // is attached only at creation, and when the main page calls it, the skeleton is hidden
        // and index becomes 0.
        if (mainFragment == null) {
            mainFragment = new ProviderMainFragment();
            mainFragment.setFragmentInteractionListener(new ProviderMainFragment.OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction() {
                    hideSkeleton();
                    index = 0 ;
                }
            });
        }
        if (personalFragment == null)
            personalFragment = new ProviderPersonalFragment();

        // Cleared before appending, so each view lifetime's list holds exactly two
        // pages: 0 main, 1 personal.
        fragmentPages.clear();
        fragmentPages.add(mainFragment);
        fragmentPages.add(personalFragment);
        // Uses the child fragment manager so the pages are nested under this fragment, not the
        // activity.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentPages);
        mViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Delivered on the main thread because it changes the pager. A Switch_To_ServiceMain event
     * selects position 1 and Switch_To_ServicePerson selects 0. Null events and other types leave
     * both the pager and index as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchMessage(MessageEvent mEvent) {
        if (mEvent != null) {
            if(mEvent.getType() == EventTypeUtil.Switch_To_ServiceMain){
                mViewPager.setCurrentItem(1);
                ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
                index = 1 ;
            }else if(mEvent.getType() == EventTypeUtil.Switch_To_ServicePerson){
                mViewPager.setCurrentItem(0);
                ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
                index = 0 ;
            }
        }
    }

    public int getCurrentItem(){
        return index ;
    }

    /**
     * 隐藏骨架屏
     */
    private void hideSkeleton(){
        // Can run from the ten-second timer or the main page callback at any time. A null
        // rlSkeleton, before initView has run, is skipped, and any exception is swallowed.
        try {
            if(rlSkeleton!=null){
                rlSkeleton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
