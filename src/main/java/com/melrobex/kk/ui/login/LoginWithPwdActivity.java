/*
 * Holds the phone and password fields, which the presenter reads through getTel, getPassword,
 * isAgreeXY and haveToken, and can fill through getTel(String). The login button only calls
 * presenter.onClickLogin. WeChat login goes through UMShareAPI with the presenter's authListener
 * and needs the agreement box ticked. A receiver for finish_Activity, registered in initView and
 * unregistered in onDestroy, closes the screen.
 */
package com.melrobex.kk.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.ui.login.contract.LoginWithPwdContract;
import com.melrobex.kk.ui.login.presenter.LoginWithPwdPresenter;
import com.melrobex.kk.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Password login (extra notoken: signed in from inside the app), and WeChat login as on the
 * phone login screen. It closes on the broadcast "finish_Activity".
 */
public class LoginWithPwdActivity extends BaseMvpActivity<LoginWithPwdPresenter> implements LoginWithPwdContract.View {
    private EditText phone;
    private EditText password;
    private CheckBox agree;
    /**
     * Read from the extra notoken (false when absent) and reported to the presenter by
     * haveToken().
     */
    private boolean haveToken;

    /**
     * LoginSendCodeActivity sends the broadcast that reaches this receiver after an in-app login.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected LoginWithPwdPresenter createPresenter() {
        return new LoginWithPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_with_pwd;
    }

    @Override
    protected void initView() {
        haveToken = getIntent().getBooleanExtra("notoken", false);
        phone = findViewById(R.id.et_phone);
        password = findViewById(R.id.et_pwd);
        agree = findViewById(R.id.id_al_rb);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        findViewById(R.id.login).setOnClickListener(v -> presenter.onClickLogin());
        findViewById(R.id.wechat).setOnClickListener(v -> {
            // WeChat login is refused with a toast until the agreement box is ticked.
            if (!agree.isChecked()) {
                Utils.Toast("请阅读并勾选页面底部协议");
                return;
            }
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, presenter.authListener);
        });
        registerReceiver(finishReceiver, new IntentFilter("finish_Activity"));
        // Runs last, once the fields and the receiver are ready, since the presenter may call back
        // into them.
        presenter.start();
    }

    @Override
    public String getPassword() {
        return password.getText().toString();
    }

    @Override
    public String getTel() {
        // Returns the text untrimmed; no check on the number is made here.
        return phone.getText().toString();
    }

    @Override
    public void getTel(String tel) {
        // Writes tel into the phone field, replacing its text.
        phone.setText(tel);
    }

    @Override
    public boolean haveToken() {
        return haveToken;
    }

    @Override
    public boolean isAgreeXY() {
        return agree.isChecked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat sign-in started above can deliver its
        // outcome to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView.
        unregisterReceiver(finishReceiver);
    }
}
