/*
 * Shows a refreshable list of either enterprises or stores, chosen by the "type" intent extra, and
 * lets the user open an entry or add a new one. initView reads the type, sets the labels, wires
 * the RecyclerView adapter and swipe refresh, then asks the presenter for the first page. The
 * presenter answers through setBusinessList. For the enterprise list, a tap goes through
 * presenter.checkOutProvider, whose answer arrives in setCheckOutResult and is broadcast on
 * EventBus before the screen closes. The add button is enabled only after a list response with one
 * or two entries.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.authention.BusinessAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.authention.BusinessBean;
import com.melrobex.kk.bean.authention.ProviderInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.contract.BusinessListContract;
import com.melrobex.kk.ui.authention.presenter.BusinessListPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessListActivity extends BaseMvpActivity<BusinessListPresenter> implements BusinessListContract.View {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backs businessAdapter. setBusinessList replaces its contents in place, so the adapter keeps
     * the same list reference.
     */
    List<BusinessBean> businessList;
    BusinessAdapter businessAdapter;
    /**
     * Nothing in this class changes pageNo or pageSize, so the first load and every
     * pull-to-refresh request page 0 with 10 items.
     */
    int pageNo = 0;
    int pageSize = 10;
    /**
     * Set by a pull-to-refresh so setBusinessList knows to stop the spinner; the initial load
     * leaves it false.
     */
    boolean isShowReFresh = false;
    String type;//2 企业列表  其他为门店列表



    @Override
    protected BusinessListPresenter createPresenter() {
        return new BusinessListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_list;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        businessList = new ArrayList<>();
        Intent intent = getIntent();
        // The add button stays disabled until setBusinessList receives a list with one or two
        // entries.
        tvAdd.setClickable(false);
        // Without an intent the method stops here, so no adapter, refresh listener or request is
        // set up.
        if (intent == null) {
            return;
        }
        type = intent.getStringExtra("type");
        if (type.equals("2")) {
            tvAdd.setText("添加企业");
            tvToolbar.setText("企业列表");
        } else {
            tvAdd.setText("添加商家认证");
            tvToolbar.setText("门店列表");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rcList.setLayoutManager(mLayoutManager);
        businessAdapter = new BusinessAdapter(businessList);
        rcList.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Enterprise taps go to the presenter and end in setCheckOutResult. Store taps
                // open the check result screen with the type and with the item id as shopId.
                if (type.equals("2")) {
                    presenter.checkOutProvider(businessList.get(position).getId());
                } else {
                    Intent intent = new Intent(BusinessListActivity.this, BusinessCheckResultActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("shopId", businessList.get(position).getId());
                    getContext().startActivity(intent);
                }
            }
        });
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the request so the response handler turns the spinner
                // off.
                isShowReFresh = true;
                if (type.equals("2")) {
                    presenter.getProviderList(pageNo, pageSize);
                } else {
                    presenter.GetShopList(pageNo, pageSize);
                }
            }
        });
        if (type.equals("2")) {
            presenter.getProviderList(pageNo, pageSize);
        } else {
            presenter.GetShopList(pageNo, pageSize);
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            // The list is closed before the web page opens, so leaving the web page does not
            // return here.
            finish();
            if (type.equals("1")) {
                //门店
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/shop"));
            } else {
                //服务商
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement"));
            }
        }
    }

    @Override
    public void setBusinessList(List<BusinessBean> list) {
        try {
            if (isShowReFresh) {
                swipeRefreshLayout.setRefreshing(false);
                isShowReFresh = false;
            }
            businessList.clear();
            businessList.addAll(list);
            businessAdapter.notifyDataSetChanged();
            // Adding is allowed only with one or two existing entries. Zero entries, or three or
            // more, disable it: size 2 gives the enabled background, size 3 the grey one.
            if (businessList.size() < 3 && businessList.size() > 0) {
                //添加按钮可以点
                tvAdd.setClickable(true);
                tvAdd.setBackground(getResources().getDrawable(R.drawable.btn_addqiye_bg));
            } else {
                tvAdd.setClickable(false);
                tvAdd.setBackground(getResources().getDrawable(R.drawable.btn_addqiye_grey_bg));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setCheckOutResult(ProviderInfoBean data) {
        try {
            // The chosen provider is serialized to JSON with fastjson and posted with the
            // Switch_Business event type. The list then closes and leaves the switch to
            // subscribers.
            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(data), EventTypeUtil.Switch_Business);
            EventBus.getDefault().post(messageEvent);
            finish();
        } catch (Exception e) {
        }
    }
}
