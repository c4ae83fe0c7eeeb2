/*
 * Shows a decoration company fetched by the serviceProviderId extra with request code 312, above
 * three tab fragments that share one container. onCreate adds all three with only the case tab
 * visible. Each tab click goes through show, which hides all three and reveals one. When the 312
 * answer arrives, onSucceed fills the header, hands the bean to the company tab and calls
 * getRequest on the case tab.
 */
package com.melrobex.kk.ui.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.ServicesShopDetailsBean;
import com.melrobex.kk.fragment.CompanyFragment;
import com.melrobex.kk.fragment.DesginTeamFragment;
import com.melrobex.kk.fragment.RenvoationCaseFragment;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * A decoration company (extra serviceProviderId): its logo, name and counts, then its cases, its
 * design team and its company details and qualifications, one tab each.
 */
public class RenvoationCompanyDetailActivity extends BaseActivity {
    /**
     * The fragments live as long as the activity, so show can always hide all three by reference.
     */
    private final RenvoationCaseFragment caseFragment = new RenvoationCaseFragment();
    private final DesginTeamFragment teamFragment = new DesginTeamFragment();
    private final CompanyFragment companyFragment = new CompanyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renvoation_company_detail);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the manager restores the old fragments into the container, and removing
        // them first keeps them from lying under the fresh ones added below.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.framelayout) {
                transaction.remove(restored);
            }
        }
        // commitAllowingStateLoss lets the transaction run even after the state has been saved,
        // but the transaction is then not kept in that saved state.
        transaction.add(R.id.framelayout, caseFragment)
                .add(R.id.framelayout, teamFragment).hide(teamFragment)
                .add(R.id.framelayout, companyFragment).hide(companyFragment).commitAllowingStateLoss();
        findViewById(R.id.tv_tab_case).setOnClickListener(v -> {
            show(caseFragment);
            // The case and team tabs also call their fragment's onClick on each click, while the
            // company tab only switches.
            caseFragment.onClick();
        });
        findViewById(R.id.tv_tab_team).setOnClickListener(v -> {
            show(teamFragment);
            teamFragment.onClick();
        });
        findViewById(R.id.tv_tab_company).setOnClickListener(v -> show(companyFragment));
        HttpRequest.getInstance().getServiceProviderDetail(getIntent().getLongExtra("serviceProviderId", 0), 312);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(caseFragment).hide(teamFragment).hide(companyFragment)
                .show(fragment).commitAllowingStateLoss();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 312) {
            ServicesShopDetailsBean bean = JSON.parseObject(response.get().optString("data"), ServicesShopDetailsBean.class);
            Utils.loadCircleImg(this, bean.getLogo(), (ImageView) findViewById(R.id.iv_logo));
            ((TextView) findViewById(R.id.tv_name)).setText(bean.getCompanyName());
            ((TextView) findViewById(R.id.tv_case_num)).setText("案例" + bean.getCaseNum() + " 设计师" + bean.getDesignTeamNum());
            // The company tab takes its details from this same response instead of making its own
            // request.
            companyFragment.getInfo(bean);
            caseFragment.getRequest();
        }
    }
}
