/*
 * Shows one service column: the title comes from "columnName", and the list is requested from
 * EnterpriseServicePresenter by "columnId" and arrives through setServiceList. The adapter reads
 * the services list directly, so each result replaces its contents and then notifies the adapter.
 */
package com.melrobex.kk.ui.service;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.EnterpriseServiceAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.service.EnterpriseServiceBean;
import com.melrobex.kk.ui.service.contract.EnterpriseServiceContract;
import com.melrobex.kk.ui.service.presenter.EnterpriseServicePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * An enterprise-service column of the service hall (extras columnId, columnName): its categories,
 * each with its products.
 */
public class EnterpriseServiceActivity extends BaseMvpActivity<EnterpriseServicePresenter> implements EnterpriseServiceContract.View {
    /**
     * Same object as the adapter's data; change it on the UI thread and notify the adapter
     * afterwards.
     */
    private final List<EnterpriseServiceBean> services = new ArrayList<>();
    private EnterpriseServiceAdapter adapter;

    @Override
    protected EnterpriseServicePresenter createPresenter() {
        return new EnterpriseServicePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_service;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("columnName"));
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnterpriseServiceAdapter(services, this);
        list.setAdapter(adapter);
        presenter.getEnterpriseServiceList(getIntent().getStringExtra("columnId"));
    }

    @Override
    public void setServiceList(List<EnterpriseServiceBean> data) {
        // A null result empties the list rather than keeping the previous rows.
        services.clear();
        if (data != null) services.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
