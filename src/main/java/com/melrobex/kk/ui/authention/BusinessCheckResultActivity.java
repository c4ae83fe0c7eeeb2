/*
 * Shows the audit result of either a shop or a service provider and lets the user open its detail
 * pages or resubmit it. The intent extra "type" picks the record: "2" loads the provider by
 * businessId, and any other value loads the shop by shopId. The presenter's getAuditInfoById is
 * called at start, on each resume and on pull-to-refresh, and its answer comes back through
 * dealAuditInfoResult. That callback stores shopInfo and providerInfo and sets the status views.
 * The click handlers later read those two fields to build the JSON payload they pass to
 * WebViewActivity or LegalPersonInfoActivity.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.authention.AuditInfoResultBean;
import com.melrobex.kk.ui.authention.contract.BusinessCheckResultContract;
import com.melrobex.kk.ui.authention.presenter.BusinessCheckResultPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.wallet.AccountDetailActivity;
import com.melrobex.kk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class BusinessCheckResultActivity extends BaseMvpActivity<BusinessCheckResultPresenter> implements BusinessCheckResultContract.View {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_zhizhao)
    RelativeLayout               rlZhizhao;
    @BindView(R.id.rl_shangjia)
    RelativeLayout               rlShangjia;
    @BindView(R.id.rl_qiye)
    RelativeLayout               rlQiye;
    @BindView(R.id.rl_zizhi)
    RelativeLayout               rlZizhi;
    @BindView(R.id.rl_faren)
    RelativeLayout               rlFaren;
    @BindView(R.id.tv_reupload)
    TextView                     tvReupload;
    @BindView(R.id.v_shangjia)
    View                         vShangjia;
    @BindView(R.id.v_qiye)
    View                         vQiye;
    @BindView(R.id.v_zizhi)
    View                         vZizhi;
    @BindView(R.id.iv_head)
    ImageView                    ivHead;
    @BindView(R.id.tv_name)
    TextView                     tvName;
    @BindView(R.id.iv_state)
    ImageView                    ivState;
    @BindView(R.id.tv_state)
    TextView                     tvState;
    @BindView(R.id.tv_reason)
    TextView                     tvReason;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout           swipeRefreshLayout;
    @BindView(R.id.rl_zhagnhu)
    RelativeLayout               rlZhagnhu;
    @BindView(R.id.v_line)
    View                         vLine;
    /**
     * Read from the intent: "2" selects the provider record, any other value the shop record;
     * onViewClicked instead tests for "1" to take its shop branch.
     */
    String                       type;
    String businessId;
    String                       shopId;
    AuditInfoResultBean.ProviderAuditInfoBean providerInfo;
    AuditInfoResultBean.ShopAuditInfoBean     shopInfo;
    /**
     * Set only by a pull-to-refresh, so dealAuditInfoResult stops the spinner only when a swipe
     * started it.
     */
    boolean isShowReFresh = false;

    @Override
    protected BusinessCheckResultPresenter createPresenter() {
        return new BusinessCheckResultPresenter();
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Empty beans give the click handlers a non-null object to read before the first audit
        // result replaces them.
        shopInfo = new AuditInfoResultBean.ShopAuditInfoBean();
        providerInfo = new AuditInfoResultBean.ProviderAuditInfoBean();
        Intent intent = getIntent();
        // With no intent the method returns here, before the refresh listener is set and before
        // initalUI, so no request is made.
        if (intent == null) return;
        type = intent.getStringExtra("type");
        businessId = intent.getStringExtra("businessId");
        shopId = intent.getStringExtra("shopId");
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isShowReFresh = true;
                // Uses the same id choice as initalUI, so a refresh reloads the record that was
                // shown first.
                if (type
                        .equals("2")) {
                    presenter.getAuditInfoById(businessId, type);
                } else {
                    presenter.getAuditInfoById(shopId, type);
                }
            }

        });
        initalUI();
    }

    /**
     * Reloads on every resume, so the status is fetched again when the user comes back from a
     * detail or resubmit page.
     */
    @Override
    public void onResume() {
        super.onResume();
        initalUI();
    }

    private void initalUI() {
        // A null type skips both the row layout and the request, leaving the screen as inflated.
        if (type != null) {
            // Provider mode shows the enterprise and qualification rows and hides the store row;
            // shop mode does the reverse, with each row's divider view following it.
            if (type.equals("2")) {
                rlShangjia.setVisibility(View.GONE);
                vShangjia.setVisibility(View.GONE);
                rlQiye.setVisibility(View.VISIBLE);
                rlZizhi.setVisibility(View.VISIBLE);
                vQiye.setVisibility(View.VISIBLE);
                vZizhi.setVisibility(View.VISIBLE);
                presenter.getAuditInfoById(businessId, type);
            } else {
                rlShangjia.setVisibility(View.VISIBLE);
                vShangjia.setVisibility(View.VISIBLE);
                rlQiye.setVisibility(View.GONE);
                rlZizhi.setVisibility(View.GONE);
                vQiye.setVisibility(View.GONE);
                vZizhi.setVisibility(View.GONE);
                presenter.getAuditInfoById(shopId, type);
            }
            // The account row starts hidden on each load; dealAuditInfoResult shows it again only
            // for a provider whose wallet status is not 0.
            rlZhagnhu.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_zhizhao, R.id.rl_shangjia, R.id.rl_qiye, R.id.rl_zizhi, R.id.rl_faren, R.id.tv_reupload, R.id.rl_zhagnhu})
    public void onViewClicked(View view) {
        switch (view
                .getId()) {
            case R.id.rl_zhagnhu:
                Intent intent = new Intent(BusinessCheckResultActivity.this, AccountDetailActivity.class);
                // Reads providerInfo, and the row is only made visible in provider mode after a
                // result has filled that field.
                intent.putExtra("providerId", providerInfo.getProviderInfoDto().getId());
                intent.putExtra("providerType", String.valueOf(providerInfo.getProviderInfoDto().getProviderInType()));
                startActivity(intent);
                break;
            case R.id.rl_zhizhao:
                if (type.equals("1")) {
                    Intent zhizhao = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    // Every web page gets a relative route plus an "extraInfo" JSON string shaped
                    // as {"type":"ShopSerDetail","data":{...}}; the inner map holds the section
                    // name and its details.
                    zhizhao.putExtra("webview_url", "/#/serviceprovidermanagement/details");
                    Map<String, Object> zhizhaoM = new HashMap<>();
                    Map<String, Object> zhizhaom = new HashMap<>();
                    // The inner map is placed in the outer one before it is filled, which works
                    // because the outer map holds a reference and is only serialized by
                    // toJSONString below.
                    zhizhaoM.put("data", zhizhaom);
                    zhizhaoM.put("type", "ShopSerDetail");
                    // The inner "type" is 1 when the details come from shopInfo and 2 when they
                    // come from providerInfo; the other detail cases follow the same rule.
                    zhizhaom.put("type", 1);
                    zhizhaom.put("name", "执照");
                    // JSON.toJSON turns the bean into a JSON object, so the details are nested as
                    // structure inside the payload and not as an escaped string.
                    zhizhaom.put("detailInfo", JSON.toJSON(shopInfo.getShopCertificationDto()));
                    zhizhao.putExtra("extraInfo", JSON.toJSONString(zhizhaoM));
                    getContext().startActivity(zhizhao);
                } else {
                    Intent zhizhao = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    zhizhao.putExtra("webview_url", "/#/serviceprovidermanagement/details");
                    Map<String, Object> zhizhaoM = new HashMap<>();
                    Map<String, Object> zhizhaom = new HashMap<>();
                    zhizhaoM.put("data", zhizhaom);
                    zhizhaoM.put("type", "ShopSerDetail");
                    zhizhaom.put("type", 2);
                    zhizhaom.put("name", "执照");
                    zhizhaom.put("detailInfo", JSON.toJSON(providerInfo.getProviderCertificationDTO()));
                    zhizhao.putExtra("extraInfo", JSON.toJSONString(zhizhaoM));
                    getContext().startActivity(zhizhao);
                }


                break;
            case R.id.rl_shangjia:
                Intent shangjia = new Intent(KKApplication.getContext(), WebViewActivity.class);
                shangjia.putExtra("webview_url", "/#/serviceprovidermanagement/details");
                Map<String, Object> shangjiaM = new HashMap<>();
                Map<String, Object> shangjiam = new HashMap<>();
                shangjiaM.put("data", shangjiam);
                shangjiaM.put("type", "ShopSerDetail");
                shangjiam.put("type", 1);
                shangjiam.put("name", "门店");
                // For example, the store row sends
                // {"type":"ShopSerDetail","data":{"type":1,"name":"门店","detailInfo":{…shop info
                // fields…}}}.
                shangjiam.put("detailInfo", JSON.toJSON(shopInfo.getShopInfoDto()));
                shangjia
                        .putExtra("extraInfo", JSON.toJSONString(shangjiaM));
                getContext().startActivity(shangjia);
                break;
            case R.id.rl_qiye:
                Intent qiye = new Intent(KKApplication.getContext(), WebViewActivity.class);
                qiye
                        .putExtra("webview_url", "/#/serviceprovidermanagement/details");
                Map<String, Object> qiyeM = new HashMap<>();
                Map<String, Object> qiyem = new HashMap<>();
                qiyeM.put("data", qiyem);
                qiyeM.put("type", "ShopSerDetail");
                qiyem.put("type", 2);
                qiyem.put("name", "企业");
                qiyem.put("detailInfo", JSON.toJSON(providerInfo.getProviderInfoDto()));
                qiye.putExtra("extraInfo",
                        JSON.toJSONString(qiyeM));
                getContext().startActivity(qiye);
                break;
            case R.id.rl_zizhi:
                Intent zizhi = new Intent(KKApplication.getContext(), WebViewActivity.class);
                zizhi.putExtra("webview_url", "/#/serviceprovidermanagement/details");
                Map<String, Object> zizhiM = new HashMap<>();
                Map<String, Object> zizhim = new HashMap<>();
                zizhiM.put("data", zizhim);
                zizhiM.put("type", "ShopSerDetail");
                zizhim.put("type", 2);
                zizhim.put("name", "资质");
                // Only the qualification payload carries providerType, next to the license list
                // that serves as its details.
                zizhim.put("providerType", providerInfo.getProviderType());
                zizhim.put("detailInfo", JSON.toJSON(providerInfo.getLicenseDtoList()));
                zizhi.putExtra("extraInfo", JSON.toJSONString(zizhiM));
                getContext().startActivity(zizhi);
                break;
            case R.id.rl_faren:
                if (type.equals
                        ("1")) {
                    // Both branches open the same screen with the type extra; they differ only in
                    // whether the serializable replenish DTO comes from shopInfo or providerInfo.
                    Intent faren = new Intent(BusinessCheckResultActivity.this, LegalPersonInfoActivity.class);
                    faren.putExtra("type", type);
                    Bundle  bundle = new Bundle();
                    bundle.putSerializable("replenishInfoDto", shopInfo.getReplenishInfoDto());
                    faren.putExtras(bundle);
                    startActivity(faren);
                } else {
                    Intent faren = new Intent(BusinessCheckResultActivity.this, LegalPersonInfoActivity.class);
                    faren.putExtra("type", type);
                    Bundle  bundle = new Bundle();
                    bundle.putSerializable("replenishInfoDto", providerInfo.getReplenishInfoDto());
                    faren.putExtras(bundle);
                    startActivity(faren);
                }
                break;
            case R.id.tv_reupload:
                if (type.equals("1")) {
                    Intent reuploadyi = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    // Resubmission opens the shop add route with shopId, or the provider add route
                    // with businessId, passed as "id" in the payload.
                    reuploadyi.putExtra("webview_url", "/#/shop/add");
                    Map<String, Object> reuploadM = new HashMap<>();
                    Map<String, Object> reuploadm = new HashMap<>();
                    reuploadM.put("type", "ShopSerDetail");
                    reuploadM.put("data", reuploadm);
                    reuploadm.put("id", shopId);
                    reuploadyi.putExtra("extraInfo", JSON.toJSONString(reuploadM));
                    getContext().startActivity(reuploadyi);
                } else {
                    Intent reuploaser = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    reuploaser.putExtra("webview_url", "/#/serviceprovidermanagement/ServiceProviderAdd");
                    Map<String, Object> reuploadM = new HashMap<>();
                    Map<String, Object> reuploadm = new HashMap<>();
                    reuploadM.put("data", reuploadm);
                    reuploadM.put("type", "ShopSerDetail");
                    reuploadm.put("id", businessId);
                    reuploaser.putExtra("extraInfo", JSON.toJSONString(reuploadM));
                    getContext().startActivity(reuploaser);
                }
                break;
        }
    }

    @Override
    public void dealAuditInfoResult(AuditInfoResultBean auditInfoResultBean) {
        try {
            // Runs before any field is read, so the refresh spinner stops even when the code below
            // throws and the catch skips the rest.
            if (isShowReFresh) {
                swipeRefreshLayout.setRefreshing(false);
                isShowReFresh = false;
            }
            // A null result keeps the previous shopInfo and providerInfo.
            if (auditInfoResultBean != null) {
                shopInfo = auditInfoResultBean.getShopAuditInfo();
                providerInfo = auditInfoResultBean.getProviderAuditInfo();
            }
            Utils.loadCircleImg(BusinessCheckResultActivity.this, auditInfoResultBean.getLogo(), ivHead);
            tvName.setText(auditInfoResultBean.getName());
            // Shop mode reads the status from the shop info DTO, and provider mode from the
            // provider info DTO; 0, 1 and 2 each get their own label, colour and icon, and any
            // other value leaves the views as they were.
            if (type.equals("1")) {
                if (shopInfo.getShopInfoDto().getStatus() == 0) {
                    //审核中
                    tvState.setText("审核中");
                    tvState.setTextColor(Color.parseColor("#FC7246"));
                    tvReason.setVisibility(View.GONE);
                    tvReupload.setVisibility(View.GONE);
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_ing).into(ivState);
                } else if (shopInfo.getShopInfoDto().getStatus() == 1) {
                    tvState.setText("审核通过");
                    tvState.setTextColor(Color.parseColor("#00ADA8"));
                    tvReason.setVisibility(View.GONE);
                    tvReupload.setVisibility(View.GONE);
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_pass).into(ivState);
                } else if (shopInfo.getShopInfoDto().getStatus() == 2) {
                    tvState.setText("审核拒绝");
                    tvState.setTextColor(Color.parseColor("#FF9C54"));
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_refuse).into(ivState);
                    // Only the status 2 case shows the reason and the resubmit button; statuses 0
                    // and 1 hide both.
                    tvReason.setVisibility(View.VISIBLE);
                    tvReupload.setVisibility(View.VISIBLE);
                    // The reason text comes from the top-level audit info, not from the shop or
                    // provider bean.
                    tvReason.setText("拒绝原因：" + auditInfoResultBean.getAuditinfo().getVerifyMsg());
                }
            } else {
                // A wallet status of 0 keeps the account row and its divider hidden; any other
                // value shows them, which enables the account-detail click.
                if (providerInfo.getProviderInfoDto()
                        .getWalletStatus() == 0) {
                    rlZhagnhu.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                } else {
                    rlZhagnhu.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                }
                if (providerInfo.getProviderInfoDto().getStatus() == 0) {
                    //审核中
                    tvState.setText("审核中");
                    tvState.setTextColor(Color.parseColor("#FC7246"));
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_ing).into(ivState);
                    tvReason.setVisibility(View.GONE);
                    tvReupload.setVisibility(View.GONE);
                } else if (providerInfo.getProviderInfoDto().getStatus() == 1) {
                    tvState.setText("审核通过");
                    tvState.setTextColor(Color.parseColor("#00ADA8"));
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_pass).into(ivState);
                    tvReason.setVisibility(View.GONE);
                    tvReupload.setVisibility(View.GONE);
                } else if (providerInfo.getProviderInfoDto().getStatus() == 2) {
                    tvState.setText("审核拒绝");
                    tvState.setTextColor(Color.parseColor("#FF9C54"));
                    Glide.with(KKApplication.getContext()).load(R.mipmap.shen_refuse).into(ivState);
                    tvReason.setVisibility(View.VISIBLE);
                    tvReupload.setVisibility(View.VISIBLE);
                    tvReason.setText("拒绝原因：" + auditInfoResultBean.getAuditinfo().getVerifyMsg());
                }
            }
        } catch (Exception e) {
            // incomplete audit data is ignored
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through the generated
        // BusinessCheckResultActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id bound by the generated binding.
        return R.layout
                .activity_business_check_result;
    }
}
