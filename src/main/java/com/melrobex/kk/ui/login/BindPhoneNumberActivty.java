/*
 * Screen for binding a phone number. The user types a number and a 6-character verification code,
 * asks the presenter to send a code, and submits the binding through it. The presenter reads the
 * input back through getPhoneNumber, getIdentifyCode, haveToken and token, and runs the resend
 * countdown by calling onTick and onFinish. The onTick flag links those callbacks to the phone
 * field's text listener, so typing cannot re-enable the code button while a countdown runs.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.ui.login.contract.BindPhoneNumberContract;
import com.melrobex.kk.ui.login.presenter.BindPhoneNumberPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.widget.EditextWithClearView;

/**
 * 绑定手机号
 */
public class BindPhoneNumberActivty extends BaseMvpActivity<BindPhoneNumberPresenter>
        implements BindPhoneNumberContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_phone)
    EditextWithClearView editPhone;
    @BindView(R.id.edit_identifying_code)
    MyEditText editIdentifyingCode;
    @BindView(R.id.identifying)
    TextView identifying;
    @BindView(R.id.login)
    TextView login;

    /**
     * True from the click that requests a code until onFinish. While it is true, the phone
     * listener always passes false for the code button.
     */
    private boolean onTick;
    private boolean haveToken;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_number_activty;
    }

    @Override
    protected void initView() {
        // Both buttons are re-evaluated on every edit. The code button gets true only for a number
        // Utils.isChinaPhoneLegal accepts while no countdown runs; checkInput then decides the
        // submit button.
        editPhone.setOnTextChangeListener(text -> {
            if (Utils.isChinaPhoneLegal(text.toString()) && !onTick) {
                presenter.changeBackground(identifying, true);
            } else {
                presenter.changeBackground(identifying, false);
            }
            checkInput();
        });

        editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Only a number that is too short gets the format toast on blur. A number longer
                // than 11 characters passes silently here.
                if (editPhone.getText().length() < 11) {
                    Utils.Toast(this, "手机号格式不正确");
                }
            }
        });
        editIdentifyingCode
                .setOnTextChangedListener((s, start, before, count) -> checkInput());
        // The "notoken" extra is false when absent, and token stays null without a "token" extra.
        // Both reach the presenter unchanged through haveToken() and token().
        haveToken = getIntent().getBooleanExtra("notoken", false);
        token = getIntent().getStringExtra("token");
    }

    private void checkInput() {
        String phoneNumber = editPhone.getText().toString();
        String code = editIdentifyingCode.getText().toString();
        // Lengths are checked, not format. A 10-digit number with a 6-digit code leaves login
        // disabled, while any 11 characters plus 6 enable it.
        if (phoneNumber.length() == 11 && code.length() == 6) {
            presenter.changeBackground(login, true);
        } else {
            presenter.changeBackground(login, false);
        }
    }

    @Override
    protected BindPhoneNumberPresenter createPresenter() {
        return new BindPhoneNumberPresenter();
    }

    @OnClick({R.id.back, R.id.identifying, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.identifying:
                onTick = true;
                presenter.onClickIdentifying();
                break;
            case R.id.login:
                presenter.onClickBindPhone();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destoryTimer();
        }
    }

    @Override
    public String getPhoneNumber() {
        return editPhone.getText();
    }

    @Override
    public String getIdentifyCode() {
        return editIdentifyingCode.getText().toString();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59500 ms shows 59 before the resend label.
        identifying.setText(millisUntilFinished / 1000 + "s重新获取");
        presenter.changeBackground(identifying, false);
    }

    @Override
    public void onFinish() {
        identifying.setText("获取验证码");
        presenter.changeBackground(identifying, true);
        onTick = false;
    }

    @Override
    public boolean haveToken() {
        return haveToken;
    }

    @Override
    public String token() {
        return token;
    }
}
