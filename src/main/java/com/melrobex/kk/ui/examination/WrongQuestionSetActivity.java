/*
 * Lists error questions for one titleId, fetched from a presenter in pages of up to 100 that the
 * presenter returns through setErrorQuestions. The first page is requested in initView once
 * titleId is read from the intent. Pull-to-refresh resets pageNum to 1 and asks again. Scrolling
 * to the end waits one second and then calls loadMore, which asks for the next page. pageNum is
 * the state shared by these paths: setErrorQuestions uses it to choose between replacing the list
 * (page 1) and appending to it. It also decides from the page's size whether more pages may be
 * loaded.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.examination.ErrorQuestionAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.ErrorQuestionBean;
import com.melrobex.kk.ui.examination.contract.WrongQuestionSetContract;
import com.melrobex.kk.ui.examination.presenter.WrongQuestionSetPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述： 错题列表
 **/

public class WrongQuestionSetActivity extends BaseMvpActivity<WrongQuestionSetPresenter> implements WrongQuestionSetContract.View {

    @BindView(R.id.id_kt_List)
    RecyclerView id_kt_List;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    private ErrorQuestionAdapter errorQuestionAdapter;
    /**
     * Created in initView and handed to the adapter; setErrorQuestions clears and refills it for
     * page 1, and a later notify updates the adapter.
     */
    List<ErrorQuestionBean> errorQuestionBeanList;
    private String titleId;

    /**
     * Page numbers start at 1; setErrorQuestions reads the current value to tell a fresh load from
     * an appended page.
     */
    private int pageNum = 1;
    /**
     * A page with fewer than this many items is taken as the last one.
     */
    private static final int pageSize = 100;


    @Override
    protected WrongQuestionSetPresenter createPresenter() {
        return new WrongQuestionSetPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ks_gray)
                .fitsSystemWindows(true)
                .init();
        errorQuestionBeanList = new ArrayList<>();
        rlImage.setOnClickListener(new WrongQuestionSetBackClickListener(this));
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the list updates later, when setErrorQuestions is
                // called.
                swipeRefreshLayout.setRefreshing(false);
                // Going back to page 1 makes the next result replace the list, and the following
                // page is 2.
                pageNum = 1;
                presenter.getErrorQuestions(titleId, 0, pageNum, pageSize);
            }
        });
        //设置RecyclerView 布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        id_kt_List.setLayoutManager(linearLayoutManager);
        //设置适配器
        errorQuestionAdapter = new ErrorQuestionAdapter(errorQuestionBeanList);
        id_kt_List.setAdapter(errorQuestionAdapter);
        //上拉加载更多监听
        errorQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The Handler is made on the thread running this callback and runs loadMore one
                // second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, id_kt_List);
        Intent mIntent = getIntent();
        // Without an intent titleId stays null and no first page is requested.
        if (mIntent != null) {
            titleId = mIntent.getStringExtra("titleId");
            presenter.getErrorQuestions(titleId, 0, pageNum, pageSize);
        }
    }

    public void loadMore() {
        // The number goes up before the request, so the result for page 2 arrives while pageNum is
        // 2 and is appended.
        pageNum = pageNum + 1;
        presenter.getErrorQuestions(titleId, 0, pageNum, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_set;
    }

    @Override
    public void setErrorQuestions(List<ErrorQuestionBean> dataList) {
        // Example: page 1 gives 100 items, so the list is replaced and load-more stays on; page 2
        // then gives 40, so they are appended, and because 40 < 100 loading ends and is disabled.
        try {
            if (dataList != null && dataList.size() > 0) {
                // Page 1 replaces the backing list; later pages go through addData.
                if (pageNum == 1) {
                    errorQuestionBeanList.clear();
                    errorQuestionBeanList.addAll(dataList);
                } else {
                    errorQuestionAdapter.addData(dataList);
                }
                errorQuestionAdapter.notifyDataSetChanged();
                // A short page ends load-more and switches it off; a full page keeps it on.
                if (dataList.size() < pageSize) {
                    errorQuestionAdapter.loadMoreEnd(false);
                    errorQuestionAdapter.setEnableLoadMore(false);
                } else {
                    errorQuestionAdapter.setEnableLoadMore(true);
                    errorQuestionAdapter.loadMoreComplete();
                }

            } else {
                // An empty first page clears the list; an empty later page keeps what is shown.
                if (pageNum == 1) {
                    errorQuestionBeanList.clear();
                }
                errorQuestionAdapter.notifyDataSetChanged();
                // An empty or null page always ends load-more, but setEnableLoadMore is not
                // changed here.
                errorQuestionAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }
    }

}
