/*
 * Shows a package-service order read from the PackBean extra and pays its payable amount
 * (getTailPayMoney) by WeChat, Alipay or a saved bank card. Tapping a payment row sets payType.
 * The bank-card row also fetches the saved cards under request code 340. For WeChat and Alipay the
 * submit button sends the pay request (344); for bank card the request is sent when a card is
 * picked in the popup. Both replies arrive in onSucceed. A countdown to the order's expiry updates
 * the remaining-time label and closes the screen when it ends; onDestroy cancels it.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.activity.pay.BankCardPayActivity;
import com.melrobex.kk.adapter.PayAdapter;
import com.melrobex.kk.bean.BankCardInfoBean;
import com.melrobex.kk.bean.PackBean;
import com.melrobex.kk.bean.SelectBean;
import com.melrobex.kk.request.HttpRequest;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.PayUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.DaBaoFooterView;
import com.melrobex.kk.views.FullyLinearLayoutManager;
import com.melrobex.kk.views.SelectCardPopupWindow;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderConfirmActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.orderDetail)
    DaBaoFooterView orderDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.remaining_time)
    TextView remainingTime;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Order data from the intent; every label and both pay requests read it, so it must be set
     * before setViewText runs.
     */
    private PackBean packBean;
    private PayAdapter mPayAdapter;
    private CountTimer mCountTimer;
    /**
     * Index of the tapped payment row: 0 WeChat, 1 Alipay, 2 bank card, following the list order
     * built in initViews. It starts at 0, so submitting without tapping a row pays by WeChat.
     */
    private int payType = 0;
    /**
     * Payment method captured each time a 344 request is sent, so a row tap between sending and
     * the reply does not change how the reply is handled.
     */
    private int submittedPayType = 0;
    /**
     * Phone number of the card picked in the popup, forwarded to BankCardPayActivity; null until a
     * card is chosen.
     */
    private String tel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        orderDetail.setGuizheVisibility(false);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Must run before setViewText, which dereferences packBean; a missing extra leaves it
        // null.
        packBean = (PackBean) getIntent().getSerializableExtra("PackBean");
        orderDetail.setExplainText(Html.fromHtml("注意 <br />1. 本次只需支付定金，全部服务的款项待后期协商确定后再支付。 <br />2. 打包服务价格为预算价格，具体价格将在后期协商后确定。<br /> 3. 根据打包规则，请先支付打包服务定金<font color='#F35C59'>(注意：定金不退)</font>"));
        orderDetail.setLlguizheVisibility(false);
        List<String> pays = new ArrayList<>();
        pays.add("微信支付");
        pays.add("支付宝支付");
        pays.add("银行卡支付");
        mPayAdapter = new PayAdapter(pays);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(mPayAdapter);
        setViewText();
        mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectMap is a static field on PayAdapter; after the adapter's reset only the
                // tapped position is put as true, then the list is redrawn.
                mPayAdapter.initMapfalse();
                PayAdapter.selectMap.put(position, true);
                payType = position;
                mPayAdapter.notifyDataSetChanged();
                // The bank-card row does not wait for submit: it requests the card list at once,
                // and the 340 reply opens the card popup.
                if (position == 2) {
                    HttpRequest.getInstance().getBankList(340);
                }
            }
        });

    }

    private void setViewText() {
        name.setText("" + packBean.getNickName());
        phoneNumber.setText(packBean.getTel());
        address.setText(packBean.getAddress());
        totalPrice.setText("¥" + Utils.stringFormater(packBean.getTailPayMoney()));
        // The discount shown is original minus payable. For example, an original of 1000 and a
        // payable of 200 pass 1000, 800, 200, an empty string and 200 again before formatting.
        orderDetail.setPrice(Utils.stringFormater(packBean.getTailOriginalMoney()), Utils.stringFormater((packBean.getTailOriginalMoney() - packBean.getTailPayMoney())), "" + Utils.stringFormater(packBean.getTailPayMoney()), "", "" + Utils.stringFormater(packBean.getTailPayMoney()));
        // Each package rule becomes one SelectBean row in the order detail view, with its price
        // turned into text by concatenation.
        for (PackBean.PackageRuleDTOSBean packageRuleDTOSBean : packBean.getPackageRuleDTOS()) {
            SelectBean selectBean = new SelectBean();
            selectBean.setPrice(packageRuleDTOSBean.getPrice() + "");
            selectBean.setName(packageRuleDTOSBean.getPackageName());
            selectBean.setParent(packageRuleDTOSBean.getProjectName());
            orderDetail.addCustom(selectBean);
        }
        // Milliseconds left until expiry. An expiry already in the past, or one in another form,
        // gives zero or a negative total.
        long timeStamp = Utils.dateToStamp(packBean.getExpireDate()) - System.currentTimeMillis();
        initCountTimer(timeStamp);

    }

    private void initCountTimer(long totalTime) {
        mCountTimer = new CountTimer(totalTime, 1000);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds, so 65400 ms left shows as 65
                        // seconds before formatting.
                        long s = millisUntilFinished / 1000;
                        remainingTime.setText(Utils.formatTime(s));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the screen closes whether or not payment went
                        // through.
                        finish();
                    }
                });
        mCountTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in initCountTimer when the screen goes away.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (!EaseCommonUtils.isFastClick()) {
            Logger.d("FastClick--");
            // Only WeChat and Alipay are sent from here, with an empty card number; a bank-card
            // payment is sent only from the card popup.
            if (payType != 2) {
                submittedPayType = payType;
                HttpRequest.getInstance().pay(packBean.getOrderNumber(), payType, packBean.getTailPayMoney(), "", 344);
            }
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // 344 is the pay reply and 340 the bank card list. The flow follows the payment method
        // recorded when the pay request was sent.
        if (what == 344) {
            if (submittedPayType == 0) {
                PayUtils.startPayByWeChat(response.get(), this);
            } else if (submittedPayType == 1) {
                // The Alipay call gets the sign string taken from the reply's data object.
                new PayUtils().Alipay(response.get().optJSONObject("data").optString("sign"), this, new PayUtils.aliPayInterface() {
                    @Override
                    public void onSucess() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
            } else if (submittedPayType == 2) {
                String data = response.get().optString("data");
                // The screen closes, then the bank-card page opens with ordertype 1, the chosen
                // card's phone and the raw data string.
                finish();
                startActivity(new Intent(this, BankCardPayActivity.class).putExtra("ordertype", 1).putExtra("tel", tel).putExtra("data", data));
            }
        } else if (what == 340) {
            JSONArray data = response.get().optJSONArray("data");
            List<BankCardInfoBean> list = new ArrayList<>();
            if (data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    // Each array entry is read back as a string and parsed by fastjson into a
                    // BankCardInfoBean.
                    list.add(JSON.parseObject(data.optString(i), BankCardInfoBean.class));
                }
                SelectCardPopupWindow popupWindow = new SelectCardPopupWindow(this, list);
                popupWindow.showAtLocation(submit,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The window is dimmed while the popup is open, and the dismiss listener restores
                // full opacity.
                backgroundAlpha(0.3f);
                popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
                popupWindow.setOnItemClickListener(item -> {
                    popupWindow.dismiss();
                    tel = item.getTel();
                    // The method is recorded before sending, so this request's 344 reply takes the
                    // bank-card branch.
                    submittedPayType = payType;
                    HttpRequest.getInstance().pay(packBean.getOrderNumber(), payType, packBean.getTailPayMoney(), item.getCardNo(), 344);
                });
            } else {
                // With no saved cards only a toast appears and no pay request is sent.
                Utils.Toast("请先绑定银行卡");
            }


        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims it behind the popup and 1.0 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
