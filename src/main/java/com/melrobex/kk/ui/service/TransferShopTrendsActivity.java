/*
 * Shows shop-transfer listings for the city stored in location preferences, filtered by district,
 * trading area or search text, and loaded one page at a time. initViews sends a district request
 * (code 324) and a trading-area request (code 325), and onSucceed switches on the code of each
 * reply. The 324 reply builds the district picker, sets cityId and asks for the first list page
 * (code 326). Every filter change resets pageNumber to 1 and requests 326 again with the shared
 * cityId, districtId and name fields, while loadMore raises pageNumber. A 326 reply replaces
 * mLists on page 1 and appends to it on later pages.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.TextViewAdapter;
import com.melrobex.kk.adapter.TransferTendsAdapter;
import com.melrobex.kk.bean.DistrictBean;
import com.melrobex.kk.bean.ShopListBean;
import com.melrobex.kk.bean.TradingAreaBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RecycleViewDivider;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转店信息
 */
public class TransferShopTrendsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.city)
    TextView citys;
    @BindView(R.id.switch_area)
    LinearLayout switchArea;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.trading_area_recyclerView)
    RecyclerView tradingAreaRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_result)
    TextView noResult;
    /**
     * Districts in reply order; picker index i maps to entry i - 1 because picker index 0 is the
     * whole-city option. Each 324 reply appends to this list without clearing it.
     */
    private List<DistrictBean> mDistrictBeanList = new ArrayList<>();
    /**
     * Stays null until the 324 reply arrives, so tapping switch_area before then does nothing.
     */
    private OptionsPickerView districtOptions;
    /**
     * Index of the trading-area chip marked true in TextViewAdapter.selectMap, so the next tap can
     * unmark it; starts at 0.
     */
    private int lastPosition;
    /**
     * Filled from the parentId of the district beans in the 324 reply; it is 0 until that reply.
     */
    private int cityId;
    /**
     * 0 stands for the whole city, which is picker index 0.
     */
    private int districtId;
    /**
     * Text filter sent with every list request. Both the search box and a trading-area tap write
     * it, so each replaces the other.
     */
    private String name = "";
    /**
     * One-based page counter: 1 makes a 326 reply replace the list, and higher values make it
     * append.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * The same list object is handed to mTendsAdapter, so changes made here appear after a notify
     * call.
     */
    private List<ShopListBean> mLists = new ArrayList<>();
    private TransferTendsAdapter mTendsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_shop_trends);
        // Binding must follow setContentView because it looks views up in the content view, and
        // initViews uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        /*   状态栏   */
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        search.setEditTextHint("搜索商铺名称/地址");
        // A search action restarts paging at page 1 with the typed text and keeps the current city
        // and district.
        search.setOnEditorActionListener(new SearchEditText.OnEditorActionListener() {
            @Override
            public void onEditorAction(TextView text, int actionId, KeyEvent event) {
                pageNumber = 1;
                name = text.getText().toString();
                HttpRequest.getInstance().getInfoList(cityId, districtId, name, pageNumber, pageSize, 326);
            }
        });
        // The city name drives both setup requests. The last int argument of every HttpRequest
        // call is the code that onSucceed switches on.
        String cityName = LocationPreferenceUtils.getPrefsStringValue("city_value");
        citys.setText(cityName);
        HttpRequest.getInstance().getDistrict(cityName, 324);
        HttpRequest.getInstance().getTradingArea(cityName, 325);

        initAdapter();
    }

    private void initAdapter() {
        mTendsAdapter = new TransferTendsAdapter(mLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mTendsAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));
        // The adapter calls this when the list scrolls to its end while load-more is enabled.
        mTendsAdapter.setOnLoadMoreListener(() -> loadMore());
        mTendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds {"type":"ShopsDetail","data":{"id":…,"type":businessType}}, serializes it
                // with fastjson and passes it to WebViewActivity together with the "#/ShopsDetail"
                // route.
                Map map = new HashMap();
                Map _params = new HashMap();
                _params.put("id", mLists.get(position).getId());
                _params.put("type", mLists.get(position).getBusinessType());
                map.put("type", "ShopsDetail");
                map.put("data", _params);
                Intent intent = new Intent();
                intent.putExtra("webview_url", "#/ShopsDetail");
                intent.putExtra("extraInfo", JSON.toJSONString(map));
                intent.setClass(TransferShopTrendsActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        // The next page reuses cityId, districtId and the current name filter.
        pageNumber++;
        HttpRequest.getInstance().getInfoList(cityId, districtId, name, pageNumber, pageSize, 326);
    }


    /**
     * One handler serves three views; the view-binding class routes all of their clicks here.
     */
    @OnClick({R.id.back, R.id.switch_area, R.id.iv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.switch_area:
                /*     转店区域选择     */
                if (districtOptions != null) {
                    districtOptions.show();
                }
                break;
            case R.id.iv_fabu:
                /**
                 * 发布转店信息
                 */
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                startActivity(new Intent(TransferShopTrendsActivity.this, TransferShopActivity.class));
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        JSONObject data;
        try {
            switch (what) {
                case 324:
                    /*     获取城市下级区县     */
                    data = response.get();
                    JSONArray dataArray = data.optJSONArray("data");
                    List<String> districtLists = new ArrayList<>();
                    // The first option is "全" plus the city label with every "市" removed; it maps
                    // to districtId 0 in the picker callback.
                    districtLists.add("全" + this.citys.getText().toString().replace("市", ""));
                    for (int i = 0; i < dataArray.length(); i++) {
                        DistrictBean districtBean = JSON.parseObject(dataArray.getString(i), DistrictBean.class);
                        mDistrictBeanList.add(districtBean);
                        districtLists.add(districtBean.getName());
                        // Overwritten on each pass, so cityId ends as the parentId of the last
                        // district. If the array is empty it keeps its previous value.
                        cityId = districtBean.getParentId();
                    }
                    pageNumber = 1;
                    // The first page is requested with an empty name, not with the name field.
                    HttpRequest.getInstance().getInfoList(cityId, districtId, "", pageNumber, pageSize, 326);
                    // The picker is built only once districts are known. Passing citys makes a
                    // chosen district's label replace the city text.
                    districtOptions = initOptionPicker(districtLists, citys);
                    break;
                case 325:
                    data = response.get();
                    JSONArray datas = data.optJSONArray("data");
                    List<String> trading = new ArrayList<>();
                    List<TradingAreaBean> tradingAreaBeans = new ArrayList<>();
                    for (int i = 0; i < datas.length(); i++) {
                        TradingAreaBean bean = JSON.parseObject(datas.getString(i), TradingAreaBean.class);
                        trading.add(bean.getTradingArea());
                        // selectMap is static and keyed by position; every chip starts unmarked
                        // here.
                        TextViewAdapter.selectMap.put(i, false);
                        tradingAreaBeans.add(bean);
                    }
                    TextViewAdapter textViewAdapter = new TextViewAdapter(trading);
                    LinearLayoutManager linearLayout = new LinearLayoutManager(this);
                    linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    tradingAreaRecyclerView.setLayoutManager(linearLayout);
                    tradingAreaRecyclerView.setAdapter(textViewAdapter);
                    textViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Unmarks the previous chip, marks the tapped one and redraws the
                            // whole row. The area's name becomes the list filter and replaces any
                            // typed search text.
                            TextViewAdapter.selectMap.put(lastPosition, false);
                            TextViewAdapter.selectMap.put(position, true);
                            lastPosition = position;
                            textViewAdapter.notifyDataSetChanged();
                            pageNumber = 1;
                            name = tradingAreaBeans.get(position).getTradingArea();
                            HttpRequest.getInstance().getInfoList(cityId, districtId, name, pageNumber, pageSize, 326);
                        }
                    });
                    break;
                case 326:
                    /*    获取转店信息列表     */
                    data = response.get();
                    JSONObject resource = data.optJSONObject("data");
                    // total counts matching items across all pages, not just this page.
                    int total = resource.optInt("total");
                    JSONArray array = resource.optJSONArray("list");
                    List<ShopListBean> lists = new ArrayList<>();
                    // With no results, the empty notice shows only for a first-page request. The
                    // list is cleared in either case and load-more is closed.
                    if (total == 0) {
                        if (pageNumber == 1) {
                            noResult.setVisibility(View.VISIBLE);
                        } else {
                            noResult.setVisibility(View.GONE);
                        }
                        mLists.clear();
                        mTendsAdapter.notifyDataSetChanged();
                        mTendsAdapter.loadMoreEnd(false);
                        return;
                    }
                    noResult.setVisibility(View.GONE);
                    for (int i = 0; i < array.length(); i++) {
                        ShopListBean shopListBean = JSON.parseObject(array.getString(i), ShopListBean.class);
                        lists.add(shopListBean);
                    }
                    // Page 1 replaces the contents; later pages are appended through the adapter,
                    // which holds mLists as its data.
                    if (pageNumber == 1) {
                        mLists.clear();
                        mLists.addAll(lists);
                        mTendsAdapter.notifyDataSetChanged();
                    } else {
                        mTendsAdapter.addData(lists);
                    }
                    // With pageSize 10 and total 30, page 3 returning 10 items gives 10 * 3 == 30,
                    // so loading stops. With total 25, page 3 returns 5 items, fewer than 10, so
                    // it also stops.
                    if (lists.size() < pageSize || pageSize * pageNumber == total) {
                        mTendsAdapter.loadMoreEnd(false);
                        mTendsAdapter.setEnableLoadMore(false);
                    } else {
                        mTendsAdapter.setEnableLoadMore(true);
                    }
                    noResult.setVisibility(View.GONE);
                    // Ends the current load-more cycle so the adapter can fire again when more
                    // loading is enabled.
                    mTendsAdapter.loadMoreComplete();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds a one-column picker over list. Choosing index 0 sets districtId to 0, and choosing
     * index 2 takes the id of mDistrictBeanList entry 1. The label is written into textView,
     * paging resets and the list is requested again with the current name.
     */
    private OptionsPickerView initOptionPicker(final List<String> list, final TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textView.setText(list.get(options1));
                if (options1 > 0) {
                    districtId = mDistrictBeanList.get(options1 - 1).getId();
                } else {
                    districtId = 0;
                }
                pageNumber = 1;
                HttpRequest.getInstance().getInfoList(cityId, districtId, name, pageNumber, pageSize, 326);

            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.TRANSPARENT) //设置分割线的颜色
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#666666"))//取消按钮的颜色
                .setSubmitColor(Color.parseColor("#000000"))//确定按钮的颜色
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();
        // A single list gives the picker one column, so only options1 carries a selection.
        pvOptions.setPicker(list);//添加数据
        return pvOptions;
    }
}
