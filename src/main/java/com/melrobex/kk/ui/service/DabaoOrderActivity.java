/*
 * Drives the package-order screen. It finds the region of the stored city, loads the package rules
 * for that region, and lists fixed packages plus a custom package whose per-project options the
 * user picks. Responses reach onSucceed by request tag: 357 yields province and city ids and then
 * requests the rules as 297, whose result rebuilds the lists, the adapter and the price footer.
 * Adapter selection callbacks keep checkNum, SelectPosition, mSelectBeans and the total, save and
 * pay strings in step. On submit, the chosen projects go into the presenter's static maps and,
 * with the prices and region ids, to the confirm screen.
 */
package com.melrobex.kk.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.ExpandableItemAdapter;
import com.melrobex.kk.bean.BuinessParent;
import com.melrobex.kk.bean.DabaoBean;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.bean.DiscontRuleBean;
import com.melrobex.kk.bean.ItemTypeBusiness;
import com.melrobex.kk.bean.ItemTypeBusinessChild;
import com.melrobex.kk.bean.SelectBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.DaBaoFooterView;
import com.melrobex.kk.views.RecycleViewDivider;
import com.melrobex.kk.widget.citypicker.model.City;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// The project maps (licenseProcessing … promotion) are the presenter's: the confirm screen submits those.
import static com.melrobex.kk.ui.service.presenter.PackOrderPresenter.*;

public class DabaoOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dingzhi)
    TextView dingzhi;
    @BindView(R.id.dabao_zidingyi)
    RecyclerView dabaoZidingyi;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.address)
    TextView TVaddress;

    /**
     * One entry per luxury rule in server order, then a final custom-package entry with no price.
     * onTaoCan relies on that last index to tell the custom entry apart from the fixed packages.
     */
    private List<DabaoBean> mDabaoBeanList;
    private DaBaoFooterView daBaoFooterView;
    private DabaoRuleBean dabaoRuleBean;
    private static final int DABAO_LENGTH = 0;
    /**
     * First-level rows built by generateData: one BuinessParent per mDabaoBeanList entry, each
     * holding every project and its options.
     */
    private ArrayList<MultiItemEntity> list;
    private ExpandableItemAdapter mAdapter;

    /**
     * Number of projects currently chosen. It is the package's project count for a fixed package,
     * or the size of mSelectBeans for the custom package. Submit only proceeds when it is above
     * zero.
     */
    private int checkNum = 0;
    /**
     * Index of the chosen fixed package among the luxury rules, or -1 when the custom package or
     * nothing is chosen. getRequestPack sends the luxury rule only when this is not -1.
     */
    private int SelectPosition;
    /**
     * Package index passed in by the caller, or -1 if absent. When set, that package is
     * preselected once the rules load.
     */
    private int position;

    private JSONArray dataJsonArray;

    /**
     * These start from intent extras with fixed defaults in init. The 357 response overwrites
     * province and city, while districtId keeps the intent value.
     */
    private int provinceId;//省id
    private int cityId;//市id
    private int districtId;//区Id
    private String address;
    /**
     * Assigned only inside the selection paths, not by the 0.00 reset after the rules load. They
     * are forwarded unchanged to the confirm screen.
     */
    private String pay, total, save;


    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dabao_order);
        ButterKnife.bind(this);
        // -1 means no package is preselected; see the end of the 297 branch in onSucceed.
        position = getIntent().getIntExtra("position", -1);
        toolbar.setNavigationOnClickListener(view -> finish());
        init();
        // Starts the load chain. The response tagged 357 carries region ids and in turn requests
        // the rules. The city name stored under city_value is the same one shown in TVaddress
        // below.
        HttpRequest.getInstance().getCity(LocationPreferenceUtils.getPrefsStringValue("city_value"), 357);
        // Unticking the agreement always disables submit. Ticking it enables submit only if
        // checkNum is above zero.
        rbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && checkNum > 0) {
                    changeBackground(true);
                } else {
                    changeBackground(false);
                }
            }
        });
        TVaddress.setText(LocationPreferenceUtils.getPrefsStringValue("city_value"));


        // Clears the presenter's static project maps so maps left from an earlier order are not
        // carried into this one.
        licenseProcessing = null;
        cashRegisterSystem = null;
        taxPending = null;
        fengShuiConsulting = null;
        advertisingDesign = null;
        promotion = null;
    }

    private void init() {
        // These defaults apply when the caller passes no ids. Province and city are replaced once
        // the 357 response arrives.
        provinceId = getIntent().getIntExtra("provinceId", 110000);
        cityId = getIntent().getIntExtra("cityId", 110100);
        districtId = getIntent().getIntExtra("districtId", 110101);
        address = getIntent().getStringExtra("dabao_address");
        agreement.setText("《" + "打包活动规则" + "》");
        // Added here once. initCustomRecycler runs on every rules response and would otherwise add
        // another divider each time.
        dabaoZidingyi.addItemDecoration(new RecycleViewDivider(this, 0, 20, Color.parseColor("#ffffff"), 0, 0));


    }

    /*打包及自定义列表*/
    private void initCustomRecycler() {
        // A fresh adapter and footer are built over list on each rules load, replacing the
        // previous ones.
        mAdapter = new ExpandableItemAdapter(list, dabaoZidingyi);
        // Lets the adapter mark the caller's preselected package.
        mAdapter.setSelectPosition(position);
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Rows of view type 2 take one of the three columns, so they sit three to a row. Every
        // other view type spans all three columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == 2 ?
                        1 : manager.getSpanCount();
            }
        });
        // The footer shows the price breakdown. setPrice takes five strings: the total, the amount
        // saved, the discounted price, an empty slot here, and the amount to pay.
        daBaoFooterView = new DaBaoFooterView(this, null);
        mAdapter.addFooterView(daBaoFooterView);
        dabaoZidingyi.setAdapter(mAdapter);
        dabaoZidingyi.setLayoutManager(manager);
        dabaoZidingyi.setNestedScrollingEnabled(false);
        dabaoZidingyi.setHasFixedSize(true);
        dabaoZidingyi.setFocusable(false);

        mAdapter.setOnMsgSelectListener(new ExpandableItemAdapter.OnMsgSelectListener() {
            @Override
            public void onTaoCan(int poisition) {
                if (poisition < mDabaoBeanList.size() - 1) {
                    // Each assignment also stores the value in the field passed to the confirm
                    // screen. Pay equals the discounted price.
                    daBaoFooterView.setPrice(total = Utils.stringFormater(mDiscontRuleBeans.get(poisition).getTotal()),
                            save = Utils.stringFormater(mDiscontRuleBeans.get(poisition).getSave()),
                            Utils.stringFormater(mDiscontRuleBeans.get(poisition).getDiscont()), "",
                            pay = Utils.stringFormater(mDiscontRuleBeans.get(poisition).getDiscont()));
                    totalPrice.setText("¥" + Utils.stringFormater(mDiscontRuleBeans.get(poisition).getDiscont()));
                    // Choosing a fixed package drops any custom picks from both the footer and
                    // mSelectBeans.
                    daBaoFooterView.removeAllCustom();
                    mSelectBeans.clear();
                    changeBackground(true);

                    // A package of 3 projects sets checkNum to 3, so the submit text shows 3.
                    checkNum = mDiscontRuleBeans.get(poisition).getProjectNumber();
                    submit.setText(String.format(getResources().getString(R.string.submit), checkNum + ""));
                    SelectPosition = poisition;
                } else {
                    // Custom package chosen: prices reset to empty and ¥0. Every project in the
                    // adapter's selection maps returns to unselected, no type and option 0, which
                    // is the state generateData sets.
                    daBaoFooterView.setPrice("", "", "", "", "");
                    totalPrice.setText("¥0");
                    changeBackground(false);
                    checkNum = 0;
                    submit.setText(String.format(getResources().getString(R.string.submit), "0"));
                    mSelectBeans.clear();
                    for (int a = 0; a < dabaoRuleBean.getPackageRuleDTOS().size(); a++) {
                        mAdapter.buinessSelect.put(dabaoRuleBean.getPackageRuleDTOS().get(a).getName(), false);
                        mAdapter.buinessSelectType.put(dabaoRuleBean.getPackageRuleDTOS().get(a).getName(), "");
                        mAdapter.buinessSelectDetail.put(dabaoRuleBean.getPackageRuleDTOS().get(a).getName(), 0);
                    }
                    SelectPosition = -1;
                }

            }

            @Override
            public void onCustom(String parantItem, String msg, String price, boolean selected) {
                // Each project holds at most one option. Any earlier pick under the same parent is
                // removed from both the list and the footer before the new one is added. With
                // selected false, this only deselects the project.
                for (Iterator<SelectBean> iterator = mSelectBeans.iterator(); iterator.hasNext(); ) {
                    SelectBean selectBean = iterator.next();
                    if (selectBean.getParent().equals(parantItem)) {
                        iterator.remove();
                        daBaoFooterView.removeCustom(selectBean);
                    }
                }

                if (selected) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setParent(parantItem);
                    selectBean.setName(msg);
                    selectBean.setPrice(price);
                    daBaoFooterView.addCustom(selectBean);
                    mSelectBeans.add(selectBean);
                    for (SelectBean mSelectBean : mSelectBeans) {
                        if (mSelectBean.getParent().equals(parantItem)) {
                            mSelectBean.setParent(parantItem);
                            mSelectBean.setName(msg);
                            mSelectBean.setPrice(price);
                        }
                    }
                }
                // Totals are recomputed from all picks. The discount rule is chosen by the number
                // of picked projects, so adding a project can change the price of the others. For
                // example, picks of ¥100 and ¥200 under a 2-project rule with discounts 9 and 8
                // give prices 300 and saves 90+160=250. The footer then shows 300 as total, 50 as
                // saved, and 250 to pay.
                if (mSelectBeans.size() > 0) {
                    double prices = 0;
                    double saves = 0;
                    for (SelectBean selectBean : mSelectBeans) {
                        // Option prices carry the ¥ prefix added in generateData, so it is
                        // stripped before parsing.
                        String price1 = selectBean.getPrice().replace("¥", "");
                        prices += Double.valueOf(price1);
                        saves += getSaveMoney(selectBean.getParent(), Double.valueOf(price1), getProjectRule(dabaoRuleBean, mSelectBeans.size()));
                    }
                    daBaoFooterView.setPrice(total = "" + Utils.stringFormater(prices), save = "" + Utils.stringFormater(prices - saves), "" + Utils.stringFormater(saves), "", pay = "" + Utils.stringFormater(saves));
                    totalPrice.setText("¥" + Utils.stringFormater(saves));
                    changeBackground(true);
                } else {
                    changeBackground(false);
                }
                // In custom mode, checkNum equals the number of projects picked.
                checkNum = mSelectBeans.size();
                submit.setText(String.format(getResources().getString(R.string.submit), mSelectBeans.size() + ""));

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.right_detail:
                        List<String> imgs = new ArrayList<>();
                        // The adapter position is used directly as an index into the luxury rules
                        // to collect that package's image URLs.
                        for (DabaoRuleBean.LuxuryRuleBean.ImagesBean imagesBean : dabaoRuleBean.getLuxuryRule().get(position).getImages()) {
                            imgs.add(imagesBean.getUrl());
                        }
                        startActivity(new Intent(DabaoOrderActivity.this, DaBaoDetailActivity.class).putExtra("Images", (Serializable) imgs));
                        break;
                    default:
                        break;
                }

            }
        });


        // Registered each time the list is built after a rules response. finish_activity is also
        // what this screen broadcasts after the 304 response.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_activity");
        intentFilter.addAction("change_addr");
        registerReceiver(mRecevier, intentFilter);
    }

    /**
     * 接收广播，关闭当前页面或切换地址
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //关闭当前页面
            if ("finish_activity".equals(intent.getAction())) {
                finish();
            } else if ("change_addr".equals(intent.getAction())) {
                // A new city restarts the chain. The 357 response supplies fresh province and city
                // ids and reloads the rules for them.
                City city = (City) intent.getSerializableExtra("city");
                TVaddress.setText(city.getName());
                HttpRequest.getInstance().getCity(city.getName(), 357);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering throws IllegalArgumentException if the receiver was never registered. That
        // happens when no rules response arrived before the screen closed, so the exception is
        // caught here.
        try {
            unregisterReceiver(mRecevier);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @OnClick({R.id.submit, R.id.agreement, R.id.select_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (!rbAgree.isChecked()) {
                    Utils.Toast("请勾选打包服务协议");
                } else {
                    // The submit text color serves as the enabled flag set by changeBackground.
                    // Together with checkNum above zero, it gates the order.
                    if (getResources().getColor(R.color.idefy_use_text_color) == submit.getCurrentTextColor() && checkNum > 0) {
                        getRequestPack();
                    } else {
                        Utils.Toast("请先选择套餐");
                    }

                }
                break;
            case R.id.agreement:
                //toAgreement
                Utils.startToAgreement(this, "打包");
                break;
            case R.id.select_addr:
                Utils.startChangeLocation(this,true);
                break;
        }
    }

    /**
     * Builds a section heading: 16sp dark text with 12dp left, 15dp top and 10dp bottom margins,
     * on the background color.
     */
    private LinearLayout getHeaderView() {

        TextView textView = new TextView(this);
        textView.setText("奢华订制");
        textView.setTextColor(Color.parseColor("#ff333333"));
        textView.setTextSize(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = Utils.dip2px(this, 10);
        layoutParams.topMargin = Utils.dip2px(this, 15);
        layoutParams.leftMargin = Utils.dip2px(this, 12);
        LinearLayout headerView = new LinearLayout(this);
        headerView.addView(textView, layoutParams);
        headerView.setBackgroundResource(R.color.background_color);
        return headerView;
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // The rules response rebuilds all lists, prices and selection state from scratch.
        if (what == 297) {
            changeBackground(false);
            dabaoRuleBean = JSON.parseObject(response.get().optJSONObject("data").toString(), DabaoRuleBean.class);
            mDabaoBeanList = new ArrayList<>();
            mDiscontRuleBeans.clear();
            if (dabaoRuleBean.getLuxuryRule() != null) {
                // For each luxury package, the total is the sum of its project prices. The
                // discounted price applies, to each project, the discount rule matching the
                // package's own project count. For example, projects of ¥200 and ¥100 with
                // discounts 8 and 9 give a total of 300, a discounted price of 160+90=250, and a
                // saving of 50.
                for (int i = 0; i < dabaoRuleBean.getLuxuryRule().size(); i++) {
                    DabaoBean dabaoBean = new DabaoBean();
                    dabaoBean.setName(dabaoRuleBean.getLuxuryRule().get(i).getName());
                    double snapPirce = 0;
                    double discountPrice = 0;
                    for (DabaoRuleBean.LuxuryRuleBean.RuleBean ruleBean : dabaoRuleBean.getLuxuryRule().get(i).getRule()) {
                        snapPirce += ruleBean.getPrice();
                        discountPrice += getSaveMoney(ruleBean.getProjectName(), ruleBean.getPrice(), getProjectRule(dabaoRuleBean, dabaoRuleBean.getLuxuryRule().get(i).getProjectNumber()));
                    }
                    dabaoBean.setPrice("" + Utils.stringFormater(snapPirce));
                    mDabaoBeanList.add(dabaoBean);
                    DiscontRuleBean discontRuleBean = new DiscontRuleBean();
                    // Stored after a round trip through stringFormater, so onTaoCan and getdingZhi
                    // format the already formatted values.
                    discontRuleBean.setTotal(Double.valueOf(Utils.stringFormater(snapPirce)));
                    discontRuleBean.setProjectNumber(dabaoRuleBean.getLuxuryRule().get(i).getProjectNumber());
                    discontRuleBean.setDiscont(Double.valueOf(Utils.stringFormater(discountPrice)));
                    discontRuleBean.setSave(Double.valueOf(Utils.stringFormater(snapPirce - discountPrice)));
                    mDiscontRuleBeans.add(discontRuleBean);
                }
            } else {
                // With no luxury rules, the fixed-package heading is hidden and only the custom
                // entry remains.
                dingzhi.setVisibility(View.GONE);
            }
            // The custom entry is always appended last and has no price. onTaoCan and generateData
            // treat it as the final parent.
            DabaoBean dabaoBean = new DabaoBean();
            dabaoBean.setName("自定义打包");
            mDabaoBeanList.add(dabaoBean);
            // Selection state is reset before rebuilding, so no pick survives a region change.
            mSelectBeans.clear();
            checkNum = 0;
            SelectPosition = -1;
            if (list != null) {
                list.clear();
            }
            // generateData reads mDabaoBeanList, so that list must be filled first.
            // initCustomRecycler then builds the adapter over the new list.
            list = generateData(dabaoRuleBean);
            initCustomRecycler();
            mAdapter.setParentSize(mDabaoBeanList.size());
            mAdapter.notifyDataSetChanged();
            daBaoFooterView.setPrice("0.00", "0.00", "0.00", "", "0.00");
            totalPrice.setText("¥0.00");
            submit.setText(String.format(getResources().getString(R.string.submit), "0"));
            // Preselects the caller's package. The index is used directly in mDiscontRuleBeans.
            if (position != -1) {
                getdingZhi(position);
            }

        } else if (what == 304) {
            // Broadcasts finish_activity, which closes this screen through its own receiver, then
            // opens the order page in the web view.
            Intent intent1 = new Intent();
            intent1.setAction("finish_activity");
            sendBroadcast(intent1);
            startActivity(new Intent(this, WebViewActivity.class).putExtra(
                    "webview_url", "#/OrderPack"));

        } else if (what == 357) {
            // Only the first province and its first city are used, and districtId is left as
            // given. A missing or empty array ends the chain, so no rules load.
            dataJsonArray = response.get().optJSONArray("data");
            if (dataJsonArray != null && dataJsonArray.length() > 0) {
                JSONObject jsonObject = dataJsonArray.optJSONObject(0);
                provinceId = jsonObject.optInt("id");
                cityId = jsonObject.optJSONArray("city").optJSONObject(0).optInt("id");
                HttpRequest.getInstance().getRule(provinceId + "", cityId + "", districtId + "", 297);
            }

        }

    }

    /**
     * Parallel to mDabaoBeanList without its final custom entry. Index i holds the total,
     * discounted price, saving and project count of luxury rule i.
     */
    private List<DiscontRuleBean> mDiscontRuleBeans = new ArrayList<>();


    //打包条约数据整合，生成一级条目数据集合
    private ArrayList<MultiItemEntity> generateData(DabaoRuleBean bean) {
        // Every parent, the custom entry included, gets the same tree of all projects and their
        // options.
        int projectNum=bean.getPackageRuleDTOS().size();
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < mDabaoBeanList.size(); i++) {
            BuinessParent buinessParent = new BuinessParent();
            buinessParent.setName(mDabaoBeanList.get(i).getName());
            buinessParent.setPrice(mDabaoBeanList.get(i).getPrice());

            for (int j = 0; j < projectNum; j++) {
                ItemTypeBusiness itemType0 = new ItemTypeBusiness(bean.getPackageRuleDTOS().get(j).getName());
                itemType0.setBusinessName(bean.getPackageRuleDTOS().get(j).getName());
                itemType0.setBusinessNumber(j);
                // Also resets the adapter's per-project selection state. It is keyed by project
                // name, so projects with the same name share one entry.
                mAdapter.buinessSelect.put(bean.getPackageRuleDTOS().get(j).getName(), false);
                mAdapter.buinessSelectType.put(bean.getPackageRuleDTOS().get(j).getName(), "");
                mAdapter.buinessSelectDetail.put(bean.getPackageRuleDTOS().get(j).getName(), 0);
                for (int k = 0; k < bean.getPackageRuleDTOS().get(j).getPackageDTOS().size(); k++) {
                    //详情标题
                    ItemTypeBusinessChild businessChild = new ItemTypeBusinessChild();
                    businessChild.setName(bean.getPackageRuleDTOS().get(j).getPackageDTOS().get(k).getPackageName());
                    // This ¥ prefix is what onCustom and getRequestPack strip before parsing.
                    businessChild.setPrice("¥" + Utils.stringFormater(bean.getPackageRuleDTOS().get(j).getPackageDTOS().get(k).getPrice()));
                    List<String> imgs = new ArrayList<>();
                    for (DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean.ImageBean image : bean.getPackageRuleDTOS().get(j).getPackageDTOS().get(k).getImage()) {
                        imgs.add(image.getUrl());
                    }
                    businessChild.setImgList(imgs);
                    bean.getPackageRuleDTOS().get(j).getPackageDTOS().get(k).getImage();
                    itemType0.addSubItem(businessChild);
                }
                buinessParent.addSubItem(itemType0);

            }

            res.add(buinessParent);
        }
        return res;
    }

    /*根据项目片数去获取对应的优惠*/
    private List<DabaoRuleBean.DiscountRuleBean.ProjectNameBean> getProjectRule(DabaoRuleBean bean, int projectNum) {
        // Returns the projectName list of the last discount rule whose project count equals
        // projectNum, or null if none. A null result makes getSaveMoney return the full price.
        List<DabaoRuleBean.DiscountRuleBean.ProjectNameBean> projectName = null;
        for (DabaoRuleBean.DiscountRuleBean discountRuleBean : bean.getDiscountRule()) {
            if (discountRuleBean.getProjectNumber() == projectNum) {
                projectName = discountRuleBean.getProjectName();
            }
        }
        return projectName;
    }

    /*业务优惠计算*/
    private double getSaveMoney(String projectName, double Price, List<DabaoRuleBean.DiscountRuleBean.ProjectNameBean> ruleBeans) {
        // Returns the price after discount, not the amount saved. The discount is on a ten-point
        // scale, so 8 on ¥200 gives 160. A project absent from ruleBeans yields the full price,
        // and with duplicate names the last match wins.
        double priceNew = Price;
        if (ruleBeans == null) return Price;
        for (int i = 0; i < ruleBeans.size(); i++) {
            if (projectName.equals(ruleBeans.get(i).getName())) {
                priceNew = ruleBeans.get(i).getDiscount() * Price / 10.0;
            }
        }
        return priceNew;
    }

    /**
     * The text color set here is read back in onViewClicked as the enabled check, so background
     * and text color must change together.
     */
    private void changeBackground(boolean usable) {
        if (usable) {
            submit.setBackgroundColor(getResources().getColor(R.color.dabao_select_color));
            submit.setTextColor(getResources().getColor(R.color.idefy_use_text_color));

        } else {
            submit.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            submit.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
        }
    }

    /**
     * Custom picks, at most one per project name. In custom mode, its size is checkNum.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();

    private void getRequestPack() {
        // Each known project name fills its static map with the name and a one-item packageDTOS
        // list holding the chosen option and its numeric price. Other names are ignored; maps of
        // projects no longer picked are cleared first.
        licenseProcessing = cashRegisterSystem = taxPending = fengShuiConsulting = advertisingDesign = promotion = null;
        for (SelectBean bean : mSelectBeans
                ) {
            switch (bean.getParent()) {
                case "证照办理":
                    licenseProcessing = new HashMap<>();
                    licenseProcessing.put("name", "证照办理");
                    List<Map<String, Object>> datas = new ArrayList<>();
                    Map<String, Object> data = new HashMap<>();
                    data.put("packageName", bean.getName());
                    data.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas.add(data);
                    licenseProcessing.put("packageDTOS", datas);
                    break;
                case "收银系统":
                    cashRegisterSystem = new HashMap<>();
                    cashRegisterSystem.put("name", "收银系统");
                    List<Map<String, Object>> datas1 = new ArrayList<>();
                    Map<String, Object> data1 = new HashMap<>();
                    data1.put("packageName", bean.getName());
                    data1.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas1.add(data1);
                    cashRegisterSystem.put("packageDTOS", datas1);
                    break;
                case "税务代办":
                    taxPending = new HashMap<>();
                    taxPending.put("name", "税务代办");
                    List<Map<String, Object>> datas2 = new ArrayList<>();
                    Map<String, Object> data2 = new HashMap<>();
                    data2.put("packageName", bean.getName());
                    data2.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas2.add(data2);
                    taxPending.put("packageDTOS", datas2);
                    break;
                case "风水咨询":
                    fengShuiConsulting = new HashMap<>();
                    fengShuiConsulting.put("name", "风水咨询");
                    List<Map<String, Object>> datas3 = new ArrayList<>();
                    Map<String, Object> data3 = new HashMap<>();
                    data3.put("packageName", bean.getName());
                    data3.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas3.add(data3);
                    fengShuiConsulting.put("packageDTOS", datas3);
                    break;
                case "广告设计":
                    advertisingDesign = new HashMap<>();
                    advertisingDesign.put("name", "广告设计");
                    List<Map<String, Object>> datas4 = new ArrayList<>();
                    Map<String, Object> data4 = new HashMap<>();
                    data4.put("packageName", bean.getName());
                    data4.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas4.add(data4);
                    advertisingDesign.put("packageDTOS", datas4);
                    break;
                case "宣传推广":
                    promotion = new HashMap<>();
                    promotion.put("name", "宣传推广");
                    List<Map<String, Object>> datas5 = new ArrayList<>();
                    Map<String, Object> data5 = new HashMap<>();
                    data5.put("packageName", bean.getName());
                    data5.put("price", Double.valueOf(bean.getPrice().replace("¥", "")));
                    datas5.add(data5);
                    promotion.put("packageDTOS", datas5);
                    break;

            }
        }

        // Only a fixed-package choice sends its luxury rule. For the custom package, the extra is
        // null.
        DabaoRuleBean.LuxuryRuleBean luxuryRuleBean = null;
        if (SelectPosition != -1) {
            luxuryRuleBean = dabaoRuleBean.getLuxuryRule().get(SelectPosition);
        }

        Intent intent = new Intent(this, DabaoOrderConfirmActivity.class);
        intent.putExtra("licenseProcessing", (Serializable) licenseProcessing);
        intent.putExtra("cashRegisterSystem", (Serializable) cashRegisterSystem);
        intent.putExtra("taxPending", (Serializable) taxPending);
        intent.putExtra("fengShuiConsulting", (Serializable) fengShuiConsulting);
        intent.putExtra("advertisingDesign", (Serializable) advertisingDesign);
        intent.putExtra("promotion", (Serializable) promotion);
        intent.putExtra("luxuryRule", luxuryRuleBean);
        // The city name comes from preferences, not from TVaddress, so it can differ after a
        // change_addr broadcast.
        intent.putExtra("city", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        intent.putExtra("ruleId", dabaoRuleBean.getId());
        intent.putExtra("total", total);
        intent.putExtra("pay", pay);
        intent.putExtra("save", save);
        intent.putExtra("mSelectBeans", (Serializable) mSelectBeans);
        intent.putExtra("address", address);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("districtId", districtId);
        startActivity(intent);

    }

    /**
     * Applies the same state as choosing a fixed package in onTaoCan, but without clearing
     * mSelectBeans, which is already empty after the rules load. ite must be below the number of
     * luxury rules.
     */
    private void getdingZhi(int ite) {
        daBaoFooterView.setPrice(total = Utils.stringFormater(mDiscontRuleBeans.get(ite).getTotal()),
                save = Utils.stringFormater(mDiscontRuleBeans.get(ite).getSave()),
                Utils.stringFormater(mDiscontRuleBeans.get(ite).getDiscont()), "", pay = Utils.stringFormater(mDiscontRuleBeans.get(ite).getDiscont()));
        totalPrice.setText("¥" + Utils.stringFormater(mDiscontRuleBeans.get(ite).getDiscont()));
        daBaoFooterView.removeAllCustom();
        changeBackground(true);
        checkNum = mDiscontRuleBeans.get(ite).getProjectNumber();
        submit.setText(String.format(getResources().getString(R.string.submit), checkNum + ""));
        SelectPosition = ite;
    }
}
