/*
 * Shows a paged list of courses and opens a course's details when a row is tapped. The "listType"
 * intent extra picks the title and the adapter's mode, and is passed with every page request.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page. Both go through
 * requestData to the presenter, which answers through updateCourseList. A tap asks the presenter
 * for details, and updateCourseDetails then starts StudyDetailsActivity with them.
 */
package com.melrobex.kk.ui.study;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.study.MyCourseAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.study.CourseBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.ui.study.contrat.StudyListContract;
import com.melrobex.kk.ui.study.presenter.StudyListPresenter;

import java.util.ArrayList;
import java.util.List;

public class StudyListActivity extends BaseMvpActivity<StudyListPresenter> implements StudyListContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page to request. Refresh resets it to 1 and load-more increments it, and
     * updateCourseList reads it to decide between replacing the list and appending to it.
     */
    private int pageNum = 1;

    /**
     * Also the threshold for paging: a response with fewer items than this is taken as the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private int order = 0;
    //列表类型（0-食安学习列表 1-我的学习列表 默认0）
    private int listType = 0;
    List<CourseBean> courseBeanList;
    MyCourseAdapter myCourseAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected StudyListPresenter createPresenter() {
        return new StudyListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_list;
    }

    @Override
    protected void initView() {
        // If the extra is absent, the current value 0 is kept.
        listType = getIntent().getIntExtra("listType", listType);
        courseBeanList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        myCourseAdapter = new MyCourseAdapter(courseBeanList);
        recyclerView.setAdapter(myCourseAdapter);
        myCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes courseBeanList, which updateCourseList keeps in step with the
            // rows. Long.parseLong throws NumberFormatException if the id is not numeric.
            presenter.getCourseDetails(Long.parseLong(courseBeanList.get(position).getId()));
        });
        if (listType == 1) {
            tvTitle.setText("我的学习");
            myCourseAdapter.setMyCourse(true);
        } else {
            tvTitle.setText("食安学习");
        }
        // The page number is incremented before the request, so the response arrives with pageNum
        // > 1 and is appended rather than replacing the list.
        myCourseAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            requestData();
        });
        requestData();
    }


    @OnClick({
            R.id.rl_back

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void refreshData() {
        pageNum = 1;
        requestData();
    }


    private void requestData() {
        presenter.getCourseList(pageNum, pageSize, order, listType);

    }

    @Override
    public void updateCourseList(List<CourseBean> list) {
        // A first-page response, from the initial load or a refresh, clears the old rows and any
        // end-of-list footer. With pageSize 10, a response of 10 items enables load-more and one
        // of 7 disables it.
        if (pageNum == 1) {
            myCourseAdapter.removeAllFooterView();
            courseBeanList.clear();
            // Asks the refresh layout to end its refreshing state after a 2000 ms delay.
            refreshLayout.finishRefresh(2000);
            if (list != null && list.size() >= pageSize) {
                myCourseAdapter.setEnableLoadMore(true);
            } else {
                myCourseAdapter.setEnableLoadMore(false);
            }
            if (list != null && list.size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            // A later page shorter than pageSize ends paging and adds an end-of-list footer. Only
            // the next first-page response removes that footer.
            if (list == null || list.size() < pageSize) {
                myCourseAdapter.loadMoreEnd();
                myCourseAdapter.setEnableLoadMore(false);
                myCourseAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));

            } else {
                myCourseAdapter.loadMoreComplete();
            }
        }

        // Runs after any clearing above, so page 1 replaces the rows and later pages add to them.
        // A null or empty list adds nothing, but the adapter is still notified.
        if (list != null && list.size() > 0) {
            courseBeanList.addAll(list);
        }
        myCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCourseDetails(CourseDetailsBean courseDetailsBean) {
        // If no details arrive, nothing opens.
        if (null != courseDetailsBean) {
            Intent intent = new Intent(this, StudyDetailsActivity.class);
            intent.putExtra("courseDetails", courseDetailsBean);
            startActivity(intent);
        }
    }
}
