/*
 * Lets the user build a packing order by picking package items per category, or one luxury option
 * instead, for a chosen province, city and district, and shows the running price. setRuleData
 * builds one PackOrderFragment per category, plus a last one when a luxury rule exists, and shows
 * them in a ViewPager driven by a vertical tab list. Picks reported by the fragments update
 * mSelectBeans, selectInfoMap and selectLuxyInfo, which the contract getters expose; category
 * picks and the luxury pick exclude each other. Choosing a new address stores the ids and calls
 * presenter.start again.
 */
package com.melrobex.kk.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.bean.SelectBean;
import com.melrobex.kk.fragment.ViewPagerAdapter;
import com.melrobex.kk.ui.service.contract.PackOrderContract;
import com.melrobex.kk.ui.service.presenter.PackOrderPresenter;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.melrobex.kk.views.VertacialTabLayoutView;
import com.melrobex.kk.views.ViewPagerSlide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PackOrderActivity extends BaseMvpActivity<PackOrderPresenter> implements PackOrderContract.View {
    @BindView(R.id.leftContainer)
    VertacialTabLayoutView tabLayoutView;
    @BindView(R.id.frameContent)
    ViewPagerSlide viewPager;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_addr)
    LinearLayout selectAddr;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.img_customer_service)
    ImageView imgCustomerService;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.totalPrice)
    AutoChangeBgTextView totalPrice;

    @BindView(R.id.phone)
    AutoChangeBgTextView phone;
    /**
     * Region ids reported through the getters until the address picker replaces them.
     */
    private int provinceId = 510000;
    private int cityId = 510100;

    private int districtId = 510107;


    /**
     * Holds one entry per category that has a pick; onItemSelect removes any older entry with the
     * same parent before adding, so each category holds at most one.
     */
    private List<SelectBean> mSelectBeans = new ArrayList<>();
    /**
     * Maps a category name to its chosen package and is passed to presenter.calculateCustomSelect
     * to get the price.
     */
    private Map<String, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> selectInfoMap;
    /**
     * The chosen luxury option, or null; the two listeners keep it apart from the category picks.
     */
    private DabaoRuleBean.LuxuryRuleBean selectLuxyInfo;
    private DabaoRuleBean mDabaoRuleBean;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Number of tabs: one per category, plus one when a luxury rule exists; the luxury tab is then
     * always last, at index length-1.
     */
    private int length;

    /**
     * Closes this screen when a "finish_activity" broadcast arrives; it is registered in initView
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("finish_activity".equals(action)) {
                finish();//关闭当前页面
            }
        }
    };


    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());

        presenter.start();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish_activity");
        registerReceiver(mRecevier, filter);
        // Created here rather than at declaration; setRuleData clears it, so it must exist before
        // rule data arrives.
        selectInfoMap = new HashMap<>();

        agreement.setText("《打包活动规则》");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unregisterReceiver throws IllegalArgumentException when the receiver is
        // not registered.
        try {
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pack_order;
    }

    @Override
    protected PackOrderPresenter createPresenter() {
        return new PackOrderPresenter();
    }

    @Override
    public int getProvinceId() {
        return provinceId;
    }

    @Override
    public int getCityId() {
        return cityId;
    }

    @Override
    public int getDistrictId() {
        return districtId;
    }

    @Override
    public void setRuleData(DabaoRuleBean dabaoRuleBean) {
        // Rule data without a category list is ignored, leaving the current tabs and picks as they
        // are.
        if (dabaoRuleBean.getPackageRuleDTOS() == null) return;
        mDabaoRuleBean = dabaoRuleBean;
        // A reload discards all picks and resets the price text, since the old picks belong to the
        // previous rule set.
        selectInfoMap.clear();
        mSelectBeans.clear();
        selectLuxyInfo = null;
        totalPrice.setText("¥0.00 立即结算");
        List<String> titles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // Example: three categories plus a luxury rule give length 4, with tabs 0 to 2 for
        // categories and tab 3 for luxury.
        if (mDabaoRuleBean.getLuxuryRule() != null) {
            length = dabaoRuleBean.getPackageRuleDTOS().size() + 1;
        } else {
            length = dabaoRuleBean.getPackageRuleDTOS().size();
        }

        for (int i = 0; i < length; i++) {
            DabaoRuleBean.PackageRuleDTOSBean packageRuleDTOSBean;
            PackOrderFragment fragment = new PackOrderFragment();
            // Only the last index becomes the luxury tab, and it receives the category count
            // (length-1) as its position.
            if (mDabaoRuleBean.getLuxuryRule() != null && i == length - 1) {
                titles.add("奢华定制");
                fragment.setLuxyData(dabaoRuleBean.getLuxuryRule(), dabaoRuleBean.getPackageRuleDTOS().size(), "奢华定制");
            } else {
                packageRuleDTOSBean = dabaoRuleBean.getPackageRuleDTOS().get(i);
                titles.add(packageRuleDTOSBean.getName());
                fragment.setData(packageRuleDTOSBean.getPackageDTOS(), i, packageRuleDTOSBean.getName());
            }


            // The listener captures fragmentList, the list built in this call, so it reaches the
            // fragments of the same rule set.
            fragment.setOnItemSelectListener(new PackOrderFragment.onItemSelectListener() {
                @Override
                public void onItemSelect(int pos, String type, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean bean) {
                    // Drops the earlier pick of this category; removing through the iterator
                    // avoids ConcurrentModificationException while looping.
                    for (Iterator iterator = mSelectBeans.iterator(); iterator.hasNext(); ) {
                        SelectBean info = (SelectBean) iterator.next();
                        if (info.getParent().equals(type)) {
                            iterator.remove();
                        }
                    }
                    // A null bean means the category's pick was cleared, so its tab dot goes to 0
                    // and its map entry is removed.
                    if (bean == null) {
                        tabLayoutView.setDotsCount(pos, 0);
                        selectInfoMap.remove(type);
                    } else {
                        // Choosing any category item cancels a held luxury pick: a toast is shown,
                        // and the luxury fragment and its tab dot at index length-1 are cleared.
                        if (selectLuxyInfo != null) {
                            Utils.Toast("奢华定制不能和其他选项同时选择");
                            selectLuxyInfo = null;
                            PackOrderFragment fragment = (PackOrderFragment) fragmentList.get(length - 1);
                            fragment.removeLuxySelect();
                            tabLayoutView.setDotsCount(length - 1, 0);
                        }
                        SelectBean selectBean = new SelectBean();
                        selectBean.setParent(type);
                        selectBean.setName(bean.getPackageName());
                        selectBean.setPrice(bean.getPrice() + "");
                        mSelectBeans.add(selectBean);
                        selectInfoMap.put(type, bean);
                        tabLayoutView.setDotsCount(pos, 1);
                    }
                    // The price is recomputed from the whole map each time rather than adjusted by
                    // the item that changed.
                    totalPrice.setText(presenter.calculateCustomSelect(mDabaoRuleBean, selectInfoMap) + " 立即结算");
                }

                @Override
                public void onItemSelect(int pos, DabaoRuleBean.LuxuryRuleBean bean) {
                    if (bean == null) {
                        selectLuxyInfo = null;
                        tabLayoutView.setDotsCount(pos, 0);
                    } else {
                        // The toast appears only when category picks existed; the picks are
                        // cleared either way.
                        if (mSelectBeans != null && mSelectBeans.size() > 0) {
                            Utils.Toast("奢华定制不能和其他选项同时选择");
                        }
                        mSelectBeans.clear();
                        selectLuxyInfo = bean;
                        // Every other tab's fragment drops its selection and loses its dot; at the
                        // luxury tab the category map is emptied and its dot is set.
                        for (int i = 0; i < length; i++) {
                            if (i == pos) {
                                tabLayoutView.setDotsCount(pos, 1);
                                selectInfoMap.clear();
                            } else {
                                PackOrderFragment fragment = (PackOrderFragment) fragmentList.get(i);
                                fragment.removeSelect();
                                tabLayoutView.setDotsCount(i, 0);
                            }
                        }

                    }
                    // Also runs when the luxury pick was cleared, in which case the presenter gets
                    // null.
                    totalPrice.setText(presenter.calculateShehuaSelect(mDabaoRuleBean, bean) + " 立即结算");
                }
            });

            fragmentList.add(fragment);
        }

        // Removes the previous load's fragments from the fragment manager before the new adapter
        // is installed, so they are not left attached.
        clearFragmentCache();
        if (mFragmentList != null) {
            mFragmentList.clear();
        }
        // mFragmentList now refers to this call's list, which the next clearFragmentCache will
        // remove.
        mFragmentList = fragmentList;

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter); //给ViewPager设置适配器
        // Tab 0 starts selected; tab positions match ViewPager page positions, which the click
        // listener below relies on.
        tabLayoutView.setDataSource(titles, 0);
        tabLayoutView.setImageStyle(25, 25);
        tabLayoutView.setTextStyle(13, R.color.tl_color, R.color.orange_color);
        tabLayoutView.initDatas();
        tabLayoutView.setOnItemOnclickListener(new VertacialTabLayoutView.OnItemOnclickListener() {
            @Override
            public void onItemClick(int position) {
                // Passing false switches pages without the smooth-scroll animation.
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    @Override
    public List<SelectBean> getmSelectBeans() {
        return mSelectBeans;
    }

    @Override
    public DabaoRuleBean.LuxuryRuleBean getluxuryData() {
        return selectLuxyInfo;
    }

    @Override
    public String getAddress() {
        // Returns the province, city and district names joined from the last picker choice, or the
        // initial value if no choice was made.
        return selectAddress;
    }

    @OnClick({R.id.phone, R.id.totalPrice, R.id.select_addr,R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                Utils.startToAgreement(this,"打包");
                break;
            case R.id.select_addr:
                showPickerView();
                break;
            case R.id.totalPrice:
                // Settling needs a login token, a ticked agreement box and a non-zero total,
                // checked in that order; any failure returns before the presenter's request.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                if(!rbAgree.isChecked()){
                    Utils.Toast("请勾选打包服务协议");
                    return;
                }
                // A zero total is detected from the button text itself, which setRuleData and the
                // listeners keep up to date.
                if(totalPrice.getText().toString().contains("¥0.00")){
                    Utils.Toast("请先选择套餐");
                    return;
                }
                presenter.getRequestPack();


                break;
            case R.id.phone:
                // Dialing also needs a login; ACTION_DIAL only opens the dialer with the number
                // filled in and does not place the call.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                startActivity(intent);
                break;

        }
    }

    /**
     * commitNowAllowingStateLoss runs the removals at once, so they finish before setRuleData sets
     * the new adapter, and it does not throw after the state has been saved.
     */
    private void clearFragmentCache() {
        if (mFragmentList != null && mFragmentList.size() > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragmentList.size(); i++) {
                Fragment fragment = mFragmentList.get(i);
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            ft.commitNowAllowingStateLoss();
        }

    }
    /**
     * Last chosen picker indices, used to reopen the picker at the same province, city and
     * district.
     */
    private int options1 = 22; //选项1(省)
    private int options2 = 0; //选项2(市)
    private int options3 = 3; //选项3(区)
    private String selectAddress = "四川省成都市武侯区";

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                PackOrderActivity.this.options1 = options1;
                PackOrderActivity.this.options2 = options2;
                PackOrderActivity.this.options3 = options3;
                // Names are read with size checks, but ids are read straight from options1Items,
                // so picking requires AddressUtils' lists to be loaded.
                String province = AddressUtils.options1Items.size() > 0 ?
                        AddressUtils.options1Items.get(options1).getPickerViewText() : "";
                provinceId = AddressUtils.options1Items.get(options1).getId();
                String city = (AddressUtils.options2Items.size() > 0
                        && AddressUtils.options2Items.get(options1).size() > 0) ?
                        AddressUtils.options2Items.get(options1).get(options2) : "";

                // cityId and districtId come from the nested city lists of the chosen province
                // item at the same indices, not from options2Items or options3Items.
                cityId = AddressUtils.options1Items.get(options1).getCity().get(options2).getId();

                String district = (AddressUtils.options2Items.size() > 0
                        && AddressUtils.options3Items.get(options1).size() > 0
                        && AddressUtils.options3Items.get(options1).get(options2).size() > 0) ?
                        AddressUtils.options3Items.get(options1).get(options2).get(options3) : "";

                districtId = AddressUtils.options1Items.get(options1).getCity().get(options2).getCity().get(options3).getId();
                selectAddress = province + city + district;
                // Only the district name is shown, while selectAddress keeps the full joined
                // string.
                address.setText(district);
                // Restarts the presenter so it works with the new region ids.
                presenter.start();


            }
        })
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTitleText("")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);//三级选择器
        pvOptions.show();
        // The selection is applied after setPicker, since the indices point into the lists just
        // set.
        pvOptions.setSelectOptions(options1, options2, options3);

    }

}
