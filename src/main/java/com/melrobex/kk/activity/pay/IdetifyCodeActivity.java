/*
 * Lets the user enter an SMS code for a bank card being bound. The card details arrive as a
 * serialized extra, the phone number is shown partly masked, and the next-step button becomes
 * clickable only at six characters. A click sends the code and card data through HttpRequest
 * tagged 342. When onSucceed reports that tag, the activity opens the success screen and closes
 * itself.
 */
package com.melrobex.kk.activity.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.CardInfoBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.views.MyEditText;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class IdetifyCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tel_number_code)
    TextView telNumberCode;
    @BindView(R.id.edit_identifying_code)
    MyEditText editIdentifyingCode;
    @BindView(R.id.next_step)
    TextView nextStep;

    private CardInfoBean mCardInfoBean;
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
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // The caller must supply the "cardInfo" extra, since its fields are read directly below.
        mCardInfoBean = (CardInfoBean) getIntent().getSerializableExtra("cardInfo");
        // The button starts out disabled, and only the text listener below enables it.
        nextStep.setClickable(false);
        telNumber = mCardInfoBean.getTel();
        //截取电话号码进行*号的遮蔽
        if (!TextUtils.isEmpty(telNumber) && telNumber.length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < telNumber.length(); i++) {
                char str = telNumber.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(str);
                }
            }
            telNumberCode.setText(String.format(getResources().getString(R.string.tel_number_code, builder.toString())));
        }
        editIdentifyingCode.setOnTextChangedListener((charSequence, i, i1, i2) -> {
            // Exactly six characters enable the button. Any other length, shorter or longer,
            // disables it again.
            if (charSequence.length() == 6) {
                changeBackground(nextStep, true);
            } else {
                changeBackground(nextStep, false);
            }
        });
    }

    @OnClick({R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                //验证短信验证码
                HttpRequest.getInstance().bindCardTwice(mCardInfoBean.getTranceNum(), mCardInfoBean.getTel(), editIdentifyingCode.getText().toString(), mCardInfoBean.getIsCreditCard(), mCardInfoBean.getValidate(), mCardInfoBean.getCvv2(), 342);
                break;
        }

    }

    private void changeBackground(TextView textView, boolean isUse) {
        // Colours and clickability are set together so the button's look matches whether it reacts
        // to taps.
        if (isUse) {
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_use_color));
            textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            textView.setClickable(true);
        } else {
            textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            textView.setClickable(false);
        }

    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        //验证短信验证码
        if (what == 342) {
            startActivity(new Intent(this, AddBankCardSucessActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
