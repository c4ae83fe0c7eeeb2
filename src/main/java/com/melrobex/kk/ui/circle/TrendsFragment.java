/*
 * Shows a horizontal row of recommended users with follow buttons above two tabbed child list
 * fragments, switched with a MagicIndicator tab bar instead of a ViewPager. requestData asks the
 * presenter for the first recommendation page and then creates or reuses the child fragments. The
 * presenter answers through setRecommendFollowUser and setFollowResult. Pull-to-refresh and taps
 * on ll_like both advance pageNum to fetch the next batch, and EventBus events either restart at
 * page 1 or send an unfollow. cerrentUserPosition ties a row click to the later follow result, and
 * cerrentPosition records the visible tab.
 */
package com.melrobex.kk.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.InterestPeopleAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.InterestPeopleBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.circle.contract.TrendsContract;
import com.melrobex.kk.ui.circle.presenter.TrendsPresenter;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.MyClipPagerTitleView;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 潮流
 */
public class TrendsFragment extends BaseMvpFragment<TrendsPresenter> implements TrendsContract.View {
    @BindView(R.id.rc_peopleList)
    RecyclerView rcPeopleList;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;
    List<String> mTitleList;
    List<Integer> datas;
    private List<TrendsListFragment> fragmentPages;
    /**
     * Every load except the Refresh_Page event increments this before requesting, so the first
     * load asks for page 1 and later ones for 2, 3 and so on until setRecommendFollowUser resets
     * it to 1.
     */
    private int pageNum = 1;
    /**
     * A page holding fewer than 3 users is also treated as the last page.
     */
    private static final int pageSize = 3;
    /**
     * peopleList backs the adapter and holds only the latest page. allPeopleList accumulates pages
     * only to detect the end of the data.
     */
    List<InterestPeopleBean> peopleList, allPeopleList;
    InterestPeopleAdapter peopleAdapter;
    /**
     * Index of the visible tab, 0 or 1. refreshTreadsFragmentCache uses it to pick the child
     * fragment to reload and passes index + 1 as its tab number.
     */
    int cerrentPosition = 0;
    /**
     * Stays -1 until a row is clicked. setFollowResult and cancelGuanZhuMessage use it to find the
     * row the request belongs to.
     */
    private int cerrentUserPosition = -1;
    CancelGuanZhuDialog cancelGuanZhuDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trends;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Both @Subscribe methods receive every
        // MessageEvent and filter it by type.
        EventBus.getDefault().register(this);
    }
    private boolean isVisibleToUser, viewIsCreate;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("InfomationRecFragment setUserVisibleHint--" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // viewIsCreate makes the fallback timer post only on the first time the fragment becomes
        // visible. A first-page response hides the skeleton sooner.
        if (isVisibleToUser && !viewIsCreate) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            }, 30000);//30s 没拉取到数据 隐藏骨架屏
            viewIsCreate = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        peopleList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        datas = new ArrayList<>();
        allPeopleList = new ArrayList<>();
        mTitleList.add("最新");
        mTitleList.add("关注");
        peopleAdapter = new InterestPeopleAdapter(peopleList);
        // A span count of 1 with horizontal orientation lays the users out as a single scrolling
        // row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        rcPeopleList.setLayoutManager(manager);
        rcPeopleList.setAdapter(peopleAdapter);
        rcPeopleList.setNestedScrollingEnabled(false);
        peopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no token the user is sent to login and the flag is raised. refreshMessage
                // clears the flag again when a Refresh_Page event arrives.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    GlobalUtil.isNeesRefresh = true;
                    Utils.startToLogin();
                } else {
                    cerrentUserPosition = position;
                    // Action code sent to the presenter: status 0 gives followUser(1, id). Any
                    // other status that does not open the dialog gives type 0.
                    int type;
                    if (peopleList.get(position).getFollowStatus() == 0) {
                        type = 1;
                    } else {
                        type = 0;
                    }
                    // The row is locked against clicks until setFollowResult unlocks it. On the
                    // dialog path it is locked only once the unfollow is confirmed.
                    // Status 1 or 2 only opens the confirmation dialog. The unfollow request
                    // itself is sent from cancelGuanZhuMessage when the type 55 event arrives.
                    if (peopleList.get(position).getFollowStatus() == 1 || peopleList.get(position).getFollowStatus() == 2) {
                        // The dialog is created lazily on first use and reused afterwards. The 6
                        // is passed through unchanged.
                        if (cancelGuanZhuDialog == null) {
                            cancelGuanZhuDialog = new CancelGuanZhuDialog(getContext(), 6);
                        }
                        cancelGuanZhuDialog.show();
                    } else {
                        peopleList.get(cerrentUserPosition).setIsCanClick(1);
                        presenter.followUser(type, peopleList.get(position).getId());
                    }
                }
            }
        });
        initMagicIndicator7();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down loads the next recommendation page rather than page 1 and reloads
                // the visible tab. The spinner stops in setRecommendFollowUser.
                pageNum++;
                presenter.getRecommendFollowUser(pageNum, pageSize);
                refreshTreadsFragmentCache();
            }
        });
    }

    @Override
    protected void requestData() {
        presenter.getRecommendFollowUser(pageNum, pageSize);
        initData();
    }

    private void initData() {
        // Children are looked up by their tab-title tag, so instances the child FragmentManager
        // restored after recreation are reused instead of being added a second time.
        fragmentPages.clear();
        for (int i = 0; i < 2; i++) {
            TrendsListFragment fg = (TrendsListFragment) getChildFragmentManager().findFragmentByTag(mTitleList.get(i));
            if (fg != null) {
                fragmentPages.add(fg);
            } else {
                // Tab index 0 becomes 1 and index 1 becomes 2, the same numbering
                // refreshTreadsFragmentCache passes to getTreadData.
                fragmentPages.add(new TrendsListFragment(i + 1));
            }
        }
        //管理事务
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        //向容器内加入Fragment
        for (int i = 0; i < fragmentPages.size(); i++) {
            if (!fragmentPages.get(i).isAdded()) {
                // The title is used as the tag, which is what findFragmentByTag matches on the
                // next initData call.
                ft.add(R.id.ll_list, fragmentPages.get(i), mTitleList.get(i));
            }
        }
        ft.commit();
        // Shows the remembered tab and hides the other, then stops any running refresh animation.
        setOnFragmentChanged(cerrentPosition);
        refreshLayout.finishRefresh(true);
    }

    @Override
    protected TrendsPresenter createPresenter() {
        return new TrendsPresenter();
    }

    private void initMagicIndicator7() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Without a ViewPager, this helper drives the indicator directly. handlePageSelected moves
        // the line with a 300 ms overshoot animation.
        final FragmentContainerHelper helper1 = new FragmentContainerHelper(magicIndicator);
        helper1.setInterpolator(new OvershootInterpolator(2f));
        helper1.setDuration(300);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitleList is filled in initView before this adapter is built, so there are two
                // tabs.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView commonPagerTitleView = new MyClipPagerTitleView(context);
                commonPagerTitleView.setText(mTitleList.get(index));
                commonPagerTitleView.setNormalColor(Color.parseColor("#676767"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                if (commonPagerTitleView.isSelected()) {
                    commonPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    commonPagerTitleView.setTypeface(Typeface.DEFAULT);
                    commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab click swaps the visible child, animates the indicator and
                        // records the index used by pull-to-refresh.
                        setOnFragmentChanged(index);
                        helper1.handlePageSelected(index);
                        cerrentPosition = index;
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFD02D"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // ColorDrawable has no intrinsic width of its own. Overriding it produces a transparent 5
        // dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 5);
            }
        });
    }

    /**
     * All show and hide operations go into a single transaction. onResume and onPause are also
     * called directly on each child. An index outside 0..size-1 hides every child.
     */
    public void setOnFragmentChanged(int i) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int j = 0; j < fragmentPages.size(); j++) {
            if (j == i) {
                ft.show(fragmentPages.get(j));
                fragmentPages.get(j).onResume();
            } else {
                ft.hide(fragmentPages.get(j));
                fragmentPages.get(j).onPause();
            }
        }
        ft.commit();
    }

    /**
     * 重新拉取当前标签的潮流
     */
    private void refreshTreadsFragmentCache() {
        // Returns until initData has filled the list, so an early refresh reloads nothing.
        if (fragmentPages == null || fragmentPages.size() <= 0) {
            return;
        }
        fragmentPages.get(cerrentPosition).getTreadData(cerrentPosition + 1);
    }

    @Override
    public void setRecommendFollowUser(List<InterestPeopleBean> mList, int total) {
        try {
            // The adapter list is replaced rather than appended, so the row shows only the newest
            // page. A null mList leaves the row empty.
            peopleList.clear();
            refreshLayout.finishRefresh(true);
            if (mList != null) {
                peopleList.addAll(mList);
                //第一页重新获取数据
                if (pageNum == 1) {
                    hideSkeleton();
                    allPeopleList.clear();//清空所有数据
                }
                allPeopleList.addAll(mList);
                // Example with total 7: page 1 brings 3 users (3 so far), page 2 brings 3 (6), and
                // page 3 brings 1. Since 1 < 3, pageNum is set to 1 and the accumulated list is
                // cleared.
                if (allPeopleList.size() >= total || mList.size() < pageSize) {
                    //到底了都刷一遍
                    pageNum = 1;
                    allPeopleList.clear();
                }
            }
            peopleAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void setFollowResult(int status) {
        // Unlocks the row locked at click or event time and stores the status the presenter
        // reported. Only that row is redrawn.
        peopleList.get(cerrentUserPosition).setIsCanClick(0);
        peopleList.get(cerrentUserPosition).setFollowStatus(status);
        peopleAdapter.notifyItemChanged(cerrentUserPosition);
    }


    @OnClick(R.id.ll_like)
    public void onViewClicked(View view) {
        // ll_like is the only view bound to this handler. Each tap requests the next page without
        // refreshing the tabs.
        switch (view.getId()) {
            case R.id.ll_like: {
                pageNum++;
                presenter.getRecommendFollowUser(pageNum, pageSize);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(MessageEvent eventBean) {
        if (eventBean == null) {
            return;
        }
        // Restarts at page 1. setRecommendFollowUser then hides the skeleton and clears
        // allPeopleList.
        if (eventBean.getType() == EventTypeUtil.Refresh_Page) {
            GlobalUtil.isNeesRefresh = false;
            pageNum = 1;
            presenter.getRecommendFollowUser(pageNum, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelGuanZhuMessage(MessageEvent eventBean) {
        if (eventBean == null) {
            return;
        }
        if (eventBean.getType() == EventTypeUtil.Recommond_GuanZhu_User) {
            // 取消关注的是在列表中点中的那个用户
            if (cerrentUserPosition < 0 || cerrentUserPosition >= peopleList.size()) {
                return;
            }
            int position = cerrentUserPosition;
            // Locks the row and sends action 0, the same code the click path uses for a nonzero
            // status. setFollowResult unlocks the row later.
            peopleList.get(position).setIsCanClick(1);
            presenter.followUser(0, peopleList.get(position).getId());
        }
    }

    private void hideSkeleton() {
        try {
            // The 30 s timer can fire after unbind has set rlSkeleton to null, hence the null
            // check.
            if (rlSkeleton != null)
                rlSkeleton.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }
}
