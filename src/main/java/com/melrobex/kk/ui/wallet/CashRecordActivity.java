/*
 * Shows a paged list of cash records for the provider id taken from the launching intent,
 * requested ten at a time through the presenter. initView builds the list and adapter and asks for
 * page 1. It also wires pull-to-refresh, which goes back to page 1, and the adapter's load-more
 * callback, which asks for the next page. The presenter answers through setCashRecordList. That
 * method reads the shared pageNum to decide whether a batch replaces the list or is appended, and
 * whether more loading stays enabled.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.wallet.CashRecordAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wallet.CashRecordBean;
import com.melrobex.kk.ui.wallet.contract.CashRecordContract;
import com.melrobex.kk.ui.wallet.presenter.CashRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class CashRecordActivity extends BaseMvpActivity<CashRecordPresenter> implements CashRecordContract.View{
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_noService)
    TextView tvNoService;
    /**
     * Page size sent with every request, and the measure for deciding that a batch was the last
     * one.
     */
    private static final int pageSize = 10;
    /**
     * Page index of the latest request. It starts at 1, refresh sets it back to 1 and loadMore
     * raises it. setCashRecordList reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    String providerId;
    List<CashRecordBean> recordList;
    CashRecordAdapter cashRecordAdapter;

    @Override
    protected CashRecordPresenter createPresenter() {
        return new CashRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        recordList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlList.setLayoutManager(layoutManager);
        cashRecordAdapter = new CashRecordAdapter(recordList);
        // The load-more request runs one second (1000 ms) after the adapter reports the end of the
        // list, through a Handler created on the thread running initView.
        cashRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rlList);
        rlList.setAdapter(cashRecordAdapter);
        // The first load asks for page 1 before any refresh or scroll has happened.
        presenter.getCashRecordList(providerId,pageNum,pageSize);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is hidden at once. The reload that follows resets to page 1,
                // so the reply replaces the list rather than being appended.
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                presenter.getCashRecordList(providerId,pageNum,pageSize);
            }
        });
    }

    public void loadMore() {
        // The page number rises before the request, so setCashRecordList treats the reply as a
        // later page and appends it.
        pageNum++;
        presenter.getCashRecordList(providerId,pageNum,pageSize);
    }

    @Override
    public void setCashRecordList(List<CashRecordBean> cashRecordList, int count) {
        try {
            if (cashRecordList != null && cashRecordList.size() > 0) {
                tvNoService.setVisibility(View.GONE);
                rlImage.setVisibility(View.GONE);
                rlList.setVisibility(View.VISIBLE);
                // Page 1 (first load or refresh) empties the list given to the adapter and refills
                // it. Later pages go through addData and are appended to what is already shown.
                if (pageNum == 1) {
                    recordList.clear();
                    recordList.addAll(cashRecordList);
                    cashRecordAdapter.notifyDataSetChanged();
                } else {
                    cashRecordAdapter.addData(cashRecordList);
                }
                // Loading stops when a batch is short or when the pages so far add up exactly to
                // the total count. With count 30, page 3 gives 3*10 = 30 and ends. With count 25,
                // page 3 returns 5 items, fewer than 10, and ends.
                if (cashRecordList.size() < pageSize ||pageNum*pageSize == count) {
                    cashRecordAdapter.loadMoreEnd(false);
                    cashRecordAdapter.setEnableLoadMore(false);
                } else {
                    cashRecordAdapter.setEnableLoadMore(true);
                }
                cashRecordAdapter.loadMoreComplete();
            } else {
                // An empty first page shows the empty-state text and image in place of the list.
                // An empty later page keeps the list on screen and only ends loading.
                if (pageNum == 1) {
                    tvNoService.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.VISIBLE);
                    rlList.setVisibility(View.GONE);
                    recordList.clear();
                } else {
                    tvNoService.setVisibility(View.GONE);
                    rlImage.setVisibility(View.GONE);
                    rlList.setVisibility(View.VISIBLE);
                }
                cashRecordAdapter.notifyDataSetChanged();
                cashRecordAdapter.loadMoreEnd(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any exception while applying a batch puts the load-more footer into its failed
            // state.
            cashRecordAdapter.loadMoreFail();
        }
    }
}
