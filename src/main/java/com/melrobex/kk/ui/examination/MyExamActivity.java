/*
 * Shows the user's past exams as a paged list with pull-to-refresh and load-more, and opens either
 * the exam preparation screen or the result screen for a tapped entry. initView wires the
 * listeners and requests page 1. The presenter answers through setMyExamsList, which reads the
 * shared pageNum to tell a fresh first page from a follow-up page. Refresh resets pageNum to 1 and
 * loadMore increments it, so the value set before each request is the one the response is judged
 * against.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.examination.MyExamAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.MyExamsBean;
import com.melrobex.kk.ui.examination.contract.MyExamContract;
import com.melrobex.kk.ui.examination.presenter.MyExamPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我考过的界面
 */
public class MyExamActivity extends BaseMvpActivity<MyExamPresenter> implements MyExamContract.View {


    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    @BindView(R.id.id_kt_List)
    RecyclerView id_kt_List;

    @BindView(R.id.id_ame_qs_layout)
    LinearLayout id_ame_qs_layout;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    private MyExamAdapter myExamAdapter;

    /**
     * Page index of the latest request, starting at 1. setMyExamsList reads it when the answer
     * arrives, so it must not change between a request and its response.
     */
    private int pageNum = 1;
    /**
     * A later page shorter than this marks the end of the list. A first page of at least this size
     * turns load-more on.
     */
    private static final int pageSize = 10;

    /**
     * Items shown so far. Item clicks look up rows here by position, so this list must keep the
     * same order as the adapter's rows.
     */
    List<MyExamsBean> myExamsBeanList;

    @Override
    protected MyExamPresenter createPresenter() {
        return new MyExamPresenter();
    }

    @Override
    protected void initView() {
        myExamsBeanList = new ArrayList<>();
        rlImage.setOnClickListener(new MyExamBackClickListener(this));

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from the first page, which makes setMyExamsList clear the
                // old items.
                pageNum = 1;
                presenter.queryMyExamsList(pageNum, pageSize);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        id_kt_List.setLayoutManager(linearLayoutManager);
        myExamAdapter = new MyExamAdapter(myExamsBeanList);
        id_kt_List.setAdapter(myExamAdapter);

        myExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyExamsBean myExamsBean = myExamsBeanList.get(position);
                // Unfinished exams reopen for answering. For example, 20 questions with 15 answers
                // goes to preparation, while 20 questions with 20 answers goes to the result
                // screen.
                if (myExamsBean.getTotalQuestions() > myExamsBean.getTotalAnswers()) {
                    Intent intent = new Intent(getContext(), ExamPreparationActivity.class);
                    intent.putExtra("titleId", myExamsBean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ExaminationResultActivity.class);
                    intent.putExtra("titleId", myExamsBean.getId());
                    startActivity(intent);
                }
            }
        });

        myExamAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits one second before asking for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, id_kt_List);

        presenter.queryMyExamsList(pageNum, pageSize);
    }


    public void loadMore() {
        pageNum += 1;
        presenter.queryMyExamsList(pageNum, pageSize);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setMyExamsList(List<MyExamsBean> myExamsBeans, int count) {
        if (pageNum == 1) {
            // Page 1 replaces everything: old items and any end-of-list footer from an earlier run
            // are dropped, and the refresh animation is closed after a 2000 ms delay.
            myExamsBeanList.clear();
            myExamAdapter.removeAllFooterView();
            swipeRefreshLayout.finishRefresh(2000);
            // Load-more is switched on here only when the first page is full, for example 10
            // items. A shorter first page leaves the adapter's current setting as it is.
            if (myExamsBeans != null && myExamsBeans.size() >= pageSize) {
                myExamAdapter.setEnableLoadMore(true);
            }
            if (myExamsBeans == null || myExamsBeans.size() == 0) {
                id_ame_qs_layout.setVisibility(View.VISIBLE);
            } else {
                id_ame_qs_layout.setVisibility(View.GONE);
            }

        } else {
            // A later page with fewer than 10 items (say 4) or none ends paging: the loader stops,
            // is disabled, and an end-of-list footer is appended. A full page just lets the next
            // load start.
            if (myExamsBeans == null || myExamsBeans.size() < pageSize) {
                myExamAdapter.loadMoreEnd();
                myExamAdapter.setEnableLoadMore(false);
                myExamAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
            } else {
                myExamAdapter.loadMoreComplete();
            }
        }

        // New items are appended after the page-1 clear, so a refresh leaves only the fresh page.
        if (myExamsBeans != null && myExamsBeans.size() > 0) {
            myExamsBeanList.addAll(myExamsBeans);
        }
        myExamAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_exam;
    }
}
