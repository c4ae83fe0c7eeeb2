/*
 * Collects what is needed to bind the bank card whose number arrives as the number extra. It
 * requests card info with code 341, prefills bank name and card type from the reply, and lets the
 * user pick card type and a year-month expiry. On next step it sends a bind request with code 342.
 * onSucceed tells the two replies apart by that code, and a bind reply opens IdetifyCodeActivity
 * with the parsed CardInfoBean. Text changes and picker choices re-run checkInput to switch the
 * next-step button, and a finishActivity broadcast closes the screen.
 */
package com.melrobex.kk.activity.pay;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.CardInfoBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.IDCardActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class InputCardInfoActivity extends BaseActivity implements MyEditText.OnTextChangedListener {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bank)
    MyEditText bank;

    @BindView(R.id.bank_card_type)
    TextView bankCardType;

    @BindView(R.id.select_bank_card_type)
    LinearLayout selectBankCardType;

    @BindView(R.id.tel_number)
    MyEditText telNumber;

    @BindView(R.id.notice)
    ImageView notice;

    @BindView(R.id.xieyi)
    TextView xieyi;

    @BindView(R.id.next_step)
    TextView nextStep;

    @BindView(R.id.cv_card)
    MyEditText cvCard;

    @BindView(R.id.bank_card_time)
    TextView bankCardTime;

    @BindView(R.id.select_bank_card_time)
    LinearLayout selectBankCardTime;

    @BindView(R.id.ll_credit_card)
    LinearLayout llCreditCard;

    private String name;

    private String cardNumber;
    private boolean isInput;
    private OptionsPickerView bankTypeOptions;
    private TimePickerView pvTime;

    // 0 储蓄卡 || 1 信用卡
    private int isCreditCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_card_info);
        // Fields stay null until bound, so binding must come after setContentView and before
        // initViews touches them.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        name = getIntent().getStringExtra("name");
        cardNumber = getIntent().getStringExtra("number");

        toolbar.setNavigationOnClickListener(view -> finish());
        bank.setOnTextChangedListener(this);
        telNumber.setOnTextChangedListener(this);

        List<String> bankTypes = Arrays.asList(getResources().getStringArray(R.array.card_type));
        bankTypeOptions = initOptionPicker(bankTypes, bankCardType);

        // The reply is handled in onSucceed under what == 341.
        HttpRequest.getInstance().getCardInfo(cardNumber, 341);

        IntentFilter mFilter = new IntentFilter();   //先定义一个过滤器
        mFilter.addAction("finishActivity");   //然后把需要过滤的广播添加进去
        // The receiver field is built by its initializer before onCreate runs, so it is not null
        // here; onDestroy must unregister this same instance.
        registerReceiver(mRecevier, mFilter);  //然后我们动态为活动注册这个广播

        // pvTime stays null until this runs, which is why the expiry click checks it before
        // showing.
        initTimePicker();
    }

    @OnClick({R.id.next_step, R.id.xieyi, R.id.notice, R.id.select_bank_card_time, R.id.select_bank_card_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.next_step:
                String phoneNumber = telNumber.getText().toString();
                // The full phone check happens only here; checkInput looks at length alone, so an
                // 11-character number can enable the button and still be rejected.
                if (Utils.isChinaPhoneLegal(phoneNumber)) {
                    String cardTime = bankCardTime.getText().toString();
                    if (!TextUtils.isEmpty(cardTime)) {
                        // Slashes are stripped, so a displayed value such as 12/25 is sent as
                        // 1225; an empty expiry is sent as an empty string.
                        cardTime = cardTime.replace("/", "");
                    }
                    // The CVV text is sent whether or not the credit-card section is visible; the
                    // reply comes back to onSucceed as 342.
                    HttpRequest.getInstance().bindCard(cardNumber,
                            phoneNumber,
                            cardTime,
                            isCreditCard, cvCard.getText().toString(),
                            342);
                } else {
                    Utils.Toast("手机号不正确");
                }
                break;

            case R.id.xieyi:

                break;

            case R.id.notice:
                // Only onRight acts, opening IDCardActivity.
                NormalDialog dialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
                    @Override
                    public void onRight() {
                        Intent intent = new Intent(InputCardInfoActivity.this, IDCardActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onLeft() {

                    }
                });
                dialog.setNoticeText("银行预留的手机号是办理该银行卡时所\n填写的手机号。没有预留手机号，忘记\n或已停用，请联系银行客服更新处理\n                        ");
                dialog.setLeftText("确定");
                dialog.setRightVisiable();
                dialog.show();
                break;

            case R.id.select_bank_card_time:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;

            case R.id.select_bank_card_type:
                if (bankTypeOptions != null) {
                    bankTypeOptions.show();
                }
                break;
        }
    }

    /**
     * Enables the next step only when bank name and card type are non-empty and the phone text is
     * exactly 11 characters; expiry and CVV play no part, so for example a 10-digit phone keeps
     * the button off whatever else is filled.
     */
    private void checkInput() {
        String bankString = bank.getText().toString();
        String cardTypeString = bankCardType.getText().toString();
        String phoneNumber = telNumber.getText().toString();

        // 检查是否能进行下一步
        if (!TextUtils.isEmpty(bankString)
                && !TextUtils.isEmpty(cardTypeString)
                && !TextUtils.isEmpty(phoneNumber)
                && phoneNumber.length() == 11) {
            changeBackground(nextStep, true);
        } else {
            changeBackground(nextStep, false);
        }

        // 检查输入框是否有值
        if (TextUtils.isEmpty(bankString)
                && TextUtils.isEmpty(cardTypeString)
                && TextUtils.isEmpty(phoneNumber)
                && phoneNumber.length() != 11) {
            // An empty phone has length 0, which is never 11, so this branch is taken only when
            // all three texts are empty; one typed character in any of them makes isInput true.
            isInput = false;
        } else {
            isInput = true;
        }
    }

    /**
     * Toggling clickable is what actually blocks presses, while the colors only show the state.
     * Nothing calls this before the first text change or picker choice, so the button starts as
     * the layout defines it.
     */
    private void changeBackground(TextView textView, boolean ableToUse) {
        if (ableToUse) {
            textView.setBackgroundColor(getResources().getColor(R.color.register_color));
            textView.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            textView.setClickable(true);
        } else {
            textView.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            textView.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            textView.setClickable(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkInput();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Both branches read from the reply's data object.
        JSONObject jsonObject = response.get().optJSONObject("data");
        if (what == 341) {
            String bankName = jsonObject.optString("bankName");
            int cardType = jsonObject.optInt("cardType");

            bank.setText(bankName);
            // A cardType other than 0 or 1 leaves isCreditCard, the type label and the credit-card
            // section as they were.
            if (cardType == 1) {
                isCreditCard = 1;
                bankCardType.setText("信用卡");
                llCreditCard.setVisibility(View.VISIBLE);
            } else if (cardType == 0) {
                isCreditCard = 0;
                bankCardType.setText("储蓄卡");
                llCreditCard.setVisibility(View.GONE);
            }
        } else if (what == 342) {
            // The data object is turned back into a string so fastjson can map it onto
            // CardInfoBean for the cardInfo extra.
            CardInfoBean cardInfoBean = JSON.parseObject(jsonObject.toString(), CardInfoBean.class);

            Intent intent = new Intent();
            intent.putExtra("cardInfo", cardInfoBean);
            intent.setClass(InputCardInfoActivity.this, IdetifyCodeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds a one-level picker over list; choosing an item writes its text into textView, hides
     * the credit-card section for index 0 and shows it for any other, then re-checks the input.
     */
    private OptionsPickerView initOptionPicker(List<String> list, TextView textView) {
        OptionsPickerView options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                textView.setText(tx);
                // The selected index becomes isCreditCard and is sent as is with bindCard, so the
                // order of R.array.card_type decides the value.
                isCreditCard = options1;
                checkInput();
                if (options1 == 0) {
                    llCreditCard.setVisibility(View.GONE);
                } else {
                    llCreditCard.setVisibility(View.VISIBLE);
                }
            }
        })

                .setContentTextSize(20)
                .setDividerColor(Color.TRANSPARENT)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setTextColorCenter(Color.BLACK)
                .setOutSideColor(Color.TRANSPARENT)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })

                .build();

        // The choices are supplied only after build; without this the picker has nothing to show.
        options.setPicker(list);
        return options;
    }

    /**
     * Finishes this activity when a finishActivity broadcast arrives while it is registered.
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finishActivity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRecevier);  //注意在退出活动的时候取消注册
    }

    /**
     * Builds a picker with only year and month columns, per the first two true flags in setType,
     * and sends cancel presses to CancelClickListener.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                // The date is formatted by Utils.getCardDateStr; re-running checkInput here only
                // refreshes the button, since expiry is not part of that check.
                bankCardTime.setText(Utils.getCardDateStr(date, ""));
                checkInput();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#000000"))
                .addOnCancelClickListener(new CancelClickListener(InputCardInfoActivity.this))
                .build();

        Dialog mDialog = pvTime.getDialog();
        // The layout and window changes below apply only when the picker returns a dialog.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins with MATCH_PARENT width make the picker span the full width,
            // anchored at the bottom.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {

                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A light dim of 0.1 keeps the screen behind mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
