/*
 * Collects a renovation order: a region from a three-level address picker, a detail address, area,
 * shop type, budget, date, style, decoration type and service provider. Every edit or picker
 * confirmation calls checkInput, which recomputes two flags. isInput styles the next-step button
 * and decides whether leaving asks for confirmation. inputComplete gates submission. On start, the
 * provider list is requested with code 307 and its reply builds the provider picker; submitting
 * sends the order with code 308. That reply is turned into a JSON card for ChatActivity, and this
 * screen then closes.
 */
package com.melrobex.kk.ui.service;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.melrobex.kk.bean.RenvoOrderBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.InputNumber11EditText;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//装修订单页面
public class RenovationOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_customer_service)
    ImageView imgCustomerService;
    @BindView(R.id.select_address)
    LinearLayout selectAddress;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.clear_edit_addr)
    TextView clearEditAddr;
    @BindView(R.id.input_edit_address)
    MyEditText inputEditAddress;
    @BindView(R.id.edit_area)
    InputNumber11EditText editArea;
    @BindView(R.id.input_edit_shop_type)
    MyEditText inputEditShopType;
    @BindView(R.id.clear_edit_type)
    TextView clearEditType;
    @BindView(R.id.edit_budget)
    InputNumber11EditText editBudget;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.style)
    TextView style;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.decoration_style)
    LinearLayout decorationStyle;
    @BindView(R.id.tv_service_provider)
    TextView tvServiceProvider;
    @BindView(R.id.decoration_type)
    TextView decorationType;
    @BindView(R.id.renovation_type)
    LinearLayout renovationType;
    @BindView(R.id.more_services)
    ImageView moreServices;
    @BindView(R.id.select_time)
    LinearLayout selectTime;
    @BindView(R.id.Decoration_budget)
    LinearLayout DecorationBudget;
    @BindView(R.id.Service_provider)
    LinearLayout ServiceProvider;
    @BindView(R.id.decoration_area)
    LinearLayout decorationArea;

    /**
     * These stay null until built. Type, style and time are built in initViews; services is built
     * only after the 307 reply, so the click handlers null-check before show.
     */
    private OptionsPickerView typeOptions;
    private OptionsPickerView styleptions;
    private OptionsPickerView servicesOptions;
    private TimePickerView pvTime;

    /**
     * True once any field differs from its empty or placeholder state; controls the next-step
     * button look and the exit confirmation.
     */
    private boolean isInput;
    /**
     * True only when every checked field is filled; next_step submits only in that case.
     */
    private boolean inputComplete;

    private List<String> styleList;
    private List<String> typeList;
    /**
     * Parallel lists filled by the 307 reply: position i holds the company name shown in the
     * picker and its provider id, so a picker position maps straight to an id.
     */
    List<String> list = new ArrayList<>();
    List<Long> serviceProviderList = new ArrayList<>();

    /**
     * Region ids copied from the address picker selection; they stay 0 until an address is
     * confirmed.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Picker position plus one, so the three typeList entries map to 1, 2 and 3, the same codes
     * onSucceed turns back into labels for request 308.
     */
    private int decorationMethod = 1;
    /**
     * Provider id at the chosen picker position in serviceProviderList; 0 until a provider is
     * picked.
     */
    private long serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renovation_order);

        // Must run before initViews, because the bound view fields are null until binding.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        // The toolbar back arrow goes through the same confirmation as the hardware back key.
        toolbar.setNavigationOnClickListener((v) -> isShowDialog());

        styleList = Arrays.asList(getResources().getStringArray(R.array.renvo_style));

        initTimePicker();

        styleptions = initOptionPicker(styleList,style);

        // The button starts unclickable; changeBackground makes it clickable once checkInput finds
        // any content.
        nextStep.setClickable(false);

        // Order matters: position + 1 becomes decorationMethod, and onSucceed decodes 1, 2 and 3
        // in this same order.
        typeList = new ArrayList<>();
        typeList.add("局部改造");
        typeList.add("清水整装");
        typeList.add("拆旧装新");

        typeOptions = initOptionPicker(typeList,decorationType);

        // Each text change reruns checkInput, so both flags always reflect the current text.
        inputEditAddress.setOnTextChangedListener((charSequence, i, i1, i2) -> checkInput());

        inputEditAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button appears only while the field has focus and text; it is updated
                // on focus changes, not on typing.
                if (hasFocus && inputEditAddress.getText().length() > 0) {
                    clearEditAddr.setVisibility(View.VISIBLE);
                } else {
                    clearEditAddr.setVisibility(View.GONE);
                }
            }
        });

        editArea.setOnTextChangedListener((charSequence, i, i1, i2) -> {
            String text = charSequence.toString();
            // A lone "0" is emptied so the area cannot start with zero: "0" becomes "", while "10"
            // is kept.
            if (text.equals("0")) {
                editArea.setText("");
            }
            checkInput();
        });

        inputEditShopType.setOnTextChangedListener((charSequence, i, i1, i2) -> checkInput());

        inputEditShopType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && inputEditShopType.getText().length() > 0) {
                    clearEditType.setVisibility(View.VISIBLE);
                } else {
                    clearEditType.setVisibility(View.GONE);
                }
            }
        });

        editBudget.setOnTextChangedListener((charSequence, i, i1, i2) -> {
            String text = charSequence.toString();
            // Same leading-zero rule as the area field, applied to the budget.
            if (text.equals("0")) {
                editBudget.setText("");
            }
            checkInput();
        });

        // The code 307 tags the reply so onSucceed can tell it apart from the order reply, 308.
        HttpRequest.getInstance().getServiceproviderlist(307);
    }

    @OnClick({R.id.next_step, R.id.decoration_style,R.id.select_address,R.id.clear_edit_addr,R.id.renovation_type,
            R.id.clear_edit_type,R.id.select_time, R.id.Service_provider, R.id.img_customer_service,
            R.id.decoration_area, R.id.Decoration_budget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // Only a complete form is sent; a partly filled one shows a toast instead.
                if (inputComplete){
                    makeOrder();
                }else {
                    Utils.Toast(getResources().getString(R.string.please_complete_info));
                }
                break;
            case R.id.select_address:
                // The address picker is rebuilt on every tap, so it reads the AddressUtils lists
                // as they are at that moment.
                showPickerView();
                Utils.hideSoftKeyboard(this);
                break;
            case R.id.clear_edit_addr:
                inputEditAddress.setText("");
                break;
            case R.id.decoration_style:
                if (styleptions!=null){
                    styleptions.show();
                }
                break;
            case R.id.renovation_type:
                if (typeOptions!=null){
                    typeOptions.show();
                }
                Utils.hideSoftKeyboard(this);
                break;
            case R.id.clear_edit_type:
                inputEditShopType.setText("");
                break;
            case R.id.select_time:
                if (pvTime!=null){
                    pvTime.show();
                }
                break;
            case R.id.Service_provider:
                // list stays empty until the 307 reply is parsed, so tapping earlier, or when no
                // provider came back, shows the toast.
                if (list.size() == 0) {
                    Utils.Toast("暂无服务商可供选择");
                } else {
                    if (servicesOptions != null) {
                        servicesOptions.show();
                    }
                }
                break;
                // Ids listed in @OnClick without a case here (area, budget, customer-service icon)
                // reach this branch and do nothing.
                default:
                    break;
        }
    }

    /**
     * Sets the colours and the clickability together, so a greyed button never accepts taps.
     */
    private void changeBackground(TextView view,boolean used) {
        if (used){
            view.setBackgroundColor(getResources().getColor(R.color.register_color));
            view.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            view.setClickable(true);
        }else {
            view.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            view.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            view.setClickable(false);
        }
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = AddressUtils.options1Items.size() > 0 ?
                        AddressUtils.options1Items.get(options1).getPickerViewText() : "";

                // The ids come from the nested getCity() lists of options1Items, not from
                // options2Items and options3Items, so both structures must line up at the same
                // positions.
                provinceId = AddressUtils.options1Items.get(options1).getId();

                String opt2tx = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options2Items.get(options1).size() > 0 ?
                        AddressUtils.options2Items.get(options1).get(option2) : "";

                cityId = AddressUtils.options1Items.get(options1).getCity().get(option2).getId();

                String opt3tx = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options3Items.get(options1).size() > 0
                        && AddressUtils.options3Items.get(options1).get(option2).size() > 0 ?
                        AddressUtils.options3Items.get(options1).get(option2).get(options3) : "";

                districtId = AddressUtils.options1Items.get(options1).getCity().get(option2).getCity().get(options3)
                        .getId();

                // The three names are joined with no separator, e.g. "A", "B" and "C" display as
                // "ABC".
                String tx = opt1tx + opt2tx + opt3tx;

                address.setText(tx);

                checkInput();
            }
        }).setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#000000"))
                .setTitleText("") //设置标题
                .setDividerColor(0)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Three-level linkage: the second column follows the first selection, and the third
        // follows the second.
        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);//三级选择器
        pvOptions.show();
    }

    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                // makeOrder later parses this text with dateToStamp's yyyy-MM-dd pattern, so the
                // format shown here must match it.
                time.setText(Utils.getDateStr(date, ""));

                checkInput();
            }
        }) .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .addOnCancelClickListener(new PickerCancelListener(this))
                .build();

        // This styling runs only if the picker created a dialog: a full-width container anchored
        // at the bottom, a slide animation and a light dim.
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
                dialogWindow.setDimAmount(0.1f);//设置背景变暗程度
            }
        }
    }

    /**
     * One builder serves the style, type and provider pickers; the callback tells them apart by
     * comparing the target TextView reference.
     */
    private OptionsPickerView initOptionPicker(List<String> list,TextView textView) {

        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (textView == decorationType){
                    //装修类型
                    decorationMethod = options1 + 1;
                } else if (textView == tvServiceProvider){
                    //服务商
                    serviceId = serviceProviderList.get(options1);
                }
                // This list is the parameter, which hides the field of the same name; for the
                // provider picker both are the same object.
                textView.setText(list.get(options1));

                checkInput();
            }
        }).setContentTextSize(20)
                .setDividerColor(0)
                .setSelectOptions(0) //设置默认选中项
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + option2 + "\noptions3: " + options3;
                    }
                })
                .build();

        pvOptions.setPicker(list);

        return pvOptions;
    }

    /**
     * "请选择" is the placeholder text of unselected picker fields, so comparing against it means
     * "not chosen yet".
     */
    private void checkInput(){

        String addressStr = address.getText().toString();
        String detailStr = inputEditAddress.getText().toString();
        String areaStr = editArea.getText().toString();
        String typeStr = inputEditShopType.getText().toString();
        String budgetStr = editBudget.getText().toString();
        String timeStr = time.getText().toString();
        String serviceProviderStr = tvServiceProvider.getText().toString();
        String decorationStr = decorationType.getText().toString();

        // Every field empty leads to isInput false. Any single entry, e.g. only a budget, makes
        // isInput true while inputComplete stays false, so the two flags are not opposites.
        if (addressStr.equals("请选择") && TextUtils.isEmpty(detailStr)
                && TextUtils.isEmpty(areaStr) && TextUtils.isEmpty(typeStr)
                && TextUtils.isEmpty(budgetStr) && timeStr.equals("请选择")
                && serviceProviderStr.equals("请选择") && decorationStr.equals("请选择"))  {
            isInput = false;
            changeBackground(nextStep, false);
        }else {
            isInput = true;
            changeBackground(nextStep, true);
        }

        // All fields must be filled together for inputComplete.
        if (!addressStr.equals("请选择") && !TextUtils.isEmpty(detailStr)
                && !TextUtils.isEmpty(areaStr) && !TextUtils.isEmpty(typeStr)
                && !TextUtils.isEmpty(budgetStr) && !timeStr.equals("请选择")
                && !serviceProviderStr.equals("请选择") && !decorationStr.equals("请选择")){
            inputComplete = true;
        }else {
            inputComplete = false;
        }
    }

    @Override
    public void onBackPressed() {
        isShowDialog();
    }

    /**
     * With unsaved input, a dialog asks first: onRight closes the screen and onLeft keeps the user
     * here. With nothing entered, the screen closes at once.
     */
    private void isShowDialog(){
        if (isInput){
            NormalDialog.onConfirmListener closeListener = new NormalDialog.onConfirmListener() {
                @Override
                public void onRight() {
                    finish();
                }

                @Override
                public void onLeft() {

                }
            };

            NormalDialog dialog = new NormalDialog(this,closeListener);
            dialog.setNoticeText("当前信息尚未保存" + " \n" + "是否退出");
            dialog.show();
        }else {
            finish();
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // The 307 reply carries the provider list; the 308 reply carries the created order.
        if (what == 307){
            JSONArray array = response.get().optJSONArray("data");
            try {
                // Each element appends its name and id at the same index, keeping the two lists
                // parallel.
                for (int i = 0; i < array.length(); i++) {
                    String label = array.getJSONObject(i).optString("companyName");
                    long value = array.getJSONObject(i).optLong("serviceProviderId");
                    list.add(label);
                    serviceProviderList.add(value);
                }
                // The picker is built only after both lists are filled, so positions map correctly
                // to ids.
                servicesOptions = initOptionPicker(list,tvServiceProvider);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 308){
            // The order's data object is parsed into a bean, then reshaped into the map that
            // ChatActivity receives as JSON.
            RenvoOrderBean bean = JSON.parseObject(response.get().optString("data"),RenvoOrderBean.class);

            Map<String, Object> map = new HashMap<>();

            // Both id and number carry the demand number.
            map.put("id", bean.getDemandNumber());
            map.put("title", "装修需求单");
            map.put("senderAvatar", bean.getUserHeadPortrait());
            map.put("senderName", bean.getUserNickName());
            map.put("timestamp", bean.getCommunicationTime());
            map.put("communicateType", 1);
            map.put("number", bean.getDemandNumber());

            List<Object> taglist = new ArrayList<>();

            // The default label also covers method codes outside 1 to 3. For example, code 2 gives
            // "清水整装".
            String method = "局部改造";

            if (bean.getDecorationMethod() == 1){
                method = "局部改造";
            } else if (bean.getDecorationMethod() == 2){
                method = "清水整装";
            } else if (bean.getDecorationMethod() == 3){
                method = "拆旧装新";
            }

            double budget = bean.getBudget();

            // The "#" pattern rounds to a whole number, e.g. an area of 85.6 shows as "86m²".
            String area = new DecimalFormat("#").format(bean.getArea()) + "m²";

            taglist.add(method);
            taglist.add(area);
            taglist.add(bean.getDecorationType());
            taglist.add(bean.getDecorationStyle());

            // Budgets above 10000 are shown in 万 units: 25000 / 1000 / 10 = 2.5 becomes "预算" +
            // formatted 2.5 + "万元". Exactly 10000 takes the else branch and stays in 元.
            if (budget > 10000){
                taglist.add("预算" + Utils.stringFormater(budget / 1000/  10) + "万元");
            } else {
                taglist.add("预算" + Utils.stringFormater(Double.valueOf(bean.getBudget() + "")) + "元");
            }

            map.put("tagList", taglist);

            map.put("describe", "装修地址：" + bean.getAddress());

            // ChatActivity receives the provider's user id as text, the card JSON under "info" and
            // the provider nickname. finish() keeps back navigation from returning to the
            // submitted form.
            Intent intent = new Intent();
            intent.putExtra("userId", bean.getServiceProviderUserId() + "");
            String body = JSON.toJSONString(map);
            Logger.d(body);
            intent.putExtra("info", body);
            intent.putExtra("nickName",bean.getServiceNickName());
            intent.setClass(this, ChatActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called only when inputComplete is true, so the fields read here are non-empty. Area and
     * budget are parsed as doubles before sending.
     */
    private void makeOrder(){

        String detailStr = inputEditAddress.getText().toString();
        String areaStr = editArea.getText().toString();
        String typeStr = inputEditShopType.getText().toString();
        String budgetStr = editBudget.getText().toString();
        String timeStr = time.getText().toString();

        // The date text becomes epoch milliseconds through dateToStamp. Code 308 routes the reply
        // to the chat hand-off in onSucceed.
        HttpRequest.getInstance().demandsheet(detailStr,provinceId, cityId, districtId,Double.valueOf(areaStr),
                decorationMethod,typeStr,Double.valueOf(budgetStr),dateToStamp(timeStr),style.getText().toString(),
                serviceId,308);
    }


    /**
     * 将字符串转为时间戳
     */
    public static long dateToStamp(String s) {
        // Uses the device's default time zone, so a valid "yyyy-MM-dd" text gives local midnight
        // of that day. If parsing fails, the stack trace is printed and date stays null, so the
        // getTime call then throws NullPointerException.
        Date date = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 转化成毫秒
        return date.getTime();
    }
}
