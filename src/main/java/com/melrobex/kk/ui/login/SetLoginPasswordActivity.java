/*
 * Screen that sets a login password in one of two modes chosen by the isNewRegister intent extra.
 * A value of 1 shows only the two password fields plus a skip action. Any other value shows the
 * masked phone and a verification-code row, for a reset. Every text change runs checkInput, which
 * enables the submit button once the required fields are non-empty; format, match and code-length
 * checks wait for the click, which then hands the values to the presenter. A resend countdown kept
 * in CountTimerUtil reaches this screen as EventBus events, so the activity is registered on the
 * bus from onCreate to onDestroy.
 */
package com.melrobex.kk.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.login.contract.SetLoginPasswordContract;
import com.melrobex.kk.ui.login.presenter.SetLoginPasswordPresenter;
import com.melrobex.kk.utils.CountTimerUtil;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.ShowOrHidePwd;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetLoginPasswordActivity extends BaseMvpActivity<SetLoginPasswordPresenter> implements SetLoginPasswordContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.telphone)
    TextView telphone;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.edit_identifying_code)
    ClearEditTextWithBoder editIdentifyingCode;
    @BindView(R.id.identifying)
    TextView identifying;
    @BindView(R.id.tv_mima)
    TextView tvMima;
    @BindView(R.id.pwd)
    ClearEditTextWithBoder pwd;
    @BindView(R.id.show_pwd)
    ShowOrHidePwd showPwd;
    @BindView(R.id.tv_querenmima)
    TextView tvQuerenmima;
    @BindView(R.id.pwd_again)
    ClearEditTextWithBoder pwdAgain;
    @BindView(R.id.qurenshow_pwd)
    ShowOrHidePwd qurenshowPwd;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    /**
     * Null if the "tel" extra is absent; it is read in initView before any click can use it.
     */
    private String phone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content1)
    TextView tvContent1;

    @Override
    protected SetLoginPasswordPresenter createPresenter() {
        return new SetLoginPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    /**
     * 1 selects the new-registration layout; it defaults to 0 when the extra is missing, and every
     * other value gets the reset layout. The code-length check on submit runs only for exactly 0.
     */
    private int isNewRegister;

    @Override
    protected void initView() {
        showPwd.setEditText(pwd);
        qurenshowPwd.setEditText(pwdAgain);
        phone = getIntent().getStringExtra("tel");
        isNewRegister = getIntent().getIntExtra("isNewRegister", 0);
        toolbar.setNavigationOnClickListener(view -> finish());
        if (isNewRegister == 1) {
            tvJump.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            rlTel.setVisibility(View.GONE);
            rlCode.setVisibility(View.GONE);
            tvContent1.setVisibility(View.GONE);
            complete.setText("确认");
        } else {
            tvJump.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            rlTel.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.VISIBLE);
            tvContent1.setVisibility(View.VISIBLE);
            complete.setText("确认重置");
            // Only the displayed text is masked by Utils.telMis; phone keeps the full value for
            // the code request. The phone row shows only when resetting.
            telphone.setText(Utils.telMis(phone));
        }
        // Restricts both fields to the characters in digists; that field is initialised when the
        // object is constructed, so it is already set here even though it is declared further
        // down.
        telphone.setKeyListener(DigitsKeyListener.getInstance(digists));
        editIdentifyingCode.setKeyListener(DigitsKeyListener.getInstance(digists));
        // Submit starts disabled and grey; checkInput is the only place that enables it, on a text
        // change that fills the required fields.
        complete.setClickable(false);
        complete.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
        // The countdown lives in static state outside the activity, so reopening the screen while
        // a countdown runs shows the countdown label instead of the send-code button. A remaining
        // time of 1 or less counts as finished.
        if (CountTimerUtil.pwdLoginRemainTime > 1) {
            tvAgain.setVisibility(View.VISIBLE);
            identifying.setVisibility(View.GONE);
        }
        // All four watchers do the same thing: re-evaluate the button on every edit, including a
        // deletion that empties a field.
        telphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editIdentifyingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        pwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the two countdown subscribers below; unregistering in
        // onDestroy stops the bus from keeping this activity after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Allowed characters for the digit-only fields.
     */
    String digists = "0123456789";

    @OnClick({R.id.tv_jump, R.id.complete, R.id.identifying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                finish();
                break;
            case R.id.identifying:
                // The shared countdown starts before the request, so the button changes to the
                // countdown label at once; later ticks arrive as Change_Pwd_Login_Code_Remain_Time
                // events.
                CountTimerUtil.startPwdLoginTimer();
                tvAgain.setVisibility(View.VISIBLE);
                identifying.setVisibility(View.GONE);
                presenter.getIdentifyCode(phone, 9);
                break;
            case R.id.complete:
                String inputPwd = pwd.getText().toString();
                String inputPwd2 = pwdAgain.getText().toString();
                // Both entries must be at least 8 characters, and the first must also pass
                // Utils.ispsd; for example "abc1234" (7 characters) is rejected before any other
                // check.
                if (inputPwd.length() < 8 || inputPwd2.length() < 8 || !Utils.ispsd(inputPwd)) {
                    Utils.Toast("请输入正确格式的密码");
                    return;
                }
                // Checked only after the format test, so a short mismatched pair gets the format
                // message, not the mismatch one.
                if (!inputPwd.equals(inputPwd2)) {
                    Utils.Toast("两次密码输入不一致");
                    return;
                }
                String inputNum = editIdentifyingCode.getText().toString();
                // Only mode 0 requires a code of at least 6 characters; in registration the code
                // row is hidden and whatever the field holds, usually an empty string, is sent.
                if (isNewRegister == 0 && inputNum.length() < 6) {
                    Utils.Toast("验证码输入错误");
                    return;
                }
                // Sends the code text, the mode flag and the password text; the presenter's
                // callback below ends the flow.
                presenter.setLoginPwd(editIdentifyingCode.getText().toString(), isNewRegister, pwd.getText().toString());
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
    }

    /**
     * Waits one second after the toast, then opens password login instead of returning to the
     * previous screen. new Handler() binds to the calling thread's looper, so this must run on a
     * thread that has one.
     */
    @Override
    public void setLoginPwdWithIDCodeSuccess() {
        try {
            Utils.Toast("密码设置成功，请您重新登录");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.startLoginWithPassword();
                }
            }, 1000);
        } catch (Exception e) {

        }
    }

    /**
     * Same one-second delay, but simply finishes this screen instead of opening the login screen.
     */
    @Override
    public void setLoginPwdNoIDCodeSuccess() {
        try {
            Utils.Toast("密码设置成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        } catch (Exception e) {

        }
    }

    /**
     * Each tick's message is the remaining seconds; a message of 42 shows "42s后重发". Setting the
     * visibility again also covers a tick that arrives while the label is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangePwdLoginCodeMessage(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == EventTypeUtil.Change_Pwd_Login_Code_Remain_Time) {
            tvAgain.setText(event.getMessage() + "s后重发");
            tvAgain.setVisibility(View.VISIBLE);
            identifying.setVisibility(View.GONE);
        }
    }

    /**
     * Countdown finished: the label is hidden and the send-code button shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishPwdLoginCodeMessage(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == EventTypeUtil.Pwd_Login_Code_Remain_Finish) {
            tvAgain.setVisibility(View.GONE);
            identifying.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks only that fields are non-empty. Both branches set clickability and background
     * together, so the two always agree.
     */
    private void checkInput() {
        if (isNewRegister == 1) {
            if (!TextUtils.isEmpty(pwd.getText().toString()) && !TextUtils.isEmpty(pwdAgain.getText().toString())) {
                complete.setClickable(true);
                complete.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
            } else {
                complete.setClickable(false);
                complete.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
            }
        } else {
            if (!TextUtils.isEmpty(telphone.getText().toString()) && !TextUtils.isEmpty(editIdentifyingCode.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString()) && !TextUtils.isEmpty(pwdAgain.getText().toString())) {
                complete.setClickable(true);
                complete.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
            } else {
                complete.setClickable(false);
                complete.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
            }
            // With an empty phone field the send-code button is also greyed and made unclickable.
            if (TextUtils.isEmpty(telphone.getText().toString())) {
                identifying.setTextColor(Color.parseColor("#BBBBBB"));
                identifying.setClickable(false);
            }
        }
    }
}
