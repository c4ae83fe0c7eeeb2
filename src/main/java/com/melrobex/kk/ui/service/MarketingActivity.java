/*
 * Shows a column's services in a vertical list and its cases in a two-column grid; both are
 * requested at once in initView and each fills its own list when the presenter calls back, so the
 * order of the replies does not matter. Cases load PAGE_SIZE at a time: the adapter's load-more
 * callback asks for the next page, and setCaseList appends it and tells the adapter whether more
 * remain.
 */
package com.melrobex.kk.ui.service;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.CaseListAdapter;
import com.melrobex.kk.adapter.service.EnterpriseServiceAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.service.CaseBean;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;
import com.melrobex.kk.ui.service.contract.MarkingContract;
import com.melrobex.kk.ui.service.presenter.MarkingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The marketing column of the service hall (extras columnId, columnName): its services, then the
 * cases, a page at a time.
 */
public class MarketingActivity extends BaseMvpActivity<MarkingPresenter> implements MarkingContract.View {
    private static final int PAGE_SIZE = 10;
    private final List<EnterpriseServiceBean> services = new ArrayList<>();
    private final List<CaseBean> cases = new ArrayList<>();
    private EnterpriseServiceAdapter serviceAdapter;
    private CaseListAdapter caseAdapter;
    /**
     * One-based number of the last case page requested; setCaseList treats page 1 as a fresh list.
     */
    private int page = 1;

    @Override
    protected MarkingPresenter createPresenter() {
        return new MarkingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("columnName"));
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView serviceList = findViewById(R.id.rc_list);
        serviceList.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new EnterpriseServiceAdapter(services, this);
        serviceList.setAdapter(serviceAdapter);
        RecyclerView caseList = findViewById(R.id.rc_caselist);
        caseList.setLayoutManager(new GridLayoutManager(this, 2));
        // Each grid cell gets half the screen width, e.g. 540 px on a 1080 px screen.
        caseAdapter = new CaseListAdapter(cases, getResources().getDisplayMetrics().widthPixels / 2);
        caseList.setAdapter(caseAdapter);
        // The pre-increment sends the next page number, 2 on the first load-more, and leaves page
        // there for setCaseList to read.
        caseAdapter.setOnLoadMoreListener(() -> presenter.getCaseData(++page, PAGE_SIZE), caseList);
        presenter.getMarkingServiceList(getIntent().getStringExtra("columnId"));
        presenter.getCaseData(page, PAGE_SIZE);
    }

    @Override
    public void setServiceList(List<EnterpriseServiceBean> data) {
        services.clear();
        if (data != null) services.addAll(data);
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCaseList(List<CaseBean> data, int total) {
        if (page == 1) cases.clear();
        if (data != null) cases.addAll(data);
        caseAdapter.notifyDataSetChanged();
        // With total 25: pages 1 and 2 bring 10 each and call loadMoreComplete; page 3 brings 5,
        // 25 >= 25, so loadMoreEnd stops further loading. A null or empty page also ends it.
        if (data == null || data.isEmpty() || cases.size() >= total) caseAdapter.loadMoreEnd(); else caseAdapter.loadMoreComplete();
    }
}
