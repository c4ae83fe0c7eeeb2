/*
 * Shows two lists of circles. One is a horizontal strip of the circles the user has joined,
 * requested only when a login token is stored. The other is a vertical list of selected circles
 * that loads page by page as the scroll view reaches its bottom. Refreshing, resuming while
 * visible, and requestData all send requests to the presenter, and the presenter calls
 * setMyJoinCircleList and setSelectedCircelList with the results. Both callbacks read the shared
 * pageNum to decide whether to hide the skeleton, end the refresh and start over. Tapping an item
 * opens WebViewActivity with a route and a parameter string.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.CircleListAdapter;
import com.melrobex.kk.adapter.circle.MyJoinCircleAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.ui.circle.contract.CircleContract;
import com.melrobex.kk.ui.circle.presenter.CirclePresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

//圈子
public class CircleFragment extends BaseMvpFragment<CirclePresenter> implements CircleContract.View {

    @BindView(R.id.rc_circlelist)
    RecyclerView rcCirclelist;
    @BindView(R.id.rc_selectedcircle)
    RecyclerView rcSelectedcircle;
    @BindView(R.id.ll_ququanzi)
    LinearLayout llQuquanzi;
    @BindView(R.id.ll_jingxuan)
    LinearLayout llJingxuan;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over circleList itself, so setMyJoinCircleList changes that list in place and then
     * only needs notifyDataSetChanged.
     */
    MyJoinCircleAdapter circleAdapter;
    List<CircleBean> circleList;
    /**
     * Grows by one page per response and is cleared only when a page-1 response arrives.
     */
    List<CircleBean> selectCircle;

    CircleListAdapter selectCircleAdapter;

    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;

    /**
     * Total reported by the last selected-list response; the scroll listener compares
     * selectCircle.size() with it to decide whether another page exists.
     */
    int mTotal;
    @BindView(R.id.ns_scroll)
    NestedScrollView nsScroll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Shared by both lists: setMyJoinCircleList also checks it for page 1, although only the
     * selected list ever moves it past 1.
     */
    private int pageNum = 1;
    private static final int pageSize = 10;
    /**
     * Makes sure the end-of-list footer is added only once, until a refresh or resume clears it
     * again.
     */
    Boolean isAdd = false;
    /**
     * Page size sent for the joined list; setMyJoinCircleList shows at most number - 1 real items
     * plus one placeholder.
     */
    int number = 8;

    @Override
    protected void initView() {

        circleList = new ArrayList<>();
        selectCircle = new ArrayList<>();
        // A grid of span 1 laid out horizontally gives a single-row strip.
        GridLayoutManager    gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcCirclelist.setLayoutManager(gridLayoutManager);
        circleAdapter = new MyJoinCircleAdapter(circleList);
        rcCirclelist.setAdapter(circleAdapter);

        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every child click opens JoinCircleActivity, whatever the position is.
                getActivity().startActivity(new Intent(getContext(), JoinCircleActivity.class));

            }
        });

        circleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String url = "#/CircleJoinDetail";
                // For an id of 42 the extra becomes "&id=42&isApp=true", and the route goes under
                // the "webview_url" key.
                String pars = "&id=" + circleList.get(position).getId() + "&isApp=true";
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("webview_url", url).putExtra("pareams", pars));
            }
        });


        GridLayoutManager    gridLayoutManager2 = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        // A vertical grid of span 1 behaves like a plain vertical list.
        rcSelectedcircle.setLayoutManager(gridLayoutManager2);
        selectCircleAdapter = new CircleListAdapter(selectCircle, 1);
        rcSelectedcircle.setAdapter(selectCircleAdapter);
        selectCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "#/CircleDetail";
                String pars = "&id=" + selectCircle.get(position).getId() + "&isApp=true";
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("webview_url", url).putExtra("pareams", pars));
            }
        });


        nsScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The view is at its bottom when scrollY equals the content height minus the
                // viewport height, for example 3000 - 1200 = 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // With a total of 23, pages of 10, 10 and 3 arrive; once the size reaches 23
                    // no more are requested and the footer is added instead.
                    if (selectCircle.size() < mTotal) {
                        pageNum++;
                        presenter.querySelectedCircelList(pageNum, 10);
                    } else {
                        if (!isAdd) {
                            isAdd = true;
                            selectCircleAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                        }

                    }
                }
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Starting again from page 1 makes the next response clear selectCircle, and
                // removing the footer lets it be added again later.
                pageNum = 1;
                isAdd = false;
                selectCircleAdapter.removeAllFooterView();
                // Without a token the joined strip is not requested, so it keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    presenter.queryMyJoinCircleList(pageNum, number);
                }
                presenter.querySelectedCircelList(pageNum, 10);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser is set only by setUserVisibleHint, so a fragment that was never marked
        // visible does not reload on resume.
        if (isVisibleToUser) {
            pageNum = 1;
            isAdd = false;
            selectCircleAdapter.removeAllFooterView();
            if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
                presenter.queryMyJoinCircleList(pageNum, number);
            }
            presenter.querySelectedCircelList(pageNum, 10);

        }
    }

    private boolean viewIsCreate;

    boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Logger.d("InfomationRecFragment setUserVisibleHint--" + isVisibleToUser);
        if (isVisibleToUser) {
            // The first time the fragment becomes visible, a hide of the skeleton is scheduled 30
            // seconds later, in case no page-1 response hides it before then.
            if (!viewIsCreate) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideSkeleton();
                    }
                }, 30 * 1000);

                viewIsCreate = true;
            }
        }
    }

    @Override
    protected void requestData() {
        // The joined list always asks for page 1, while the selected list uses the current
        // pageNum.
        if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
            presenter.queryMyJoinCircleList(1, number);
        }
        presenter.querySelectedCircelList(pageNum, 10);
    }


    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter();
    }

    @Override
    public void setMyJoinCircleList(List<CircleBean> listDTO) {
        try {
            if (pageNum == 1) {
                hideSkeleton();
                refreshLayout.finishRefresh(true);
            }
            circleList.clear();
            if (listDTO != null && listDTO.size() > 0) {
                // With number 8, a response of 10 items keeps the first 7 and appends a type-1
                // placeholder. A response of exactly 8 also gets the placeholder, while one of 7
                // is shown whole without it.
                if (listDTO.size() > (number - 1)) {
                    for (int i = 0; i < number - 1; i++) {
                        circleList.add(listDTO.get(i));
                    }
                } else {
                    circleList.addAll(listDTO);
                }
                if (listDTO.size() > (number - 1)) {
                    CircleBean circleBeanDto = new CircleBean();
                    circleBeanDto.setType(1);
                    circleList.add(circleBeanDto);
                }

                // The layout is shown only when the response is null or empty.
                llQuquanzi.setVisibility(View.GONE);
            } else {
                llQuquanzi.setVisibility(View.VISIBLE);
            }
            circleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void setSelectedCircelList(List<CircleBean> listDTO, int total) {
        try {
            // Only a page-1 response replaces the list; later pages are appended to it.
            if (pageNum == 1) {
                hideSkeleton();
                refreshLayout.finishRefresh(true);
                selectCircle.clear();
            }
            if (listDTO != null && listDTO.size() > 0) {
                selectCircle.addAll(listDTO);
                // llJingxuan is hidden while the list has items and shown again when it is empty.
                llJingxuan.setVisibility(View.GONE);
            } else if (selectCircle.isEmpty()) {
                llJingxuan.setVisibility(View.VISIBLE);
            }
            selectCircleAdapter.notifyDataSetChanged();
            // Assigned after the adapter is notified; any exception above skips this line and
            // leaves the old total.
            mTotal = total;
        } catch (Exception e) {
        }
    }

    /**
     * Null-checked because the delayed call from setUserVisibleHint can run after unbind has set
     * rlSkeleton to null.
     */
    private void hideSkeleton() {
        try {
            if (rlSkeleton != null) {
                rlSkeleton.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

}
