/*
 * Confirms a bank-card payment with a six-digit code. onCreate reads the "ordertype", "tel" and
 * JSON "data" extras, keeping "tradeNo" and "bizOrderNo" for the confirmPay call made when the
 * enabled button is tapped. The reply arrives in onSucceed under request code 10. There it shows a
 * toast, sends broadcasts, closes this screen and opens a web view page chosen by ordertype.
 */
package com.melrobex.kk.activity.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardPayActivity extends BaseActivity {


    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tel_number_code)
    TextView telNumberCode;
    @BindView(R.id.edit_identifying_code)
    MyEditText editIdentifyingCode;
    @BindView(R.id.next_step)
    TextView nextStep;
    private String data;
    private String tradeNo;
    private String bizOrderNo;
    /**
     * Defaults to 0. The values 0 and 1 pick the web view page in onSucceed; any other value opens
     * none.
     */
    private int ordertype;
    private String telNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idetify_code);
        ButterKnife.bind(this);
        initViews();
    }

    @SuppressLint("StringFormatMatches")
    private void initViews() {
        nextStep.setText("确定");
        nextStep.setClickable(false);
        ordertype = getIntent().getIntExtra("ordertype", 0);

        toolbar.setNavigationOnClickListener(v -> finish());
        telNumber = getIntent().getStringExtra("tel");
        data = getIntent().getStringExtra("data");
        // A parse failure only prints the stack trace and leaves tradeNo and bizOrderNo null, and
        // confirmPay then receives those nulls.
        try {
            JSONObject jsonObject = new JSONObject(data);
            tradeNo = jsonObject.getString("tradeNo");
            bizOrderNo = jsonObject.getString("bizOrderNo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Exactly six characters enable the button; five or seven disable it.
        editIdentifyingCode.setOnTextChangedListener((s, start, before, count) -> {
            if (s.length() == 6) {
                changeBackground(nextStep, true);
            } else {
                changeBackground(nextStep, false);
            }
        });
        // Numbers of seven or more characters are masked at indices 3 to 6, so "12345678901"
        // becomes "123****8901". Shorter or empty numbers leave the label unchanged.
        if (!TextUtils.isEmpty(telNumber) && telNumber.length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < telNumber.length(); i++) {
                char c = telNumber.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(c);
                }
            }
            telNumberCode.setText(String.format(getResources().getString(R.string.tel_number_code, builder.toString())));
        }

    }

    @OnClick(R.id.next_step)
    public void onViewClicked() {
        // 10 is the request code onSucceed checks to recognise this reply.
        HttpRequest.getInstance().confirmPay(bizOrderNo, tradeNo, editIdentifyingCode.getText().toString(), 10);
    }

    /**
     * 改变输入check背景颜色
     */
    private void changeBackground(TextView view, boolean flag) {
        if (flag) {
            view.setBackgroundColor(getResources().getColor(R.color.idefy_use_color));
            view.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            view.setClickable(true);
        } else {
            view.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            view.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            view.setClickable(false);
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 10) {
            Utils.Toast("支付成功");
            Intent intent = new Intent();
            intent.setAction("finish_activity");
            sendBroadcast(intent);
            finish();
            // Only ordertype 0 also sends "com.finish". 0 opens the "/#/OrderAssemble" page and 1
            // opens "/#/OrderPack", both relative paths handed to WebViewActivity.
            switch (ordertype) {
                case 0:
                    sendBroadcast(new Intent().setAction("com.finish"));
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("webview_url", "/#/OrderAssemble"));
                    break;
                case 1:
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("webview_url", "/#/OrderPack"));
                    break;
            }
        }
    }


}
