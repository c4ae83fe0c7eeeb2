/*
 * Shows a full-width bottom dialog that asks for a digits-only verification code sent to the phone
 * number given at construction, and reports every user action over the default EventBus instead of
 * callbacks. onCreate inflates the layout, wires the views and starts a 60-second countdown at
 * once, since the content text says the code was already sent. Tapping tvHuoquyanzhengma posts a
 * TiXian_Get_VerCde event and restarts the countdown, while abOk dismisses and posts the typed
 * code as an Open_TL_Member event. A text watcher enables abOk only while the field is non-empty,
 * and destoryCounter cancels and clears the timer that startTimer keeps in mCountTimer.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;
import com.hyphenate.easeui.utils.CountTimer;

import org.greenrobot.eventbus.EventBus;

/**
 *  开通钱包
 */
public class OpenWalletDialog extends BaseDialog {
    Window window;
    Context context;
    TextView tvHuoquyanzhengma;
    TextView tvCancel;
    TextView abOk;
    EditText tvYanzhengma;
    TextView tvContent;
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and string concatenation then shows the text "null" after the message.
     */
    String tel;

    /**
     * Passed to DigitsKeyListener below, so the code field accepts only these ten characters.
     */
    String digists = "0123456789";//这是数字 除数字外其他字符无法输入

    public OpenWalletDialog(@NonNull Context context) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
    }

    public OpenWalletDialog(@NonNull Context context,String tel) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.tel = tel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the dialog's size comes from the window.setLayout call below
        // rather than from the layout root.
        setContentView(View.inflate(context, R.layout.openwalletdialog, null));
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        tvHuoquyanzhengma = findViewById(R.id.tv_huoquyanzhengma);
        tvCancel = findViewById(R.id.tv_cancel);
        abOk = findViewById(R.id.ab_ok);
        tvYanzhengma = findViewById(R.id.tv_yanzhengma);
        tvContent = findViewById(R.id.tv_content);

        tvContent.setText("为了保证您的账户安全,请先进行首次开通钱包验证,验证码已发送至您的手机:"+tel);

        tvYanzhengma.setKeyListener(DigitsKeyListener.getInstance(digists));

        if (tvHuoquyanzhengma != null) {
            tvHuoquyanzhengma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 12: 请求重新发送验证码
                    MessageEvent event = new MessageEvent(" ", EventTypeUtil.TiXian_Get_VerCde);
                    EventBus.getDefault().post(event);
                    startTimer();
                }
            });
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpenWalletDialog.this.dismiss();
                }
            });
        }
        if (abOk != null) {
            abOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing does not clear tvYanzhengma, so the code read on the next line is
                    // still the one typed.
                    OpenWalletDialog.this.dismiss();
                    // 11: 提交验证码
                    MessageEvent event = new MessageEvent(tvYanzhengma.getText().toString(), EventTypeUtil.Open_TL_Member);
                    EventBus.getDefault().post(event);
                }
            });
        }
        // setOnClickListener makes a view clickable, so this has to come after it for abOk to
        // start disabled until a digit is typed.
        abOk.setClickable(false);
        if (tvYanzhengma != null) {
            tvYanzhengma.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deleting the last digit leaves the field empty, which greys abOk out and
                    // makes it unclickable again.
                    if (TextUtils.isEmpty(tvYanzhengma.getText())) {
                        abOk.setClickable(false);
                        abOk.setBackground(context.getResources().getDrawable(R.drawable.btn_grey_bg));
                    } else {
                        abOk.setClickable(true);
                        abOk.setBackground(context.getResources().getDrawable(R.drawable.btn_orange_bg));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        startTimer();
    }


    /**
     * Holds the most recently started timer; startTimer replaces it on each call, and
     * destoryCounter cancels it.
     */
    private CountTimer mCountTimer;

    /**
     * 启动倒计时
     **/
    public void startTimer() {
        tvHuoquyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
        // 60000 ms in 1000 ms ticks; the label uses integer division, so 59800 ms left shows "已发送
        // 59s后重新获取".
        mCountTimer = new CountTimer(60000L, 1000L);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvHuoquyanzhengma.setClickable(false);
                tvHuoquyanzhengma.setText("已发送 " + millisUntilFinished / 1000 + "s后重新获取");
                tvHuoquyanzhengma.setTextColor(Color.parseColor("#222222"));
            }

            @Override
            public void onFinish() {
                // Only here does the resend view become clickable again, with its orange label
                // restored.
                tvHuoquyanzhengma.setClickable(true);
                tvHuoquyanzhengma.setText("获取验证码");
                tvHuoquyanzhengma.setTextColor(Color.parseColor("#FC7246"));
            }
        });

        mCountTimer.start();
    }

    /**
     * 销毁倒计时
     **/
    public void destoryCounter() {
        // The null check plus clearing the field makes a second call do nothing.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }


}
