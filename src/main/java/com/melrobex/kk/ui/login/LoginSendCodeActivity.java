/*
 * Requests an SMS login code for tel when the screen opens and on each tap of resend. Each
 * successful send disables resend for a 60-second countdown. When the code view reports
 * completion, the code goes to the presenter's login. Its success saves the number, sets the
 * new-register flag and posts the event that closes the login screens. The presenter answers
 * through getCodeSuccess and loginSuccess, and onDestroy stops any running countdown.
 */
package com.melrobex.kk.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.login.contract.LoginSendCodeContract;
import com.melrobex.kk.ui.login.presenter.LoginSendCodePresenter;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.VerificationCodeView;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The SMS-code step of phone login (extras tel and haveToken): sends a code to the number, signs
 * in with the code once all six digits are in, then closes the login screens. A new user goes on
 * to the invite code; one who signed in from inside the app returns there, anyone else goes home.
 */
public class LoginSendCodeActivity extends BaseMvpActivity<LoginSendCodePresenter> implements LoginSendCodeContract.View {
    /** The SMS kind of a login code, and the login kind of a sign-in with it. */
    private static final int SMS_LOGIN = 0;
    private static final int LOGIN_WITH_CODE = 4;
    /**
     * The number the code is sent to and that login uses; null if the extra is missing.
     */
    private String tel;
    /**
     * Decides what a successful login does: finish back to the caller when true, open home when
     * false.
     */
    private boolean haveToken;
    private TextView resend;
    /**
     * The running resend countdown; null until the first code has been sent.
     */
    private CountTimer countTimer;

    @Override
    protected LoginSendCodePresenter createPresenter() {
        return new LoginSendCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_send_code;
    }

    @Override
    protected void initView() {
        tel = getIntent().getStringExtra("tel");
        haveToken = getIntent().getBooleanExtra("haveToken", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_tel)).setText("验证码已发送至 +86 " + tel);
        resend = findViewById(R.id.tv_resend);
        // While the countdown runs, resend is disabled, so a tap does nothing; the first send is
        // made at the end of initView.
        resend.setOnClickListener(v -> presenter.getIdentifyCode(tel, SMS_LOGIN));
        VerificationCodeView code = findViewById(R.id.tv_code);
        code.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                // Fires once the view reports the code complete; LOGIN_WITH_CODE selects sign-in
                // with that SMS code.
                presenter.login(tel, LOGIN_WITH_CODE, content, "");
            }
        });
        // The first send comes last, after resend has been found, because getCodeSuccess uses
        // resend.
        presenter.getIdentifyCode(tel, SMS_LOGIN);
    }

    @Override
    public void getCodeSuccess() {
        // Disabled before the countdown starts, so no second send can be requested mid-count.
        resend.setEnabled(false);
        // Cancels any earlier countdown, so two timers never write to resend at once.
        if (countTimer != null) countTimer.cancel();
        countTimer = new CountTimer(60 * 1000, 1000);
        countTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds, rounded down: 59,400 ms left shows as 59s.
                resend.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                resend.setEnabled(true);
                resend.setText("重新获取验证码");
            }
        });
        countTimer.start();
    }

    @Override
    public void loginSuccess(int isNewRegister) {
        PreferenceUtils.savePhoneNumber(tel);
        GlobalUtil.isNewRegister = isNewRegister;
        EventBus.getDefault().post(new MessageEvent("", EventTypeUtil.Close_Login_Page));
        // Sending finish_Activity also closes LoginWithPwdActivity, which registers a receiver for
        // it. Otherwise Utils.startToHome takes the user home.
        if (haveToken) {
            Utils.loginIM();
            sendBroadcast(new Intent("finish_Activity"));
            finish();
        } else {
            Utils.startToHome(this);
        }
        // Checked after the branch above, so the invite screen opens on top of whatever that
        // branch leaves.
        if (isNewRegister == 1) {
            startActivity(new Intent(this, InviteCodeActivity.class).putExtra("tel", tel));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so its callbacks no longer touch resend after the screen is gone.
        if (countTimer != null) countTimer.cancel();
    }
}
