/*
 * Form screen that collects rent, payment months, deposit, transfer fee, remaining tenancy,
 * property, water and electricity fees, plus a description. It sends them through
 * HttpRequest.shopTransfer together with location and size values carried in the starting intent.
 * Each change to the eight amount fields, and to the description, runs checkInput, which keeps the
 * isInput flag and the next-step button's look and clickability current. When both an id and a
 * StoreInfoBean arrive, the fields are prefilled. Success opens the web view, broadcasts an intent
 * and closes this screen.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.StoreInfoBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.SoftKeyBoardListener;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.InputNumberEditText;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TransferShopNextActivity extends BaseActivity implements MyEditText.OnTextChangedListener {

  @BindView(com.hyphenate.easeui.R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.edit_rent) InputNumberEditText editRent;
  @BindView(R.id.decoration_area) LinearLayout decorationArea;
  @BindView(R.id.edit_pay) MyEditText editPay;
  @BindView(R.id.edit_deposit) MyEditText editDeposit;
  @BindView(R.id.edit_transfer_fee) InputNumberEditText editTransferFee;
  @BindView(R.id.edit_Remaining_tenancy) MyEditText editRemainingTenancy;
  @BindView(R.id.edit_Property_fee) InputNumberEditText editPropertyFee;
  @BindView(R.id.edit_water_fee) InputNumberEditText editWaterFee;
  @BindView(R.id.edit_Electricity_fee) InputNumberEditText editElectricityFee;
  @BindView(R.id.edit_descriable_detail) MyEditText editDescriableDetail;
  @BindView(R.id.next_step) TextView nextStep;

  @BindView(R.id.describe_text_length)
  TextView describeTextLength;

  /**
   * Existing store data used for prefilling. It is read from the same "data" extra as the string
   * field below, but through getSerializableExtra.
   */
  StoreInfoBean mStoreInfoBean;
  /**
   * Store ID taken from the intent and sent as the first argument of shopTransfer. When it is
   * empty or null, the prefill is skipped.
   */
  private String id;

  /**
   * True while at least one field, description included, has text. isShowDialog reads it to decide
   * whether leaving needs confirmation. Only checkInput assigns it.
   */
  private boolean isInput = false;

  private String data;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_shop_next);
    // Binding must follow setContentView so that the fields exist before initViews uses them.
    ButterKnife.bind(this);
    initViews();
  }

  private void initViews() {

    data = getIntent().getStringExtra("data");
    toolbar.setNavigationOnClickListener(view -> isShowDialog());
    mStoreInfoBean = (StoreInfoBean) getIntent().getSerializableExtra("data");
    id = getIntent().getStringExtra("id");

    // The listeners are registered before initChangeText. If these edit texts report setText as a
    // change, checkInput also runs for the prefilled values.
    editRent.setOnTextChangedListener(this);
    editPay.setOnTextChangedListener(this);
    editDeposit.setOnTextChangedListener(this);
    editTransferFee.setOnTextChangedListener(this);
    editRemainingTenancy.setOnTextChangedListener(this);
    editPropertyFee.setOnTextChangedListener(this);
    editWaterFee.setOnTextChangedListener(this);
    editElectricityFee.setOnTextChangedListener(this);
    // The button starts unclickable. After this point, only the changeBackground call inside
    // checkInput changes its clickability.
    nextStep.setClickable(false);

    initChangeText();

    // The button is hidden while the soft keyboard is shown and made visible again when the
    // keyboard hides. This affects visibility only, never clickability.
    SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {
        nextStep.setVisibility(View.GONE);
      }

      @Override
      public void keyBoardHide(int height) {
        nextStep.setVisibility(View.VISIBLE);
      }
    });

    // The description has its own listener, which runs checkInput and then updates the counter.
    // For example, 12 characters show as 12 in the highlight color, followed by /1500.
    editDescriableDetail.setOnTextChangedListener(
        (s, start, before, count) -> {
          checkInput();
          String temp = "<font color='#54C2A7'>" + s.length() + "</font>" + "/1500";
          describeTextLength.setText(Html.fromHtml(temp));
        });
  }

  private void initChangeText(){
    // Prefill happens only when both an id and a bean are present. Otherwise the fields stay
    // empty.
    if (TextUtils.isEmpty(id)||mStoreInfoBean==null)return;
    // Prepending "" turns each getter result into the text the edit field displays.
    editRent.setText("" + mStoreInfoBean.getRent());
    editPay.setText("" + mStoreInfoBean.getMonthlyPayment());
    editDeposit.setText("" + mStoreInfoBean.getDepositMonth());
    editTransferFee.setText("" + mStoreInfoBean.getTransferFee());
    editRemainingTenancy.setText("" + mStoreInfoBean.getRemainingTenancy());
    editPropertyFee.setText("" + mStoreInfoBean.getPropertyManagementFee());
    editWaterFee.setText("" + mStoreInfoBean.getWaterFee());
    editElectricityFee.setText("" + mStoreInfoBean.getPowerFee());
    editDescriableDetail.setText("" + mStoreInfoBean.getMemo());
  }

  /**
   * A partly filled form makes the button clickable, but checkInput still returns false. For
   * example, with only rent entered, the user sees the incomplete-info toast and nothing is sent.
   */
  @OnClick(R.id.next_step)
  public void onViewClicked() {
    if (!checkInput()) {
      Utils.Toast(getResources().getString(R.string.please_complete_info));
      return;
    }
    String rent = editRent.getText().toString();
    String pay = editPay.getText().toString();
    String deposit = editDeposit.getText().toString();
    String  tansferfee= editTransferFee.getText().toString();
    String  remainingTenancy= editRemainingTenancy.getText().toString();
    String  PropertyFee= editPropertyFee.getText().toString();
    String  WaterFee= editWaterFee.getText().toString();
    String  ElectricityFee= editElectricityFee.getText().toString();
    String  editDescriable= editDescriableDetail.getText().toString();

    // Missing int extras default to 0 and missing double extras to 1. Pay months go before the
    // deposit, as shopTransfer takes them. Deposit, pay and remaining tenancy are parsed as
    // integers and the other amounts as doubles. The result arrives in onSucceed.
    HttpRequest.getInstance().shopTransfer(
        id,
        1,
        getIntent().getIntExtra("type",0),
        getIntent().getIntExtra("operStatus",0),
        getIntent().getDoubleExtra("builtUpArea",1), //建筑面积
        getIntent().getIntExtra("provinceId",0),
        getIntent().getIntExtra("cityId",0),
        getIntent().getIntExtra("districtId",0),
        getIntent().getStringExtra("location"), //详细地址
        getIntent().getIntExtra("floorNo",0),
        getIntent().getDoubleExtra("floorHeight",1),
        getIntent().getDoubleExtra("width",1),
        getIntent().getDoubleExtra("depth",1),
        Double.valueOf(rent),  //租金【必填】
        Integer.valueOf(pay), // 租金付款月数【必填】
        Integer.valueOf(deposit), // 押金（整数）【必填】
        Double.valueOf(tansferfee), //转让费【必填】
        Integer.valueOf(remainingTenancy), //剩余租期
        Double.valueOf(PropertyFee), //物业费
        Double.valueOf(WaterFee), //水费
        Double.valueOf(ElectricityFee), //电费
        getIntent().getStringExtra("title"),  //相关标题
        editDescriable,  //详细说明
        getIntent().getStringExtra("imgurl"), //图片url
        323

    );
  }

  /**
   * Shared exit path for the toolbar arrow and the back key. When input is present, a dialog asks
   * first: only its right button finishes, and the left callback does nothing.
   */
  private void isShowDialog() {
    if (isInput) {
      NormalDialog dialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
        @Override
        public void onRight() {
          finish();
        }

        @Override
        public void onLeft() {

        }
      });
      dialog.setNoticeText("当前信息尚未保存 \n是否退出");
      dialog.show();
    } else {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    isShowDialog();
  }


  /**
   * Computes two things separately. The button state follows whether any field has text; for
   * example, rent alone gives isInput true and an enabled button. The return value is true only
   * when all eight amount fields are non-empty, and the description is not required. Fields are
   * checked for emptiness only, not parsed.
   */
  private boolean checkInput() {

    String rent = editRent.getText().toString();
    String pay = editPay.getText().toString();
    String deposit = editDeposit.getText().toString();
    String  tansferfee= editTransferFee.getText().toString();
    String  remainingTenancy= editRemainingTenancy.getText().toString();
    String  PropertyFee= editPropertyFee.getText().toString();
    String  WaterFee= editWaterFee.getText().toString();
    String  ElectricityFee= editElectricityFee.getText().toString();
    String  editDescriable= editDescriableDetail.getText().toString();

    if (TextUtils.isEmpty(rent)
        && TextUtils.isEmpty(pay)
        && TextUtils.isEmpty(deposit)
        && TextUtils.isEmpty(tansferfee)
        && TextUtils.isEmpty(remainingTenancy)
        && TextUtils.isEmpty(PropertyFee)
        && TextUtils.isEmpty(WaterFee)
        && TextUtils.isEmpty(ElectricityFee)
        && TextUtils.isEmpty(editDescriable)
    ) {
      isInput = false;
      changeBackground(nextStep, false);
    } else {
      isInput = true;
      changeBackground(nextStep, true);
    }

    // 必填项是否都已填写（详细说明除外）
    if(!TextUtils.isEmpty(rent)
        &&!TextUtils.isEmpty(pay)
        &&!TextUtils.isEmpty(deposit)
        &&!TextUtils.isEmpty(tansferfee)
        &&!TextUtils.isEmpty(remainingTenancy)
        &&!TextUtils.isEmpty(PropertyFee)
        &&!TextUtils.isEmpty(WaterFee)
        &&!TextUtils.isEmpty(ElectricityFee)
    ){
      return true;
    }


    return false;
  }

  /**
   * 改变button UI
   *
   * @param textView
   */
  private void changeBackground(TextView textView, boolean b) {
    // true applies the enabled colors and makes the view clickable. false applies the disabled
    // colors and blocks clicks.
    if (b) {
      textView.setBackgroundColor(getResources().getColor(R.color.register_color));
      textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
      textView.setClickable(true);
    } else {
      textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
      textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
      textView.setClickable(false);
    }
  }



  /**
   * Callback for the eight amount fields. Its arguments are ignored because checkInput rereads
   * every field.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    checkInput();
  }

  /**
   * Receives the shopTransfer result. The steps below do not depend on what or on the response
   * body.
   */
  @Override
  public void onSucceed(int what, Response<JSONObject> response) {
    Map<String, Object> infoMap = new HashMap<>();
    Map<String, Object> dataMap = new HashMap<>();
    infoMap.put("type", "renvoation");
    dataMap.put("msg","商铺管理");
    infoMap.put("data", dataMap);
    Intent intent = new Intent();
    intent.setClass(this,WebViewActivity.class);
    intent.putExtra("webview_url","#/MyServerHome");
    // The web page receives extraInfo as a JSON string of the form
    // {"type":"renvoation","data":{"msg":...}}.
    intent.putExtra("extraInfo", JSON.toJSONString(infoMap));
    intent.putExtra("goServerType","2");
    // CLEAR_TOP removes activities that sit above an existing WebViewActivity instance in the
    // task. NEW_TASK lets the start run from a context outside a task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    // Sends an implicit broadcast with action TransferShopActivity. It goes out after the web view
    // is started and before this screen finishes.
    Intent intent2 = new Intent("TransferShopActivity");
    sendBroadcast(intent2);
    finish();

  }
}
