/*
 * Confirms a group-renovation order passed as an OrderBean extra and pays its earnest money by
 * WeChat, Alipay or a saved bank card. Row taps set payType. The bank row fetches cards under
 * request code 340. Either the submit button or a chosen card sends the pay request (344), and
 * onSucceed handles the reply according to the current payType. A countdown to the order's
 * timestamp closes the screen when it ends, and so does a registered receiver on a com.finish
 * broadcast; onDestroy undoes both.
 */
package com.melrobex.kk.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.melrobex.kk.activity.pay.AddBankCardActivity;
import com.melrobex.kk.activity.pay.BankCardPayActivity;
import com.melrobex.kk.adapter.PayAdapter;
import com.melrobex.kk.bean.BankCardInfoBean;
import com.melrobex.kk.bean.OrderBean;
import com.melrobex.kk.request.HttpRequest;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.PayUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.FullyLinearLayoutManager;
import com.melrobex.kk.views.NormalDialog;
import com.melrobex.kk.views.SelectCardPopupWindow;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderConfirmAssembleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.begin_type)
    TextView beginType;
    @BindView(R.id.style)
    TextView style;
    @BindView(R.id.privious_pay)
    TextView priviousPay;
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
    @BindView(R.id.notice)
    TextView notice;
    /**
     * Read from the intent in onCreate; initViews and both pay requests dereference it.
     */
    private OrderBean mOrderBean;
    private PayAdapter mPayAdapter;
    private CountTimer mCountTimer;
    /**
     * Index of the tapped payment row: 0 WeChat, 1 Alipay, 2 bank card. It defaults to 0, so
     * submitting without a tap pays by WeChat.
     */
    private int payType = 0;
    /**
     * Phone number of the card picked in the popup, forwarded to BankCardPayActivity; null until a
     * card is chosen.
     */
    private String tel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm_assemble);
        ButterKnife.bind(this);
        mOrderBean = (OrderBean) getIntent().getSerializableExtra("order_bean");
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationOnClickListener(v -> finish());
        name.setText(mOrderBean.getNickName());
        phoneNumber.setText(mOrderBean.getPhone());
        address.setText(mOrderBean.getAddress());
        // The area goes through BigDecimal and toString and then gets the m² suffix; an area of
        // 120 shows as 120m².
        BigDecimal decimal = new BigDecimal(mOrderBean.getArea());
        area.setText(decimal.toString() + "m²");
        // Decoration methods 1 to 3 each get a fixed label; any other value leaves the mode view
        // with its layout text.
        if (mOrderBean.getDecorationMethod() == 1) {
            mode.setText("局部改造");
        } else if (mOrderBean.getDecorationMethod() == 2) {
            mode.setText("清水装修");
        } else if (mOrderBean.getDecorationMethod() == 3) {
            mode.setText("拆旧装修");
        }
        type.setText(mOrderBean.getDecorationType());
        beginType.setText(mOrderBean.getBeginTime());
        style.setText(mOrderBean.getDecorationStyle());
        // The earnest money fills both the earlier-payment label and the total, and it is also the
        // amount every pay request sends.
        priviousPay.setText("¥" + Utils.stringFormater(mOrderBean.getEarnestMoney()));
        totalPrice.setText("¥" + Utils.stringFormater(mOrderBean.getEarnestMoney()));
        // Prepayment and saving are inserted unformatted inside red font tags, which Html.fromHtml
        // renders as colored spans.
        String message = "装修拼团价格为预算价格，具体价格将在后期协商后确定，拼团后预支付<font color='#FC5C59'>¥" + mOrderBean.getPrepayment() + "</font>，预节约<font color='#FC5C59'>¥" + mOrderBean.getPreSaving() + "</font>" + "根据打包规则，请先支付拼团定金<font color='#FC5C59'>（注意：定金不退）</font>";
        notice.setText(Html.fromHtml(message));
        // Milliseconds left until the order's timestamp; a timestamp 90 seconds ahead gives 90000,
        // and one already past gives zero or a negative total.
        long timeStamp=mOrderBean.getTimeStamp()-System.currentTimeMillis();
        initCountTimer(timeStamp);
        initPayAdapter();
        initReciver();


    }

    /**
     * Registers mRecevier for the com.finish action, so any such broadcast closes this screen;
     * onDestroy unregisters it.
     */
    private void initReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        registerReceiver(mRecevier, intentFilter);
    }

    /**
     * Builds the three payment rows in the order that fixes the payType values, and wires row taps
     * to the shared static selection map.
     */
    private void initPayAdapter() {
        List<String> pays = new ArrayList<>();
        pays.add("微信支付");
        pays.add("支付宝支付");
        pays.add("银行卡支付");
        mPayAdapter = new PayAdapter(pays);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(mPayAdapter);
        mPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPayAdapter.initMapfalse();
                PayAdapter.selectMap.put(position, true);
                payType = position;
                mPayAdapter.notifyDataSetChanged();
                // The bank row fetches the card list at once; the 340 reply opens the card popup
                // or the bind-card dialog.
                if (position == 2) {
                    HttpRequest.getInstance().getBankList(340);
                }
            }
        });
    }


    private void initCountTimer(long totalTime) {
        mCountTimer = new CountTimer(totalTime, 1000);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds, so 65400 ms shows as 65 seconds
                        // before formatting.
                        long s = millisUntilFinished / 1000;
                        remainingTime.setText(Utils.formatTime(s));
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                });
        mCountTimer.start();
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        // A fast repeat click returns without sending anything.
        if (EaseCommonUtils.isFastClick()) {
            return;
        }
        // Only WeChat and Alipay pay from the button, with an empty card number; a bank-card
        // payment is sent from the card popup.
        if (payType != 2) {
            HttpRequest.getInstance().pay(mOrderBean.getOrderNumber(), payType, mOrderBean.getEarnestMoney(), "", 344);
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 344) {
            // The branch follows payType as it stands when the reply arrives, which row taps set.
            if (payType == 0) {
                PayUtils.startPayByWeChat(response.get(), this);
            } else if (payType == 1) {
                new PayUtils().Alipay(response.get().optJSONObject("data").optString("sign"), this, new PayUtils.aliPayInterface() {
                    @Override
                    public void onSucess() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
            } else if (payType == 2) {
                String data = response.get().optString("data");
                // The screen closes, then the bank-card page opens with the raw data string and
                // the chosen card's phone.
                finish();
                startActivity(new Intent(this, BankCardPayActivity.class).putExtra("data", data).putExtra("tel", tel));
            }
        } else if (what == 340) {
            JSONArray data = response.get().optJSONArray("data");
            // A reply without a data array is ignored, and no popup or dialog appears.
            if (data == null) {
                return;
            }
            List<BankCardInfoBean> list = new ArrayList<>();
            if (data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    // Each entry is read back as a string and parsed by fastjson into a
                    // BankCardInfoBean.
                    list.add(JSON.parseObject(data.optString(i), BankCardInfoBean.class));
                }
                SelectCardPopupWindow popupWindow = new SelectCardPopupWindow(this, list);
                popupWindow.showAtLocation(submit,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the window while the popup is open; the dismiss listener restores full
                // opacity.
                backgroundAlpha(0.3f);
                popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
                popupWindow.setOnItemClickListener(item -> {
                    popupWindow.dismiss();
                    tel = item.getTel();
                    // Sends the payment with the chosen card's number; the reply takes the
                    // bank-card branch only while payType is still 2.
                    HttpRequest.getInstance().pay(mOrderBean.getOrderNumber(), payType, mOrderBean.getEarnestMoney(), item.getCardNo(), 344);
                });
            } else {
                // With no saved cards a dialog offers to open AddBankCardActivity; the left button
                // only closes it.
                NormalDialog normalDialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
                    @Override
                    public void onRight() {
                        startActivity(new Intent(OrderConfirmAssembleActivity.this, AddBankCardActivity.class));
                    }

                    @Override
                    public void onLeft() {

                    }
                });
                normalDialog.setLeftText("取消");
                normalDialog.setRightText("确定");
                normalDialog.setNoticeText("您还没有绑定银行卡，是否去绑定银行卡?");
                normalDialog.show();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in initCountTimer.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        // unregisterReceiver throws if the receiver is not registered, for example when onCreate
        // failed before initReciver; the catch keeps onDestroy from crashing then.
        try {
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Created when the activity object is built, so it already exists when initReciver registers
     * it during onCreate.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.finish".equals(intent.getAction())) {
                finish();
            }
        }
    };


    /**
     * Applies the selected background and text colors when befirst is true and the not-use pair
     * otherwise.
     */
    private void changeBackground(TextView textView, boolean befirst) {
        if (befirst) {
            textView.setBackgroundColor(getResources().getColor(R.color.dabao_select_color));
            textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));

        } else {
            textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
        }

    }
}
