/*
 * Shows a paged list of cases in a RecyclerView and opens CaseDetailActivity with the id of the
 * tapped case. initView creates the list and adapter and requests page 1. Swipe-to-refresh resets
 * pageNum to 1 and the adapter's load-more callback increments it, and both then fetch through
 * presenter.getCaseList. The presenter answers through setCaseList, which reads the shared pageNum
 * to decide whether to replace or append and whether more pages remain.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.CaseListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.ui.service.contract.CaseListContract;
import com.melrobex.kk.ui.service.presenter.CaseListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CaseListActivity extends BaseMvpActivity<CaseListPresenter> implements CaseListContract.View {

    @BindView(R.id.rl_caseList)
    RecyclerView rlCaseList;
    List<CaseBean> mCaseList;
    CaseListAdapter caseListAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The current page, counted from 1. Refresh and loadMore write it and setCaseList reads it, so
     * each reply is handled as the page requested last.
     */
    private int pageNum = 1;
    private static final int pageSize = 10;
    DisplayMetrics dm;
    int width;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_list;
    }

    @Override
    protected CaseListPresenter createPresenter() {
        return new CaseListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mCaseList = new ArrayList<>();
        // Tapping rlImage finishes the activity, through the listener in CaseListBackClickListener.
        rlImage.setOnClickListener(new CaseListBackClickListener(this));
        dm = getResources().getDisplayMetrics();
        // Screen width in pixels, passed to the adapter.
        width = dm.widthPixels;
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, not when the data arrives.
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                presenter.getCaseList(pageNum, pageSize);
            }
        });
        //定义布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        rlCaseList.setLayoutManager(mLayoutManager);
        //初始化适配器
        caseListAdapter = new CaseListAdapter(mCaseList, width);
        rlCaseList.setAdapter(caseListAdapter);
        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mCaseList, the list given to the adapter's constructor.
                startActivity(new Intent(getContext(), CaseDetailActivity.class).putExtra("id",mCaseList.get(position).getId()));
            }
        });
        caseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits one second before fetching the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rlCaseList);
        presenter.getCaseList(pageNum, pageSize);
    }

    public void loadMore() {
        // Advanced before the request, so setCaseList treats the reply as a page to append.
        pageNum++;
        presenter.getCaseList(pageNum, pageSize);
    }

    @Override
    public void setCaseList(List<CaseBean> mCaseBean, int total) {
        try {
            // A null reply and an empty reply both take the else branch.
            if (mCaseBean != null && mCaseBean.size() > 0) {
                //加载全部数据，清空数据
                if (pageNum == 1) {
                    mCaseList.clear();
                    mCaseList.addAll(mCaseBean);
                } else {
                    caseListAdapter.addData(mCaseBean);
                }

                caseListAdapter.notifyDataSetChanged();
                // Paging ends on a short page or when the pages so far exactly cover total. With
                // total 30, page 3 gives 3 * 10 == 30 and stops. With total 25, page 3 returns 5
                // items, and 5 < 10 also stops.
                if (mCaseBean.size() < pageSize || (pageNum * pageSize) == total) {
                    caseListAdapter.loadMoreEnd(false);
                    caseListAdapter.setEnableLoadMore(false);
                } else {
                    caseListAdapter.setEnableLoadMore(true);
                }
                caseListAdapter.loadMoreComplete();
            } else {
                // An empty first page empties the list; an empty later page keeps the existing
                // rows and only ends loading.
                if (pageNum == 1) {
                    mCaseList.clear();
                }
                caseListAdapter.notifyDataSetChanged();
                caseListAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {
            // Any exception while updating the adapter is logged, and the load-more is marked
            // failed instead of being left pending.
            Log.e("CaseListActivity", "setCaseList failed", e);
            caseListAdapter.loadMoreFail();
        }
    }
}
