/*
 * Hosts a TrendsListFragment, created with the argument 4, inside ll_list under a pull-to-refresh
 * layout, with a skeleton placeholder shown until loading ends. Pulling to refresh drops the
 * current child fragment and adds a fresh one. A Get_Supply_Finish MessageEvent on the EventBus
 * stops the refresh indicator and hides the skeleton. A delayed fallback, posted when the fragment
 * becomes visible, also hides the skeleton. EventBus registration lasts from onCreate to
 * onDestroy, and onDestroy also cancels pending fallbacks.
 */
package com.melrobex.kk.ui.circle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.fragment.BaseFragment;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyAndDemandFragment extends BaseFragment {
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current child fragment; each addFragment call replaces it, and removeFragment reads it to
     * know which fragment to detach.
     */
    TrendsListFragment fragment;
    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;
    /**
     * The handler runs on the main looper, so the fallback runs on the UI thread, where view
     * visibility may be changed.
     */
    private final Handler skeletonHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_supply_and_demand;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending fallbacks before unregistering, so none of them runs after the fragment
        // is destroyed.
        skeletonHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        addFragment();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Remove and add are two separate commits queued in that order, so the old list
                // leaves before the new one is attached.
                removeFragment();
                addFragment();
            }
        });
    }

    private void addFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment = new TrendsListFragment(4);
        fragmentTransaction.add(R.id.ll_list, fragment);
        fragmentTransaction.commit();
    }

    private void removeFragment() {
        if (fragment != null) {
            // Clears the container's views at once, since the removal transaction takes effect
            // only when the manager runs it.
            llList.removeAllViews();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSupplyFinish(MessageEvent event) {
        if (event == null)
            return;
        switch (event.getType()) {
            case EventTypeUtil.Get_Supply_Finish:
                refreshLayout.finishRefresh(true);
                hideSkeleton();
                break;
        }
    }

    private void hideSkeleton() {
        try {
            // rlSkeleton is null once the binding has been unbound, so a late fallback or event
            // then does nothing.
            if (rlSkeleton != null)
                rlSkeleton.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, another delayed hide is queued; the extra ones
        // change nothing, because setting GONE again leaves the view as it was.
        if (isVisibleToUser) {
            // Fallback: hides the skeleton after 30 000 ms, which is 30 s, even if event 57 never
            // arrives. It is cancelled in onDestroy.
            skeletonHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            }, 30000);
        }
    }
}
