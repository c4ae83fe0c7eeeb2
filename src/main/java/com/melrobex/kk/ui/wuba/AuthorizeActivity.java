/*
 * Runs on the MVP base: createPresenter supplies the ServicesPresenter and getLayoutId the layout.
 * Tapping OK asks the presenter for the 58.com token, and the result comes back through setUrl. A
 * bean with a back URL opens WuBaWebViewActivity on it and closes this screen. Otherwise a toast
 * reports an invalid address.
 */
package com.melrobex.kk.ui.wuba;

import android.content.Intent;
import android.text.TextUtils;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wuba.AuthorizeBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinResultBean;
import com.melrobex.kk.ui.home.contract.ServicesContract;
import com.melrobex.kk.ui.home.presenter.ServicesPresenter;
import com.melrobex.kk.utils.Utils;

/**
 * Asks a certified company to let 58.com have its details; agreeing fetches the 58.com token and
 * opens the page it leads back to.
 */
public class AuthorizeActivity extends BaseMvpActivity<ServicesPresenter> implements ServicesContract.View {
    @Override
    protected ServicesPresenter createPresenter() {
        return new ServicesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_ok).setOnClickListener(v -> presenter.getWuBaToken());
    }

    @Override
    public void setUrl(AuthorizeBean bean) {
        // A null bean and an empty back URL both end in the toast, and the screen then stays open.
        if (bean != null && !TextUtils.isEmpty(bean.getBackUrl())) {
            startActivity(new Intent(this, WuBaWebViewActivity.class).putExtra("webViewBaseUrl", bean.getBackUrl()));
            finish();
        } else {
            Utils.Toast("无效url地址");
        }
    }

    /**
     * The contract also declares this callback and the two below it, and this screen leaves all
     * three empty.
     */
    @Override
    public void setUniqueId(String uniqueId) {
    }

    @Override
    public void setCompanyAuth(CompanyAuthBean companyAuthBean) {
    }

    @Override
    public void setWuBaZhaoPinResult(WuBaZhaoPinResultBean wuBaZhaoPinResultBean) {
    }
}
