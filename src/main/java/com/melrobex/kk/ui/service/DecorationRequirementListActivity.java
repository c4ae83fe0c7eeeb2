/*
 * Collects a renovation order's details for the record named by the intent's assembleId, shows a
 * live price estimate and submits the order. onCreate fires two requests, the record detail and
 * the address list, whose replies reach onSucceed under request codes 295 and 356. The detail
 * reply fills assembleBean and the area-price tiers, and the address reply fills the three
 * index-aligned lists behind the address picker. Typing an area recomputes the totals through
 * setMoney or setMoney2 once the detail has arrived, and makeOrder sends the last computed totals
 * under code 296. A successful order broadcasts the same close action this screen listens for,
 * then opens the web view.
 */
package com.melrobex.kk.ui.service;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.AssembleBean;
import com.melrobex.kk.bean.BudgetInfoBean;
import com.melrobex.kk.bean.JsonBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.InputNumber11EditText;
import com.melrobex.kk.views.MyEditText;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecorationRequirementListActivity extends BaseActivity {

    @BindView(R.id.decoration_area)
    LinearLayout decorationArea;
    @BindView(R.id.decoration_style)
    LinearLayout decorationStyle;

    @BindView(R.id.decoration_type)
    TextView decorationType;
    @BindView(R.id.edit_area)
    InputNumber11EditText editArea;
    @BindView(R.id.clear_edit_addr)
    TextView clearEditAddr;
    @BindView(R.id.clear_edit_type)
    TextView clearEditType;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.style)
    TextView style;
    @BindView(R.id.previous_pay_earnest)
    TextView previousPayEarnest;
    @BindView(R.id.material_cost)
    TextView materialCost;
    @BindView(R.id.design_fee)
    TextView designFee;
    @BindView(R.id.labor_cost)
    TextView laborCost;

    @BindView(R.id.quality_inspection_fee)
    TextView qualityInspectionFee;
    @BindView(R.id.privious)
    TextView privious;
    @BindView(R.id.privious_save)
    TextView priviousSave;
    @BindView(R.id.previous_pay)
    TextView previousPay;
    @BindView(R.id.deadline_time)
    TextView deadlineTime;
    @BindView(R.id.input_edit_shop_type)
    MyEditText inputEditShopType;
    @BindView(R.id.input_edit_address)
    MyEditText inputEditAddress;


    @BindView(R.id.img_customer_service)
    ImageView imgCustomerService;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.select_time)
    LinearLayout selectTime;


    @BindView(R.id.select_address)
    LinearLayout selectAddress;

    /**
     * Last computed amount payable and saving. setMoney or setMoney2 writes them on every area
     * change, and makeOrder reads them unchanged, so the order carries whatever the area field
     * last produced.
     */
    private double youhui_total, privious_save;



    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Decoration method from the intent, defaulting to 1. It only picks the label in initViews,
     * while pricing and the order use the method held in assembleBean.
     */
    private int decorationMethod;

    /**
     * Area-price tiers from the detail reply. setMoney searches them by area, while setMoney2 and
     * the fallback in setMoney read the first one.
     */
    private List<BudgetInfoBean> mBudgetInfoBeanList = new ArrayList<>();
    private String assembleId;

    /**
     * Null until the detail reply (code 295) is parsed; the area listener computes nothing while
     * it is null.
     */
    AssembleBean assembleBean;

    /**
     * True when the detail reply's method is 1, which selects tiered discount pricing (setMoney)
     * over fixed original and group prices (setMoney2).
     */
    private boolean isAssemble;

    private TimePickerView pvTime;

    private List<String> styleList;

    /**
     * Address picker data, parallel by index: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the area names of city c.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<String> cityList;
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView styleptions;
    /**
     * Id of the area picked last in the address picker, sent with the order; it stays 0 until a
     * pick is made.
     */
    private int districtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoration_requirement_list);
        ButterKnife.bind(this);
        assembleId = getIntent().getStringExtra("assembleId");
        decorationMethod = getIntent().getIntExtra("decorationMethod", 1);

        // Both replies arrive asynchronously in onSucceed, keyed by these request codes. initViews
        // runs in the meantime, so the area listener has to check that the data has loaded.
        HttpRequest.getInstance().getAssembleDetail(assembleId, 295);
        HttpRequest.getInstance().addressList(assembleId,356);

        initViews();
    }

    private void initViews() {
        toolbar.setNavigationOnClickListener(v -> finish());
        // Style options come from a string array resource and feed the single-column style picker
        // built below.
        styleList = Arrays.asList(getResources().getStringArray(R.array.renvo_style));
        cityList = new ArrayList<>();

        initTimePicker();
        styleptions = initOptionPicker(styleList,style);



        inputEditAddress.setOnTextChangedListener(mOnTextChangedListener);
        inputEditAddress.setOnFocusChangeListener(mOnFocusChangeListener);
        inputEditShopType.setOnTextChangedListener(mTypeOnTextChangedListener);
        inputEditShopType.setOnFocusChangeListener(mOnFocusChangeListener);
        // Any other method value leaves the layout's default label in place.
        if (decorationMethod == 1) decorationType.setText("局部改造");
        else if (decorationMethod == 2) decorationType.setText("清水整装");
        else if (decorationMethod == 3) decorationType.setText("拆旧装新");
        editArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the submit button on every keystroke in the area field.
                infoIsGet();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Recomputes prices only once there is text, the detail bean and at least one tier. The
        // text is parsed as a double, so the field is expected to hold a plain number.
        editArea.setOnTextChangedListener((s, start, before, count) -> {
            if (!TextUtils.isEmpty(s) && assembleBean != null && !mBudgetInfoBeanList.isEmpty()) {
                if (isAssemble) {
                    setMoney(Double.valueOf(s.toString()));
                }else {
                    setMoney2(Double.valueOf(s.toString()));
                }
            }
        });

        // Starts unclickable; infoIsGet enables it as soon as any one input is filled.
        submit.setClickable(false);


        initReciver();
    }

    private void initReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");//关闭
        registerReceiver(mRecevier, filter);
    }

    /**
     * Closes this screen when the close action arrives, including the one this activity sends
     * itself after a successful order.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.finish".equals(intent.getAction())) {
                //结束当前Activity
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        try {
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.select_address,R.id.clear_edit_addr, R.id.select_time, R.id.clear_edit_type,R.id.submit,R.id.decoration_style,R.id.decoration_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.clear_edit_addr:
                inputEditAddress.setText("");
                break;
            case R.id.clear_edit_type:
                inputEditShopType.setText("");
                break;
            case R.id.decoration_style:
                // Each picker is null-checked before showing, and the keyboard is hidden so it
                // does not cover the picker.
                if (styleptions!=null) styleptions.show();
                Utils.hideSoftKeyboard(this);
                break;
            case R.id.select_address:
                // Builds a fresh address picker on every tap from the current lists, which stay
                // empty until the address reply arrives.
                showPickerView();
                Utils.hideSoftKeyboard(this);
                break;
            case R.id.select_time:
                if (pvTime!=null)pvTime.show();
                Utils.hideSoftKeyboard(this);
                break;
            case R.id.submit:
                // infoIsGet enables the button when any single input is filled, but submission
                // requires all six: both text fields, the area, and the three pickers moved off
                // the placeholder text.
                if (inputEditShopType.getText().toString().length() > 0 && inputEditAddress.getText().toString().length() > 0
                        && !TextUtils.isEmpty(editArea.getText().toString()) && !address.getText().toString().equals("请选择") && !time.getText().toString().equals("请选择") && !style.getText().toString().equals("请选择")
                ) {
                    makeOrder();
                } else {
                    Utils.Toast(getResources().getString(R.string.please_complete_info));
                }
                break;
        }
    }

    private MyEditText.OnTextChangedListener mOnTextChangedListener = new MyEditText.OnTextChangedListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int count, int lenght) {
            if (s.toString().length() > 0) {
                clearEditAddr.setVisibility(View.VISIBLE);
            } else {
                clearEditAddr.setVisibility(View.GONE);
            }

            infoIsGet();
        }
    };

    private MyEditText.OnTextChangedListener mTypeOnTextChangedListener = new MyEditText.OnTextChangedListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int count, int lenght) {
            if (s.toString().length() > 0) {
                clearEditType.setVisibility(View.VISIBLE);
            } else {
                clearEditType.setVisibility(View.GONE);
            }
            infoIsGet();
        }
    };

    /**
     * 监听输入框焦点的改变
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            v.getId();
        }
    };

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Detail reply: builds the bean and tier list, shows the earnest money and end time, then
        // prices an area of 0 so the price fields show their starting values.
        if (what == 295) {
            JSONObject result = response.get();
            try {
                JSONObject data = result.getJSONObject("data");
                assembleBean = JSON.parseObject(data.toString(), AssembleBean.class);
                JSONArray budgetInfo = data.getJSONArray("budgetInfo");
                // Tiers are appended in server order. That order decides which matching tier wins
                // in setMoney and which tier serves as the fallback.
                for (int i = 0; i < budgetInfo.length(); i++) {
                    BudgetInfoBean budgetInfoBean = JSON.parseObject(budgetInfo.get(i).toString(), BudgetInfoBean.class);
                    mBudgetInfoBeanList.add(budgetInfoBean);
                }
                previousPayEarnest.setText("¥" + Utils.stringFormater(assembleBean.getEarnestMoney()));
                deadlineTime.setText(assembleBean.getEndTime());
                // The pricing mode comes from the server's method, not from the one passed in the
                // intent.
                if (assembleBean.getDecorationMethod() == 1) {
                    setMoney(0);
                    isAssemble = true;
                }else{
                    isAssemble = false;
                    setMoney2(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 296) {
            // Broadcasting first closes this screen and any other screen registered for the
            // action, then the web view opens at the order route.
            sendBroadcast(new Intent().setAction("com.finish"));
            startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "#/OrderAssemble"));
        } else if (what == 356){
            String result = response.get().optString("data");
            // When the server returns an empty array, the bundled address JSON in AddressUtils is
            // used instead.
            if (result.equals("[]")){
                initJsonData(AddressUtils.json);
            }else{
                initJsonData(result);
            }

        }
    }

    /**
     * Builds a date-only picker (year, month and day) whose range starts at the current moment,
     * and writes the chosen date into the time field. makeOrder later appends a midnight time to
     * that text.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                time.setText(Utils.getDateStr(date, ""));
                infoIsGet();
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})

                .isDialog(false)


                .setRangDate(Calendar.getInstance(), null)

                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .addOnCancelClickListener(new DatePickerCancelClickListener(this))
                .build();
        // When the picker has a dialog, its content is stretched to full width at the bottom, with
        // a slide animation and light dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.1f);
            }
        }
    }


    /**
     * Builds a single-column picker over list. Selecting row n writes list.get(n) into textView
     * and re-checks the submit button.
     */
    private OptionsPickerView initOptionPicker(final List<String> list, final TextView textView) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(list.get(options1));

                infoIsGet();
            }
        }).setContentTextSize(20).setDividerColor(0).setSelectOptions(0).setBgColor(0xFFFFFFFF)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTextColorCenter(0xFFCCCCCC)//设置选中项文字颜色
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        String str = "options1: " + options1 + "\n" + "options2: " + option2 + "\n" + "options3: " + options3;
                    }
                })

                .build();
        pickerView.setPicker(list);
        return pickerView;

    }

    /**
     * Disables the submit button only when all six inputs are empty or still show the placeholder;
     * one filled input is enough to enable it.
     */
    private boolean infoIsGet() {
        if (inputEditShopType.getText().toString().length() <= 0 && inputEditAddress.getText().toString().length() <= 0 && TextUtils.isEmpty(editArea.getText().toString())
                && address.getText().toString().equals("请选择") && time.getText().toString().equals("请选择") && style.getText().toString().equals("请选择")
        ) {
            changeBackground(submit, false);
            return false;
        } else {
            changeBackground(submit, true);
            return true;
        }
    }

    /**
     * Sets the button's colors and its clickability together, so its look and its behavior stay in
     * step.
     */
    private void changeBackground(TextView textView, boolean isClick) {
        if (isClick) {
            textView.setBackgroundColor(getResources().getColor(R.color.dabao_select_color));
            textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            textView.setClickable(true);
        } else {
            textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            textView.setClickable(false);
        }
    }


    /**
     * Tiered pricing: the area is matched against each tier's inclusive range [areaStart,
     * areaEnd], and the list price is the area times that tier's meter cost, with the discount on
     * a scale of 10. Example: area 100, meter cost 500 and discount 8 give a list price of 50000,
     * pay 40000 and saving 10000.
     */
    private void setMoney(double area) {
        boolean b = false;
        // Every tier is checked and each match overwrites the fields, so when ranges overlap or
        // share a boundary, the last matching tier wins.
        for (int i = 0; i < mBudgetInfoBeanList.size(); i++) {
            int areaStart = mBudgetInfoBeanList.get(i).getAreaStart();
            int areaEnd = mBudgetInfoBeanList.get(i).getAreaEnd();
            if (area >= areaStart && area <= areaEnd) {
                double v = area * mBudgetInfoBeanList.get(i).getMeterCost();
                youhui_total = (v * assembleBean.getDiscount()) / 10;
                privious_save = v - youhui_total;
                priviousSave.setText("¥" + Utils.stringFormater(privious_save));
                previousPay.setText("¥" + Utils.stringFormater(youhui_total));
                privious.setText("¥" + Utils.stringFormater(v));
                setFee(mBudgetInfoBeanList.get(i), v);
                b = true;
            }
        }
        // With no matching tier, the first tier is used. Its list price uses the area truncated to
        // a whole number, while the fee breakdown uses the exact area: area 5.5 at cost 100 gives
        // a list price of 500 but fees based on 550.
        if (!b){
            double v = (int)area* mBudgetInfoBeanList.get(0).getMeterCost();
            youhui_total = (v * assembleBean.getDiscount()) / 10;
            privious_save = v - youhui_total;
            priviousSave.setText("¥" + Utils.stringFormater(privious_save));
            previousPay.setText("¥" + Utils.stringFormater(youhui_total));
            privious.setText("¥" + Utils.stringFormater(v));
            setFee(mBudgetInfoBeanList.get(0), area * mBudgetInfoBeanList.get(0).getMeterCost());
        }
    }


    /**
     * Fixed pricing: the list price is area times original price, and the amount payable is area
     * times group price. Example: area 80, original 300 and group 250 give a list price of 24000,
     * pay 20000 and saving 4000. The fee percentages come from the first tier.
     */
    private void setMoney2(double area) {
        double v = area * assembleBean.getOriginalPrice();
        youhui_total = area * assembleBean.getGroupPrice();

        privious_save = v - youhui_total;
        privious.setText("¥" + Utils.stringFormater(v));
        priviousSave.setText("¥" + Utils.stringFormater(privious_save));
        previousPay.setText("¥" + Utils.stringFormater(youhui_total));
        setFee(mBudgetInfoBeanList.get(0), area * (assembleBean.getOriginalPrice()));
    }

    /**
     * Each fee field is treated as a percentage of areaMoney and truncated to a whole number; for
     * example, a material fee of 40 on 50000 shows 20000.
     */
    private void setFee(BudgetInfoBean budgetInfoBean, double areaMoney) {
        double v1 = budgetInfoBean.getMaterialFee();
        double v2 = budgetInfoBean.getLaborFee();
        double v3 = budgetInfoBean.getDesignFee();
        double v4 = budgetInfoBean.getInspectionFee();
        materialCost.setText("材料费：" + (int) (v1 * areaMoney / 100) + "元");
        designFee.setText("设计费：" + (int) (v3 * areaMoney / 100) + "元");
        laborCost.setText("人工费：" + (int) (v2 * areaMoney / 100) + "元");
        qualityInspectionFee.setText("质检费：" + (int) (v4 * areaMoney / 100) + "元");
    }


    /**
     * Reads every field at submit time. The locals address, time and style shadow the fields of
     * the same names, hence this.time and this.style. Prices are not recomputed here; they are
     * taken from the last area change.
     */
    private void makeOrder() {
        double area = Double.valueOf(editArea.getText().toString());
        String address = inputEditAddress.getText().toString();
        int decorationMethod = assembleBean.getDecorationMethod();
        String shopType = inputEditShopType.getText().toString();
        // A midnight time is appended to the picked date text, so the request carries a date-time
        // rather than a bare date.
        String time = this.time.getText().toString() + " 00:00:00";
        String style = this.style.getText().toString();
        double earnestMoney = assembleBean.getEarnestMoney();
        HttpRequest.getInstance().makeOrder(assembleId, districtId, area, address, decorationMethod, shopType,time , style, earnestMoney, youhui_total, privious_save, 296);
    }

    /**
     * 选择地址
     */
    private void showPickerView() {// 弹出选择器

        // Three-level picker over the province, city and area lists. The chosen names are joined
        // without a separator into the address field.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                String opt3tx = options2Items.size() > 0

                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?

                        options3Items.get(options1).get(option2).get(options3) : "";

                // The area id is read from the nested JsonBean tree at the same three indexes as
                // the names, so the tree and the name lists must stay aligned.
                districtId = options1Items.get(options1).getCity().get(option2).getCity().get(options3).getId();
                String tx =  opt1tx + opt2tx + opt3tx;
                address.setText(tx);
                infoIsGet();
            }
        })
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTitleText("")
                .setDividerColor(0)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 解析数据
     */
    public void initJsonData(String result) {//解析数据

        // Replaces the province list but appends to the city and area lists. The three therefore
        // stay aligned by index only when the city and area lists start empty, as they do on the
        // first call.
        ArrayList<JsonBean> jsonBean = parseData(result);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province p, one list of city names and one list of per-city area lists are
        // built, so options3Items.get(p).get(c).get(a) is the name of area a in city c of province
        // p.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getCity().get(c).getCity().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getCity().get(c).getCity().get(d).getName();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses each array element with fastjson. Any failure, including a string that is not an
     * array, is printed, and the entries parsed so far are returned, possibly none.
     */
    private static ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            for (int i=0;i<data.length();i++) {
                JsonBean entity = JSON.parseObject(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
