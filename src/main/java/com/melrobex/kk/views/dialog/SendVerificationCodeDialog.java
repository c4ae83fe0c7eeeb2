/*
 * Runs a verification-code dialog. On creation it shows a content text, limits input to digits,
 * and starts a 60 second countdown. While counting, tvHuoquyanzhengma is hidden and not clickable.
 * When the count finishes, that view reappears, and tapping it restarts the countdown and posts
 * Apply_Withdrawal_Pay with the current input. Confirming posts the typed text as Withdrawal_Pay
 * on the default EventBus without dismissing the dialog. destoryCounter is the only method here
 * that cancels the running timer.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.views.MyNewEditText;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendVerificationCodeDialog extends BaseDialog {
    Context context;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_aftertime)
    TextView tvAftertime;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    @BindView(R.id.tv_input)
    MyNewEditText tvInput;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private CountTimer mCountTimer;
    /**
     * Shown in tv_content. It stays empty unless a constructor that takes the content text is
     * used.
     */
    CharSequence weiHao = "";
    /**
     * These are the characters tvInput accepts; DigitsKeyListener rejects any other typed
     * character.
     */
    String digists = "0123456789";


    public SendVerificationCodeDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    public SendVerificationCodeDialog(@NonNull Context context, CharSequence weiHao) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.weiHao = weiHao;
    }

    public SendVerificationCodeDialog(@NonNull Context context, List<TextColorSizeHelper.SpanInfo> spans, String weiHao) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        // Builds styled text from the plain string and the span list, and tv_content later shows
        // the result.
        this.weiHao = TextColorSizeHelper.getTextSpan(context, weiHao, spans);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendverificationcodedialog);
        ButterKnife.bind(this);
        tvContent.setText(weiHao);
        tvTime.setVisibility(View.VISIBLE);
        tvAftertime.setVisibility(View.VISIBLE);
        tvHuoquyanzhengma.setVisibility(View.GONE);
        tvInput.setKeyListener(DigitsKeyListener.getInstance(digists));
        startTimer();

    }


    @OnClick({R.id.tv_no, R.id.tv_yes, R.id.tv_huoquyanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                //取消、
                dismiss();
                break;
            case R.id.tv_yes:
                //确定
                MessageEvent msg = new MessageEvent(tvInput.getText().toString(), EventTypeUtil.Withdrawal_Pay);
                EventBus.getDefault().post(msg);
                break;
            case R.id.tv_huoquyanzhengma:
                //倒计时
                startTimer();
                //发送验证码
                MessageEvent msg2 = new MessageEvent(tvInput.getText().toString(), EventTypeUtil.Apply_Withdrawal_Pay);
                EventBus.getDefault().post(msg2);
                break;
        }
    }


    //开启计时器
    public void startTimer() {
        tvHuoquyanzhengma.setVisibility(View.GONE);
        tvTime.setVisibility(View.VISIBLE);
        tvAftertime.setVisibility(View.VISIBLE);
        // The timer runs for 60000 ms with a tick every 1000 ms, so a tick with 59000 ms left
        // shows "59s".
        mCountTimer = new CountTimer(60 * 1000L, 1000L);
        mCountTimer.setOnCountTime((new CountTimer.OnCountTime() {
            @Override
            public void onTick(long ms) {
                tvHuoquyanzhengma.setClickable(false);
                // Integer division drops the remainder, so 59500 ms left is shown as 59s.
                tvTime.setText(ms / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvHuoquyanzhengma.setClickable(true);
                tvHuoquyanzhengma.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
                tvAftertime.setVisibility(View.GONE);
            }
        }));
        mCountTimer.start();
    }

    /**
     * A second call finds mCountTimer null and does nothing.
     */
    public void destoryCounter() {
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }

}
