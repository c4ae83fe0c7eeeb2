/*
 * Collects a cashier-system request (owner name, shop location, description, a service provider
 * and a province/city/district address), submits it, and opens a chat that carries the created
 * order. On creation it starts two loads at once: a network request for providers, answered in
 * onSucceed with code 320, and a background parse of the bundled Region.json that reports back
 * through mHandler. Every text change and picker choice reruns checkInput. That call restyles the
 * next-step button and records whether anything was entered, which decides whether leaving asks
 * for confirmation. Submitting sends request 321, whose reply builds the chat payload and replaces
 * this screen with ChatActivity.
 */
package com.melrobex.kk.ui.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.AuthServicesProviderBean;
import com.melrobex.kk.bean.JsonBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银系统
 */
public class CashierSystemActivity extends BaseActivity
{
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_owner_name)
    MyEditText editOwnerName;
    @BindView(R.id.shop_location)
    MyEditText shopLocation;
    @BindView(R.id.tv_service_provider)
    TextView tvServiceProvider;
    @BindView(R.id.more_services)
    ImageView moreServices;
    @BindView(R.id.Service_provider)
    LinearLayout ServiceProvider;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_address)
    LinearLayout selectAddress;
    @BindView(R.id.describe)
    MyEditText describe;
    @BindView(R.id.describe_text_length)
    TextView describeTextLength;

    /**
     * Copied from serviceProviderList at the picked provider index and sent with the submission;
     * it stays 0 until a provider is picked.
     */
    private long providerId;//服务商id

    /**
     * Filled together with providerId, from the same index of serviceProviderUserIdList.
     */
    private long providerUserId;//服务商的用户id

    /**
     * Handler message codes: LOAD_DATA starts the region parse, LOAD_SUCCESS marks it finished,
     * and parseData sends LOAD_FAILED when it hits a parse error.
     */
    private static  final  int MSG_LOAD_DATA = 0x0001;
    private static  final  int MSG_LOAD_SUCCESS = 0x0002;
    private static  final  int MSG_LOAD_FAILED = 0x0003;
    /**
     * Ids of the chosen address levels, set in showPickerView; city and district fall back to 0
     * when the chosen level has no children.
     */
    private int provinceId;
    private int cityId;
    private int districtId;

    /**
     * Set by checkInput to true once any one of the five fields is filled or chosen; it decides
     * whether leaving shows the unsaved-changes dialog.
     */
    private boolean isInput; //是否有输入框被填写
    /**
     * Three parallel lists filled together in onSucceed, so index i holds the shop name, provider
     * id and provider user id of the same provider; the provider picker's selected index reads all
     * three.
     */
    List<String> list = new ArrayList<>();
    List<Long> serviceProviderList = new ArrayList<>();

    List<Long> serviceProviderUserIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_transfer);
        // Binding has to come before initViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews()
    {
        toolbar.setNavigationOnClickListener(v -> isShowDialog());

        editOwnerName.setOnTextChangedListener((s, start, before, count) ->
                checkInput());

        shopLocation.setOnTextChangedListener((s, start, before, count) ->
                checkInput());

        describe.setOnTextChangedListener((s, start, before, count) ->
        {
            checkInput();
            // Shows the description length as a coloured count over 500; for example, 37
            // characters render as 37/500 with 37 in the accent colour.
            String info = "<font color='#54C2A7'>" + s.length() + "</font>/500";
            describeTextLength.setText(Html.fromHtml(info));
        });

        // Region parsing runs on a worker thread started from the handler, while the provider
        // request below goes out in parallel; the address picker stays unusable until the parse
        // reports success.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        UIHelper.showDialogForLoading(this);
        // The next-step button starts unclickable and only changeBackground, called from
        // checkInput on a later edit or pick, enables it again; the provider list is requested
        // with code 320, which onSucceed matches.
        nextStep.setClickable(false);
        //加载服务商列表
        HttpRequest.getInstance().getCertification(9, 320);
    }

    /**
     * Created while the activity is constructed, so it handles messages on that thread; the
     * success message that initJsonData posts from its worker is processed here, not on the
     * worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {

                case MSG_LOAD_DATA:
                   new Thread(() -> initJsonData()).start();
                    break;

                // Sets the flag that unlocks the address picker and calls hideLoading; this is the
                // only place either happens.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    UIHelper.hideLoading();
                    break;

            }
        }
    };

    /**
     * Static, so once set it stays true for every later instance of this screen in the same
     * process.
     */
    static boolean isLoaded = false;
    /**
     * Dispatches the bound clicks by view id; the owner-name field is bound here too but has no
     * case, so tapping it does nothing more.
     */
    @OnClick({R.id.edit_owner_name, R.id.Service_provider, R.id.next_step, R.id.select_address})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.select_address:
                // The address picker reads options1Items to options3Items, so it opens only after
                // the region parse has signalled success.
                if (isLoaded)
                {
                    showPickerView();
                    Utils.hideSoftKeyboard(this);
                }
                break;

            case R.id.next_step:
                // Submission needs all five fields; the owner name, shop location, description,
                // the address ids and providerId go out as request 321, which onSucceed handles.
                if (checkInput())
                {
                    String ownerNameStr = editOwnerName.getText().toString();
                    String shopStr = shopLocation.getText().toString();
                    String describeStr = describe.getText().toString();
                    String shopName = tvServiceProvider.getText().toString();
                    String addressStr = address.getText().toString();

                    HttpRequest.getInstance().cashierSystem(ownerNameStr, provinceId, cityId, districtId, shopStr, describeStr,providerId, 321);
                }else
                {
                    Utils.Toast(getResources().getString(R.string.please_complete_info));
                }
                break;

            case R.id.Service_provider:

                // list stays empty and servicesOptions stays null until the provider reply
                // arrives, so both checks cover a tap made before any reply.
                if(list.size() == 0)
                {
                    Utils.Toast("暂无服务商可供选择");
                }else
                {
                    if(servicesOptions != null)
                    {
                        servicesOptions.show();
                    }
                }
                break;
        }
    }

    /**
     * 检验是必须输入的EditText是否都已输入内容
     */
    private boolean checkInput()
    {
        // Runs two different tests: the first asks only whether anything at all is filled, the
        // second whether everything is. For example, with only the owner name typed, isInput is
        // true and the button is styled active and clickable. The method still returns false, so
        // next-step shows the incomplete-info toast. The two pickers count as empty while their
        // text is still 请选择.
        String ownerNameStr = editOwnerName.getText().toString();
        String shopStr = shopLocation.getText().toString();
        String shopDescribeStr = describe.getText().toString();
        String shopName = tvServiceProvider.getText().toString();
        String addressStr = address.getText().toString();

        if (TextUtils.isEmpty(ownerNameStr) && TextUtils.isEmpty(shopStr)
                && TextUtils.isEmpty(shopDescribeStr)
                && shopName.equals("请选择")
                && addressStr.equals("请选择"))
        {
            isInput = false;
            changeBackground(nextStep, false);
        }else
            {
            isInput = true;
            changeBackground(nextStep, true);
        }

        if(TextUtils.isEmpty(ownerNameStr) || TextUtils.isEmpty(shopStr)
                || TextUtils.isEmpty(shopDescribeStr)
                || shopName.equals("请选择")
                || addressStr.equals("请选择"))
        {
            return false;
        }
        return true;
    }

    /**
     * Sets the colours and the clickability together, so the button's look and its behaviour
     * always match.
     */
    private void changeBackground(TextView textView, boolean useable)
    {
        if (useable)
        {
            textView.setBackgroundColor(getResources().getColor(R.color.register_color));
            textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            textView.setClickable(true);
        } else
            {
            textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            textView.setClickable(false);
        }
    }

    /**
     * 判断是否有输入框被输入然后根据不同的情况弹出不同对话框
     */
    private void isShowDialog()
    {
        // Once something is entered, leaving needs confirmation: the dialog's right action
        // finishes, and its left action does nothing here.
        if (isInput)
        {
            NormalDialog normalDialog = new NormalDialog(this, new NormalDialog.onConfirmListener()
            {
                @Override
                public void onRight()
                {
                    finish();
                }

                @Override
                public void onLeft()
                {

                }
            });

            normalDialog.setNoticeText("当前信息尚未保存 \n是否退出");
            normalDialog.show();
        } else
            {
            finish();
        }
    }

    /**
     * Goes through the same check as the toolbar arrow, so the system back key also asks before
     * discarding entries.
     */
    @Override
    public void onBackPressed()
    {
        isShowDialog();
    }

    /**
     * Provider picker, built once the provider list arrives; null until then.
     */
    private OptionsPickerView servicesOptions;
    @Override
    public void onSucceed(int what, Response<JSONObject> response)
    {
        if (what == 320)
        {
            // Each element is parsed into a provider bean and appended to the three parallel lists
            // in the same order; the picker is then built from the names.
            JSONArray array = response.get().optJSONArray("data");
            try
            {
                for(int index = 0; index < array.length(); index++)
                {
                    AuthServicesProviderBean bean = JSON.parseObject(array.getString(index),
                            AuthServicesProviderBean.class);

                    list.add(bean.getShopName());
                    serviceProviderList.add(bean.getId());
                    serviceProviderUserIdList.add(bean.getUserId());
                }

                servicesOptions = initOptionPicker(list, tvServiceProvider);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }else if(what == 321)
        {
            // Reply to the submission: its data object supplies the order id, the other user's id
            // and name, and a number, each read with opt defaults when absent.
            JSONObject object = response.get().optJSONObject("data");
            long id = object.optLong("id");
            String userName = object.optString("userName");
            String userId = object.optString("userId");
            String number = object.optString("number");

            // Payload passed to the chat as a JSON string, with a fixed title and communicateType;
            // the description is read again from the field.
            Map<String, Object> info = new HashMap<>();
            info.put("id", id);//获取下单的id
            info.put("title", "收银系统需求单");
            info.put("timestamp", System.currentTimeMillis());
            info.put("communicateType", 8);
            info.put("number", number);

            // The sender avatar comes from the user id kept in one preferences file and the
            // display name from another; missing entries become empty strings.
            SharedPreferences preferences = getSharedPreferences("kuaikuai_preferences", Context.MODE_PRIVATE);
            String userName2 = preferences.getString("userid", "");
            SharedPreferences ss = getSharedPreferences("sp_app", Context.MODE_MULTI_PROCESS);
            String name = ss.getString("name", "");
            info.put("senderAvatar", PreferenceUtils.getHeadUrl(userName2));
            info.put("senderName", name);

            String describeStr = describe.getText().toString();
            info.put("describe", describeStr);
            Logger.d(JSON.toJSONString(info));
            Intent intent = new Intent();
            intent.putExtra("userId", "" + userId);
            intent.putExtra("info", JSON.toJSONString(info));
            intent.putExtra("nickName", userName);
            intent.setClass(CashierSystemActivity.this, ChatActivity.class);
            startActivity(intent);
            // The form is closed after the chat starts, so going back from the chat does not
            // return to it.
            finish();
        }
    }

    /**
     * Region data for the address picker, written by initJsonData on the worker thread. Level one
     * holds the province beans, level two each province's city names and level three each city's
     * district names, all indexed by the same province and city positions.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds a single-column picker over the given names. Choosing index i writes the name into
     * textView, copies providerId and providerUserId from position i of the parallel lists, then
     * rechecks the form.
     */
    private OptionsPickerView initOptionPicker(List<String> list, TextView textView)
    {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int optionsOther, int options3, View v)
            {
                String tx = list.get(options1);

                textView.setText(tx);
                providerId = serviceProviderList.get(options1);
                providerUserId = serviceProviderUserIdList.get(options1);

                checkInput();
            }
        })
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(0x00000000)//设置分割线的颜色
                .setSelectOptions(0)//设置默认选中项
                .setBgColor(Color.WHITE) //背景色
                .setCancelColor(Color.parseColor("#666666")) //取消按钮颜色
                .setSubmitColor(Color.parseColor("#000000")) //提交按钮颜色
                .setTextColorCenter(Color.LTGRAY)//设置选中项文字颜色
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener()
                {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3)
                    {
                        String tx = "options1: " + options1 + "\n" + "options2: " + option2 + "\n" + "options3: "
                                + options3;
                    }
                })
                .build();

        pvOptions.setPicker(list);
        return pvOptions;
    }

    private void showPickerView()
    {// 弹出选择器

        // A new three-level picker is built on every open, from whatever region lists exist at
        // that moment.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v)
            {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1)
                                .getPickerViewText() : "";


                provinceId = options1Items.get(options1).getId();
                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                // A province with no cities gives cityId 0 and an empty city name, and a city with
                // no districts gives districtId 0; for example, picking a province without cities
                // leaves the address text as the province name alone.
                cityId = options1Items.get(options1).getCity().size() > 0 ?
                        options1Items.get(options1).getCity().get(option2).getId() : 0;

                String distract = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                districtId = options1Items.get(options1).getCity().size() > 0
                        && options1Items.get(options1).getCity().get(option2).getCity().size() > 0 ?
                        options1Items.get(options1).getCity().get(option2).getCity().get(options3).getId() : 0;

                // The three names are joined with no separator, and checkInput then counts the
                // address as chosen.
                String addressStr = tx + city + distract;
                address.setText(addressStr);

                checkInput();
            }
        }).setCancelColor(Color.parseColor("#666666")) //取消按钮颜色
                .setSubmitColor(Color.parseColor("#000000")) //提交按钮颜色
                .setTitleText("")
                .setDividerColor(0x00000000)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread and flattens the parsed beans into the name lists the picker
     * needs, province by province, so options2Items.get(i) and options3Items.get(i) line up with
     * options1Items.get(i).
     */
    final void initJsonData()
    {//解析数据

        String province = Utils.getJson(this, "Region.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(province);
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++)
        {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++)
            {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCity().get(c).getName());
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                for(int c2 = 0; c2 < jsonBean.get(i).getCity().get(c).getCity().size(); c2++)
                {//遍历该城市的所有地区

                    City_AreaList.add(jsonBean.get(i).getCity().get(c).getCity().get(c2).getName());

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

        // Posted after all three levels are filled, so the handler unlocks the picker with
        // complete data.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Turns the JSON array text into beans one element at a time; on any exception it posts
     * MSG_LOAD_FAILED and returns the beans parsed so far, after which initJsonData still posts
     * success.
     */
    public ArrayList<JsonBean> parseData(String result)
    {//fastjson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try
        {
            JSONArray data = new JSONArray(result);
            for(int index = 0; index < data.length(); index++)
            {
                JSONObject object = data.optJSONObject(index);

                JsonBean entity = JSON.parseObject(object.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;

    }
}
