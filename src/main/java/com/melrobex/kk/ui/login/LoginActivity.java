/*
 * Phone-number login entry screen. A valid 11-digit number plus the checked agreement box opens
 * LoginSendCodeActivity. Other paths lead to password login, WeChat authorization through
 * UMShareAPI, and the agreement pages. Two separate close signals finish the screen: a
 * "finish_Activity" broadcast caught by mRecevier and a Close_Login_Page MessageEvent on EventBus.
 * EventBus is registered in onCreate and the receiver in initViews, and onDestroy releases both.
 */
package com.melrobex.kk.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.login.contract.LoginContract;
import com.melrobex.kk.ui.login.presenter.LoginPresenter;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.cancle)
    ImageButton cancle;
    @BindView(R.id.edit_phone)
    ClearEditTextWithBoder editPhone;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.pwd_login)
    TextView pwdLogin;
    @BindView(R.id.wechat)
    ImageView wechat;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.yinshi)
    TextView yinshi;

    private UMShareAPI mUMShareAPI;
    private boolean onTick;
    /**
     * Read from the "notoken" extra. It is passed on as "haveToken" to the code screen and as
     * "notoken" to the password screen.
     */
    private boolean haveToken;
    @BindView(R.id.id_al_rb)
    CheckBox id_al_rb;
    /**
     * The phone field's key listener accepts only these characters.
     */
    String digists="0123456789";

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        setPremission();
        initViews();
    }

    @SuppressLint("CheckResult")
    private void setPremission() {
        final RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per permission. None of the branches acts on it, so a
        // denial never blocks login.
        rxPermission
                .requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                    } else {
                    }
                });
    }

    protected void initViews() {
        mUMShareAPI = UMShareAPI.get(this);
        // The stored "phone_number" falls back to whatever the field holds at this point. With an
        // empty field and no stored value, login stays disabled.
        String phoneNbr = PreferenceUtils.getPrefsStringValue("phone_number", editPhone.getText().toString(), this);
        haveToken = getIntent().getBooleanExtra("notoken", false);
        if (!TextUtils.isEmpty(phoneNbr)) {
            // This is set before the TextWatcher is added, so checkInput does not run for the
            // restored number and login is enabled without a length check.
            editPhone.setText(phoneNbr);
            login.setClickable(true);
            login.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
        } else {
            login.setClickable(false);
            login.setBackground(getResources().getDrawable(R.drawable.btn_cannot_publish_bg));
        }
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("finish_Activity");
        // Lets other screens close login by broadcasting "finish_Activity". It is paired with
        // unregisterReceiver in onDestroy.
        registerReceiver(mRecevier, filter);
        editPhone.setKeyListener(DigitsKeyListener.getInstance(digists));
    }

    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish_Activity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destoryTimer();
        }
        // unregisterReceiver throws if the receiver was never registered, for example when
        // initViews did not run. The failure is printed instead of ending teardown.
        try {
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 检查登录条件是否满足
     */
    private void checkInput() {
        // Only the length is checked while typing; the format check happens on click. "1380013800"
        // (10 digits) keeps login disabled.
        if (editPhone.getText().toString().length() == 11) {
            login.setClickable(true);
            login.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
        } else {
            login.setClickable(false);
            login.setBackground(getResources().getDrawable(R.drawable.btn_cannot_publish_bg));
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @OnClick({R.id.cancle, R.id.login, R.id.pwd_login, R.id.wechat, R.id.service, R.id.yinshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.login:
                String phoneNumber = getPhoneNumber();
                // The agreement box is checked only after the number passes. An invalid number
                // therefore gets the number toast even when the box is unchecked.
                if (phoneNumber.length() == 11 && Utils.isChinaPhoneLegal(phoneNumber)) {
                    if (id_al_rb.isChecked()) {
                        // The number is saved only when it is about to be used. initViews restores
                        // this saved value on the next visit.
                        PreferenceUtils.savePhoneNumber(phoneNumber);
                        Intent intent = new Intent(LoginActivity.this, LoginSendCodeActivity.class);
                        intent.putExtra("tel", phoneNumber);
                        intent.putExtra("haveToken", haveToken);
                        getContext().startActivity(intent);
                    } else {
                        Utils.Toast("请阅读并勾选页面底部协议");
                    }
                } else {
                    Utils.Toast("请输入正确的手机号码");
                }
                break;
            case R.id.pwd_login:
                startActivity(new Intent(this, LoginWithPwdActivity.class).putExtra("notoken", haveToken));
                break;
            case R.id.wechat:
                if (!id_al_rb.isChecked()) {
                    Utils.Toast("请阅读并勾选页面底部协议");
                    return;
                }
                //微信登录
                if (!EaseCommonUtils.isFastClick()) {
                    UIHelper.showDialogForLoading(this);
                    mUMShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, presenter.authListener);
                }

                break;
            case R.id.service:
                Utils.startToAgreement(this,"平台");
                break;
            case R.id.yinshi:
                Utils.startToAgreement(this,"隐私权条款");
                break;
            default:
                break;
        }
    }

    //结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onCancel 取消" + data);
        // UMShareAPI needs the activity result to complete the WeChat authorization started from
        // onViewClicked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPhoneNumber() {
        return editPhone.getText().toString();
    }

    @Override
    public String getIdentifyCode() {
        // This screen has no code field, so the contract method returns an empty string.
        return "";
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The countdown callbacks only record state here; this screen shows no timer.
        onTick = true;
    }

    @Override
    public void onFinish() {
        onTick = false;
    }

    @Override
    public boolean haveToken() {
        return haveToken;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. FinishMessage receives events only while
        // this registration holds.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishMessage(MessageEvent message) {
        // Only Close_Login_Page events close the screen. Other MessageEvent types and null are
        // ignored, and delivery happens on the main thread.
        if (message != null) {
            if (message.getType() == EventTypeUtil.Close_Login_Page) {
                finish();
            }
        }
    }
}
