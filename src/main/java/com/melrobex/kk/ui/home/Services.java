/*
 * Shows a four-column grid of service columns taken from a list given at construction, and routes
 * each tap by the column's string id. Most ids start an activity or show a dialog. Id "6" instead
 * starts a chain: below API 29 it asks for phone-state permission, reads and saves the device id,
 * then calls presenter.getUniqueId. setUniqueId saves a non-empty id and asks for the page, and
 * setWuBaZhaoPinResult opens the first bid's target url in WuBaWebViewActivity. requestData
 * fetches nothing, so the grid shows only columnList.
 */
package com.melrobex.kk.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.ServicesNewHallAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.service.ColumnBean;
import com.melrobex.kk.bean.wuba.AuthorizeBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinResultBean;
import com.melrobex.kk.ui.home.contract.ServicesContract;
import com.melrobex.kk.ui.home.presenter.ServicesPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.service.EnterpriseServiceActivity;
import com.melrobex.kk.ui.service.MarketingActivity;
import com.melrobex.kk.ui.service.SelectedProviderActivity;
import com.melrobex.kk.ui.service.ServiceClassificationActivity;
import com.melrobex.kk.ui.wuba.WuBaWebViewActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutofitHeightViewPager;
import com.melrobex.kk.views.dialog.ShangPuLiuZhuanDialog;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

/***
 * 服务大厅
 */
public class Services extends BaseMvpFragment<ServicesPresenter> implements ServicesContract.View {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_service)
    RecyclerView recyclerService;

    //数据
    private ServicesNewHallAdapter servicesHallAdapter;
    //页码
    int currentPage = 0;

    int mType;
    /**
     * This same list backs both the adapter and the click handler, so an adapter position indexes
     * straight into it. It is null when the fragment was built with a constructor that takes no
     * list.
     */
    List<ColumnBean> columnList;
    AutofitHeightViewPager mViewPager;
    int mPosition;

    public Services() {
    }

    /**
     * Constructor arguments live only in fields. A fragment the system recreates with the empty
     * constructor gets none of them.
     */
    @SuppressLint("ValidFragment")
    public Services(int type) {
        mType = type;
    }

    @SuppressLint("ValidFragment")
    public Services(List<ColumnBean> columnList) {
        this.columnList = columnList;
    }

    @SuppressLint("ValidFragment")
    public Services(List<ColumnBean> columnList, AutofitHeightViewPager viewPager, int position, int currentPage) {
        this.columnList = columnList;
        mViewPager = viewPager;
        mPosition = position;
        this.currentPage = currentPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        // Registers the view with the pager under mPosition, the same way ServiceList does.
        if (mViewPager != null) {
            mViewPager.setObjectForPosition(view, mPosition);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_services;
    }

    @Override
    protected void initView() {
        // Four items per row. Nested scrolling is off so the grid moves with its scrolling parent.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerService.setLayoutManager(manager);
        recyclerService.setNestedScrollingEnabled(false);
        servicesHallAdapter = new ServicesNewHallAdapter(columnList);
        recyclerService.setAdapter(servicesHallAdapter);

        initServiceList();
    }


    /**
     * Nothing is fetched here; the grid shows only the columnList given at construction.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected ServicesPresenter createPresenter() {
        return new ServicesPresenter();
    }

    /**
     * Device id last read in the id "6" branch; it is also saved through PreferenceUtils.saveIMEI.
     */
    String imei;

    /**
     * Sets the adapter again and attaches the click router. The switch compares string ids, so any
     * id other than "1" to "8" does nothing.
     */
    private void initServiceList() {
        try {
            recyclerService.setAdapter(servicesHallAdapter);
            servicesHallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (columnList.get(position).getId()) {
                        case "1":// 企业服务
                            Intent companyIntent = new Intent(mContext, EnterpriseServiceActivity.class);
                            companyIntent.putExtra("columnId", columnList.get(position).getCategoryId());
                            companyIntent.putExtra("columnName", columnList.get(position).getColumnName());
                            getContext().startActivity(companyIntent);
                            break;
                        case "2":// 营销推广
                            Intent markeIntent = new Intent(mContext, MarketingActivity.class);
                            markeIntent.putExtra("columnId", columnList.get(position).getCategoryId());
                            markeIntent.putExtra("columnName", columnList.get(position).getColumnName());
                            getContext().startActivity(markeIntent);
                            break;
                        case "3":
                            // The web view is given a route string rather than a full address;
                            // WebViewActivity decides how to resolve it.
                            getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/Oil"));
                            break;
                        case "4":
                            getContext().startActivity(new Intent(getContext(), SelectedProviderActivity.class));
                            break;
                        case "5":
                            getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/SecondhandMarket"));
                            break;
                        case "6":
                            //获取IMEI
                            if (Build.VERSION.SDK_INT < 29) {
                                // RxPermissions asks at runtime and emits one boolean. The device
                                // id is read only if permission is granted; otherwise a toast asks
                                // the user to enable it in settings.
                                new RxPermissions(getActivity()).request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                                    Logger.d("获取IMEI ,已经有权限");
                                    if (granted) {
                                        try {
                                            // The id is saved to preferences before
                                            // presenter.getUniqueId is called, so it is already
                                            // stored when that request starts.
                                            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(getContext().TELEPHONY_SERVICE);
                                            imei = tm.getDeviceId();
                                            PreferenceUtils.saveIMEI(imei);
                                            presenter.getUniqueId();
                                        } catch (Exception e) {

                                        }
                                    } else {
                                        Utils.Toast("请在设置中开启权限");
                                    }
                                });
                            } else {
                                // From API 29 on, no permission is requested and the device id is
                                // not read; the chain starts directly at getUniqueId.
                                presenter.getUniqueId();
                            }
                            break;
                        case "7":// 商户流转
                            ShangPuLiuZhuanDialog dialog = new ShangPuLiuZhuanDialog(getContext());
                            dialog.show();
                            break;
                        case "8":// 服务分类
                            getContext().startActivity(new Intent(getContext(), ServiceClassificationActivity.class));
                            break;

                    }
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void setCompanyAuth(CompanyAuthBean bean) {

    }


    @Override
    public void setWuBaZhaoPinResult(WuBaZhaoPinResultBean bean) {
        try {
            // Every level is checked for null or emptiness, and only the first bid is used. If
            // anything is missing, no screen opens.
            if (bean != null && bean.getBid() != null && bean.getBid().size() > 0) {
                WuBaZhaoPinResultBean.BidBean bidBean = bean.getBid().get(0);
                if (bidBean.getCreative() != null && !TextUtils.isEmpty(bidBean.getCreative().getTarget_url())) {
                    getContext().startActivity(new Intent(getContext(), WuBaWebViewActivity.class).putExtra("webViewBaseUrl", bidBean.getCreative().getTarget_url()));
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void setUniqueId(String uniqueId) {
        try {
            // Only a non-empty id is saved and carries the chain on to getWuBaZhaoPinPage. An
            // empty id ends the chain with no message.
            if (!TextUtils.isEmpty(uniqueId)) {
                PreferenceUtils.saveUniqueId(uniqueId);
                presenter.getWuBaZhaoPinPage();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void setUrl(AuthorizeBean bean) {
        try {
            // A non-empty back url opens WuBaWebViewActivity; a null or empty one shows a toast
            // instead.
            if (bean != null && bean.getBackUrl() != null && !TextUtils.isEmpty(bean.getBackUrl())) {
                getContext().startActivity(new Intent(getContext(), WuBaWebViewActivity.class).putExtra("webViewBaseUrl", bean.getBackUrl()));
            } else {
                Utils.Toast("无效url地址");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView, nulling recyclerService.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }
}
