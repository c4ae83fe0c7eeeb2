/*
 * Shows a paged list of exam question banks for the district passed in the intent, and opens a
 * bank once the user's real-name status is confirmed. initView wires pull-to-refresh, item clicks
 * and load-more to the presenter, which always receives districtId, pageNum and the page size of
 * 10. The presenter answers through setExaminationQuestionList and setRealNameAuthentication.
 * pageNum is the shared state: refresh resets it to 1, loadMore raises it, and
 * setExaminationQuestionList reads it to decide whether to replace the list or append to it. An
 * item click records cPosition before the authentication request, and the reply uses that index to
 * choose the bank to open.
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
import com.melrobex.kk.adapter.examination.ExaminationQuestionBankAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.ExaminationQuestionListBean;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.examination.contract.ExaminationQuestionBankContract;
import com.melrobex.kk.ui.examination.presenter.ExaminationQuestionBankPresenter;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库
 */

public class ExaminationQuestionBankActivity extends BaseMvpActivity<ExaminationQuestionBankPresenter> implements ExaminationQuestionBankContract.View {
    @BindView(R.id.id_aeqb_qs_layout)
    LinearLayout id_aeqb_qs_layout;
    @BindView(R.id.id_kt_List)
    RecyclerView id_kt_List;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    /**
     * District sent with every list query; it stays null if the intent has no "districtId" extra.
     */
    private String districtId;
    /**
     * Backing list shared with the adapter; it is cleared and filled in place, so the adapter
     * keeps seeing the same object.
     */
    List<ExaminationQuestionListBean> examinationQuestionListBeanList;
    private ExaminationQuestionBankAdapter examinationQuestionBankAdapter;
    private static final int pageSize =10;
    /**
     * Page requested most recently; 1 means the first page, whose results replace the list instead
     * of being appended.
     */
    private int pageNum =1;
    /**
     * 1 means real-name authenticated, as checked in setRealNameAuthentication.
     */
    private int status;
    private int cPosition =0;//点击listView的position位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_question_bank;
    }

    @Override
    protected ExaminationQuestionBankPresenter createPresenter() {
        return new ExaminationQuestionBankPresenter();
    }

    @Override
    protected void initView() {
                Intent intent = getIntent();
                if (intent !=null){
                   districtId = intent.getStringExtra("districtId");
                }
        examinationQuestionListBeanList  =new ArrayList<>();
        rlImage.setOnClickListener(new QuestionBankBackClickListener(this));
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        // Going back to page 1 makes setExaminationQuestionList clear the list
                        // before the fresh results are added.
                        pageNum=1;
                        presenter.queryExaminationQuestionList(districtId,pageNum,pageSize);
                    }
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                id_kt_List.setLayoutManager(linearLayoutManager);
                examinationQuestionBankAdapter = new ExaminationQuestionBankAdapter(examinationQuestionListBeanList);
                id_kt_List.setAdapter(examinationQuestionBankAdapter);
                examinationQuestionBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Saved because the authentication reply arrives later and carries no
                        // position of its own.
                        cPosition = position;
                        presenter.getRealNameAuthentication();
                    }
                });
                examinationQuestionBankAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Waits one second on the main thread before asking for the next page.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadMore();
                            }
                        }, 1000);
                    }
                }, id_kt_List);
                // First load, with pageNum still at 1.
                presenter.queryExaminationQuestionList(districtId,pageNum,pageSize);
    }

    public void loadMore() {
        // Raised before the request so setExaminationQuestionList sees the new page number; for
        // example, after page 1 this asks for page 2 with 10 rows.
        pageNum++;
        presenter.queryExaminationQuestionList(districtId,pageNum,pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by searching this activity's window for their ids.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckTwoOperationExceed(MessageEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case EventTypeUtil.RealName_Ren_Zheng_OK:
                    status =1;
                    break;
            }
        }
    }
    @Override
    public void setExaminationQuestionList(List<ExaminationQuestionListBean> examinationQuestionList, int totalCount) {
        // Page 1 (the first load or a refresh) replaces the list: old items and the end-of-list
        // footer are removed, and the refresh spinner is stopped after a 2000 ms delay.
        if (pageNum ==1){
                examinationQuestionListBeanList.clear();
                examinationQuestionBankAdapter.removeAllFooterView();
                refreshLayout.finishRefresh(2000);
                // Load more is switched on here only when a full page of 10 rows arrives.
                if (examinationQuestionList !=null && examinationQuestionList.size() >=pageSize){
                    examinationQuestionBankAdapter.setEnableLoadMore(true);
                }
            // A null or empty first page shows the empty-state layout.
            if (examinationQuestionList ==null ||examinationQuestionList.size() == 0) {
                id_aeqb_qs_layout.setVisibility(View.VISIBLE);
            } else {
                id_aeqb_qs_layout.setVisibility(View.GONE);
            }
            }else if (examinationQuestionList ==null ||examinationQuestionList.size() < pageSize){
                examinationQuestionBankAdapter.loadMoreEnd();
                examinationQuestionBankAdapter.setEnableLoadMore(false);
                View footerView = View.inflate(getContext(), R.layout.recylefooterview, null);//加载视图
                examinationQuestionBankAdapter.addFooterView(footerView);}
                // Rows are appended for every page after any clearing above; a null or empty
                // result adds nothing.
                if (examinationQuestionList !=null && examinationQuestionList.size() > 0){
                    examinationQuestionListBeanList.addAll(examinationQuestionList);
                }
                examinationQuestionBankAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRealNameAuthentication(RealNameAuthenticationBean realNameAuthenticationBean) {
        // Any status other than 1 sends the user to real-name authentication instead of the exam.
        status = realNameAuthenticationBean.getStatus();
        if (status !=1){
            Intent intent = new Intent(getContext(),RealNameAuthenticationActivity.class);
            startActivity(intent);
        }else {
            Intent intent2 = new Intent(getContext(), ExamPreparationActivity.class);
            // Uses the bank at the position stored by the most recent item click.
            intent2.putExtra("titleId",examinationQuestionListBeanList.get(cPosition).getId());
            getContext().startActivity(intent2);
        }
    }
}
