/*
 * Drives a withdrawal screen: it shows the bank card and the available balance passed in through
 * the intent, checks the amount typed into etMoney, and runs a multi-step request through
 * CashPresenter. Tapping tvOk asks the presenter to apply, and the answer comes back through
 * setApplyWithdrawalResult, which stores bizOrderNo and shows either a limit dialog or a
 * verification-code dialog. EventBus messages carry the next steps: one sends the payment with the
 * stored order number and the event's message, another re-applies with the same amount and
 * refreshes bizOrderNo. A pay result closes this screen and opens CashResultActivity.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.bean.wallet.WithdrawalApplyResultBean;
import com.melrobex.kk.bean.wallet.WithdrawalPayResultBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.wallet.contract.CashContract;
import com.melrobex.kk.ui.wallet.presenter.CashPresenter;
import com.melrobex.kk.utils.InputFilterMinMax;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.CashReachedMaximumDialog;
import com.melrobex.kk.views.dialog.SendVerificationCodeDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashActivity extends BaseMvpActivity<CashPresenter> implements CashContract.View {
    @BindView(R.id.tv_tixianguize)
    TextView tvTixianguize;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_alltixian)
    TextView tvAlltixian;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_kahao)
    TextView tvKahao;
    @BindView(R.id.tv_renminbi)
    TextView tvRenminbi;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Created the first time it is needed and reused for later applies; onDestroy dismisses and
     * releases it.
     */
    CashReachedMaximumDialog maximumDialog;
    /**
     * Replaced by a new dialog on each apply that needs a code; onDestroy stops its counter and
     * dismisses it.
     */
    SendVerificationCodeDialog send;

    List<TextColorSizeHelper.SpanInfo> textList;
    /**
     * Message built by initText and handed to the code dialog.
     */
    Spannable text;
    /**
     * yuliuTel holds the reserve phone from the latest apply result; initText copies it into
     * weiHao.
     */
    String weiHao, yuliuTel;
    BalanceBean balance;
    /**
     * Read from the intent and passed to every presenter call.
     */
    String providerId;
    /**
     * Order number from the latest apply or re-apply result, sent with the pay request.
     */
    String bizOrderNo;
    WithdrawalPayResultBean payResult;

    /**
     * Reads providerId and balance from the intent, fills the card header, and sets up amount
     * checking on etMoney. When there is no intent, only the toolbar's back action is set and
     * everything below is skipped.
     */
    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        balance = (BalanceBean) intent.getSerializableExtra("balance");
        if (balance != null) {
            // Glide loads the bank logo into ivLogo asynchronously.
            Glide.with(this).load(balance.getBankLogo()).into(ivLogo);
            tvName.setText(balance.getBankName());
            tvKahao.setText(balance.getBankCard());
            tvAmount.setText("可以提现余额¥" + Utils.formatTwoDecimal(balance.getAllAmount())+", ");
            // A balance above 1000000, the same upper bound given to the input filter, hides the
            // withdraw-all shortcut.
            if(balance.getAllAmount()>1000000){
                tvAlltixian.setVisibility(View.GONE);
            }else{
                tvAlltixian.setVisibility(View.VISIBLE);
            }
        }
        textList = new ArrayList<>();
        etMoney.setClickable(false);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that is not a number, such as "." alone, makes parseDouble throw. The catch
                // then disables tvOk.
                try {
                    // Amounts below 0.01, such as "0" or "0.00", keep tvOk grey and unclickable,
                    // while "0.01" enables it.
                    if (TextUtils.isEmpty(etMoney.getText()) || Double.parseDouble(etMoney.getText().toString()) < 0.01) {
                        tvOk.setClickable(false);
                        tvOk.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                    } else {
                        tvOk.setClickable(true);
                        tvOk.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
                    }
                } catch (Exception e) {
                    tvOk.setClickable(false);
                    tvOk.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps at most two decimals by deleting the first digit past the second. For
                // "12.345", poshead is 2 and 6 - 2 - 1 = 3 > 2, so the '5' at index 5 is removed,
                // giving "12.34". Editing the Editable here runs the watcher again, so a pasted
                // "1.2345" loses one digit per pass ("1.235", then "1.23").
                String temp = editable.toString().trim();
                //poshead标记着"."出现的位置
                int poshead = temp.indexOf(".");
                if (poshead < 0) {
                    return;
                }
                if (temp.length() - poshead - 1 > 2) {
                    editable.delete(poshead + 3, poshead + 4);
                }
            }
        });
        // The filter receives 0 and 1000000 as its bounds, matching the balance threshold used for
        // the withdraw-all shortcut.
        etMoney.setFilters(new InputFilter[]{new InputFilterMinMax("0", "1000000")});
        // tvOk starts grey and unclickable until the watcher sees an amount of at least 0.01.
        tvOk.setClickable(false);
        tvOk.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
    }

    /**
     * Handles the four ids listed in the annotation; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.iv_clear, R.id.tv_alltixian, R.id.tv_ok, R.id.tv_tixianguize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etMoney.setText("");
                break;
            case R.id.tv_alltixian:
                // Fills in the whole balance formatted to two decimals and moves the cursor to the
                // end; setting the text runs the watcher, which enables tvOk when that amount is
                // at least 0.01.
                etMoney.setText(Utils.formatTwoDecimal(balance.getAllAmount()));
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.tv_ok:
                // Sends the amount exactly as typed; the result comes back through
                // setApplyWithdrawalResult.
                presenter.applyWithdrawal(providerId, etMoney.getText().toString());
                break;
            case R.id.tv_tixianguize:
                startActivity(new Intent(this, CashRuleActivity.class));
                break;
        }
    }

    /**
     * Builds the code-sent message around weiHao and makes characters 10 to 14 bold and dark. The
     * fixed prefix is ten characters long, so the span covers the first four characters of weiHao.
     * On any exception, text keeps its previous value.
     */
    private void initText() {
        try {
            weiHao = yuliuTel;
            Spannable spanText = new SpannableString("验证码已发送至尾号为" + weiHao + "的手机!(");

            spanText.setSpan(new StyleSpan(Typeface.BOLD),
                    10, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                    10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = spanText;
        } catch (Exception e) {

        }
    }

    /**
     * Registers with EventBus after the base setup so that the two subscriber methods receive
     * MessageEvents; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Dismisses both dialogs and drops them, stopping the code dialog's counter before dismissing
     * it, then unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (maximumDialog != null) {
            maximumDialog.dismiss();
            maximumDialog = null;
        }
        if (send != null) {
            send.destoryCounter();
            send.dismiss();
            send = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected CashPresenter createPresenter() {
        return new CashPresenter();
    }

    /**
     * Stores bizOrderNo and the reserve phone before choosing a dialog. When isWithdrawal() is
     * true, the limit dialog is shown; otherwise the code message is rebuilt and a new code dialog
     * is shown. Exceptions are swallowed, so on a failure nothing is shown.
     */
    @Override
    public void setApplyWithdrawalResult(WithdrawalApplyResultBean bean) {
        try {
            bizOrderNo = bean.getBizOrderNo();
            yuliuTel = bean.getReserveTel();
            if (bean != null) {
                if (bean.isWithdrawal()) {
                    if (maximumDialog == null) {
                        maximumDialog = new CashReachedMaximumDialog(this);
                    }
                    maximumDialog.show();
                } else {
                    initText();
                    send = new SendVerificationCodeDialog(this,text);
                    send.show();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Closes the code dialog and this activity, then starts CashResultActivity with the pay result
     * under the key "result". finish() only marks the activity to close, so starting the next
     * activity after it still works.
     */
    @Override
    public void setWithdrawalPayResult(WithdrawalPayResultBean bean) {
        if (bean != null) {
            try{
                payResult = bean;
                send.dismiss();
                finish();
                Intent intent = new Intent();
                Bundle bundle =new Bundle();
                bundle.putSerializable("result",bean);
                intent.putExtras(bundle);
                intent.setClass(this,CashResultActivity.class);
                startActivity(intent);
            }catch (Exception e){

            }
        }
    }

    /**
     * Only refreshes bizOrderNo, so the next pay request uses the order from the re-apply; any
     * code dialog already shown is left as it is.
     */
    @Override
    public void setReApplyWithdrawalResult(WithdrawalApplyResultBean bean) {
        try{
            bizOrderNo = bean.getBizOrderNo();
        }catch (Exception e){

        }
    }

    /**
     * Both subscribers receive every MessageEvent on the main thread and act only on their own
     * type. This one sends the pay request with the stored bizOrderNo and the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawalPay(MessageEvent event) {
        if (event == null)
            return;
        if (event.getType() == EventTypeUtil.Withdrawal_Pay) {
            presenter.withdrawalPay(providerId,bizOrderNo, event.getMessage());
        }
    }

    /**
     * Re-applies with the amount currently in etMoney; the new order number arrives in
     * setReApplyWithdrawalResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyWithdrawalPay(MessageEvent event) {
        if (event == null)
            return;
        if (event.getType() == EventTypeUtil.Apply_Withdrawal_Pay) {
            presenter.reApplyWithdrawal(providerId, etMoney.getText().toString());
        }
    }

}
