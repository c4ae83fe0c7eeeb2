/*
 * Binds a payout account for a provider, showing one of two forms picked by the "providerType"
 * intent extra. With "1", the user enters card, bank and branch details plus a phone number,
 * requests a code and submits everything through presenter.bindCompany. With any other value, the
 * user enters a phone number, requests a code and confirms with that code and the tranceNum the
 * presenter hands back. Every text change runs checkInput, which turns the code and bind buttons
 * on or off. The two countdown flags stop checkInput from re-enabling a code button while its
 * 60-second timer runs. Presenter callbacks show a success or failure dialog, and EventBus
 * messages close the screen.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.melrobex.kk.ui.wallet.contract.AccountInformationContract;
import com.melrobex.kk.ui.wallet.presenter.AccountInformationPresenter;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyNewEditText;
import com.melrobex.kk.views.dialog.AccountBangDingFailedDialog;
import com.melrobex.kk.views.dialog.AccountBangDingSuccessDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInformationActivity extends BaseMvpActivity<AccountInformationPresenter> implements AccountInformationContract.View {

    @BindView(R.id.et_yanzhengmavalue)
    MyNewEditText etYanzhengmavalue;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    @BindView(R.id.et_farenyanzhengmavalue)
    MyNewEditText etFarenyanzhengmavalue;
    @BindView(R.id.tv_huoqufarenyanzhengma)
    TextView tvHuoqufarenyanzhengma;
    @BindView(R.id.et_tel)
    MyNewEditText etTel;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_farentel)
    MyNewEditText etFarentel;
    @BindView(R.id.tv_farentel)
    TextView tvFarentel;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;
    @BindView(R.id.tv_duigongcontent)
    TextView tvDuigongcontent;
    @BindView(R.id.tv_bangdingduigongcontent)
    TextView tvBangdingduigongcontent;
    @BindView(R.id.tv_katypevalue)
    TextView tvKatypevalue;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.tv_fakahangvalue)
    TextView tvFakahangvalue;
    @BindView(R.id.tv_farenyanzhengma)
    TextView tvFarenyanzhengma;
    @BindView(R.id.et_kaihuhangname)
    MyNewEditText etKaihuhangname;
    @BindView(R.id.tv_kaihuname)
    TextView tvKaihuname;
    @BindView(R.id.tv_bangdingyinhangka)
    TextView tvBangdingyinhangka;
    @BindView(R.id.tv_kaihuzhihangcontent)
    TextView tvKaihuzhihangcontent;
    @BindView(R.id.et_kaihuhangzhihangvalue)
    MyNewEditText etKaihuhangzhihangvalue;
    @BindView(R.id.tv_katype)
    TextView tvKatype;
    @BindView(R.id.et_zhifuhanghao)
    MyNewEditText etZhifuhanghao;
    @BindView(R.id.tv_zhifuhanghaocontent)
    TextView tvZhifuhanghaocontent;
    @BindView(R.id.rl_duigong)
    RelativeLayout rlDuigong;
    @BindView(R.id.rl_faren)
    RelativeLayout rlFaren;
    @BindView(R.id.rl_farentel)
    RelativeLayout rlFarentel;
    @BindView(R.id.rl_yuliutel)
    RelativeLayout rlYuliutel;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;


    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both come from intent extras in initView and are sent with every presenter call;
     * providerType also picks which form is shown and which rules checkInput applies.
     */
    String providerId;
    String providerType;
    @BindView(R.id.tv_duigongkahao)
    MyNewEditText tvDuigongkahao;
    @BindView(R.id.tv_fakahang)
    TextView tvFakahang;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }

    @Override
    protected AccountInformationPresenter createPresenter() {
        return new AccountInformationPresenter();
    }

    private CountTimer mCountTimer;
    /**
     * Set of allowed characters handed to DigitsKeyListener, so the card, bank number, phone and
     * code fields accept only the ten digits.
     */
    String digists = "0123456789";

    /**
     * Starts a one-minute countdown on the first code button after a code request and labels the
     * button with the seconds left.
     */
    public void startTimer() {
        // The flag is raised before the first tick, so a text change in that gap cannot make
        // checkInput re-enable the button.
        isOnTick = true;
        tvHuoquyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
        // 60 000 ms total with a 1 000 ms step gives about one tick per second, each refreshing
        // the label.
        mCountTimer = new CountTimer(60 * 1000, 1000);
        mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvHuoquyanzhengma.setClickable(false);
                // Integer division truncates, so 59 500 ms left shows "59s".
                tvHuoquyanzhengma.setText(millisUntilFinished / 1000 + "s重新获取");
                tvHuoquyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
            }

            @Override
            public void onFinish() {
                // Gives the button back its click and colour and clears isOnTick, so from here on
                // checkInput alone controls the button.
                tvHuoquyanzhengma.setClickable(true);
                tvHuoquyanzhengma.setText("获取验证码");
                tvHuoquyanzhengma.setTextColor(Color.parseColor("#FC7246"));
                isOnTick = false;
            }
        });
        mCountTimer.start();
    }


    private CountTimer farenCountTimer;

    /**
     * Same countdown as startTimer, but for the second code button, and it drives isQiyeOnTick
     * instead of isOnTick.
     */
    public void startFarenTimer() {
        isQiyeOnTick = true;
        tvHuoqufarenyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
        farenCountTimer = new CountTimer(60 * 1000, 1000);
        farenCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvHuoqufarenyanzhengma.setClickable(false);
                tvHuoqufarenyanzhengma.setText(millisUntilFinished / 1000 + "s重新获取");
                tvHuoqufarenyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
            }

            @Override
            public void onFinish() {
                tvHuoqufarenyanzhengma.setClickable(true);
                tvHuoqufarenyanzhengma.setText("获取验证码");
                tvHuoqufarenyanzhengma.setTextColor(Color.parseColor("#FC7246"));
                isQiyeOnTick = false;
            }
        });
        farenCountTimer.start();
    }

    /**
     * Sets up input rules, listeners and the form for the provider type; presenter results arrive
     * later through the View callbacks.
     */
    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        tvDuigongkahao.setKeyListener(DigitsKeyListener.getInstance(digists));
        etZhifuhanghao.setKeyListener(DigitsKeyListener.getInstance(digists));
        etYanzhengmavalue.setKeyListener(DigitsKeyListener.getInstance(digists));
        etTel.setKeyListener(DigitsKeyListener.getInstance(digists));
        etFarentel.setKeyListener(DigitsKeyListener.getInstance(digists));
        etFarenyanzhengmavalue.setKeyListener(DigitsKeyListener.getInstance(digists));
        // Bind and code buttons start disabled and are only enabled by checkInput once the
        // required fields have text.
        tvBangding.setClickable(false);
        tvHuoquyanzhengma.setClickable(false);
        initEvent();
        Intent intent = getIntent();
        // Without an intent there is no providerId or providerType, so no form is chosen.
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        providerType = intent.getStringExtra("providerType");
        // Type "1" shows the card-detail and second-phone sections and hides the first phone
        // section.
        if (providerType.equals("1")) {
            rlDuigong.setVisibility(View.VISIBLE);
            rlFarentel.setVisibility(View.VISIBLE);
            rlFaren.setVisibility(View.GONE);
            rlYuliutel.setVisibility(View.GONE);
            // The provider's full name arrives asynchronously through setProviderAllName and fills
            // the heading text.
            presenter.getProviderAllName(providerId);
        } else {
            rlDuigong.setVisibility(View.GONE);
            rlFarentel.setVisibility(View.GONE);
            rlFaren.setVisibility(View.VISIBLE);
            rlYuliutel.setVisibility(View.VISIBLE);
            // The other branch gets name, bank and card type from extras instead of the presenter.
            // The name goes through Utils.nameDesensitization before it is shown.
            faRenName = intent.getStringExtra("faRenName");
            bankName = intent.getStringExtra("bankName");
            cardTypeValue = intent.getStringExtra("cardTypeValue");
            tvBangdingyinhangka.setText("请绑定法人 " + Utils.nameDesensitization(faRenName) + " 的个人银行卡");
            tvFakahangvalue.setText(bankName);
            tvKatypevalue.setText(cardTypeValue);
        }
        // Applies to the bank name: if any typed or pasted character is not a letter or digit, the
        // whole insertion is dropped. For example, pasting "ab c" inserts nothing. Chinese
        // characters count as letters under Character.isLetterOrDigit, so they pass. The
        // LengthFilter then caps the field at 20 characters.
        etKaihuhangname.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                String speChat = "-_";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                }
                // Returning null keeps the inserted text unchanged.
                return null;
            }
        }, new InputFilter.LengthFilter(20)});
        // Same character rule as the bank-name field, for the branch field, capped at 50
        // characters.
        etKaihuhangzhihangvalue.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                String speChat = "-_";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(50)});


    }

    /**
     * Handles the bind button and the two code buttons; any other bound view falls through to
     * default and does nothing.
     */
    @OnClick({2131296607, R.id.tv_bangding, R.id.tv_huoquyanzhengma, R.id.tv_huoqufarenyanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bangding:
                // Type "1" sends every card field, the phone and the typed code in one bindCompany
                // call; the result comes back through setCompanConfirmResult.
                if (providerType.equals("1")) {
                    presenter.bindCompany(providerId, tvDuigongkahao.getText().toString(), etKaihuhangname.getText().toString(), etKaihuhangzhihangvalue.getText().toString(), etZhifuhanghao.getText().toString(), etFarentel.getText().toString(), etFarenyanzhengmavalue.getText().toString());
                } else {
                    // The other type can only confirm once setTranceNum has stored a non-empty
                    // value; otherwise it shows a toast asking for a code first.
                    if (tranceNum != null && !TextUtils.isEmpty(tranceNum)) {
                        presenter.personalConfirm(providerId, etYanzhengmavalue.getText().toString(), tranceNum);
                    } else {
                        Utils.Toast("请点击获取验证码按钮获取验证码");
                        return;
                    }
                }
                break;
            case R.id.tv_huoquyanzhengma:
                // Utils.isPhone checks the number before any request, so a badly formed number
                // neither sends a request nor starts the countdown.
                if (!Utils.isPhone(etTel.getText().toString())) {
                    Utils.Toast(this, "手机号格式不正确");
                    return;
                }
                presenter.getPersonalCode(providerId, etTel.getText().toString());
                // The countdown starts as soon as the request is sent, without waiting for any
                // response.
                startTimer();
                break;
            case R.id.tv_huoqufarenyanzhengma:
                if (!Utils.isPhone(etFarentel.getText().toString())) {
                    Utils.Toast(this, "手机号格式不正确");
                    return;
                }
                // Same flow for the second phone field: check the format, ask the presenter for a
                // code, then lock the button for 60 seconds.
                presenter.getCompanyCode(providerId, etFarentel.getText().toString());
                startFarenTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Links eight input fields to checkInput, so typing in any of them re-checks both buttons;
     * fields that do not apply to the current type still trigger the check.
     */
    private void initEvent() {
        try {
            etTel.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            tvDuigongkahao.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etKaihuhangname.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etKaihuhangzhihangvalue.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etZhifuhanghao.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etYanzhengmavalue.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etFarenyanzhengmavalue.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
            etFarentel.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInput();
                }
            });
        } catch (Exception r) {
        }
    }

    /**
     * Each flag is true between a countdown's start and its onFinish; checkInput reads them to
     * leave a counting button alone.
     */
    boolean isOnTick = false;//倒计时是否还在进行
    boolean isQiyeOnTick = false;//倒计时是否还在进行

    /**
     * Recomputes whether the code button and the bind button can be clicked. Any exception is
     * swallowed, so the buttons keep their last state.
     */
    private void checkInput() {
        try {
            // Type "0": an empty phone disables both buttons. A non-empty phone enables the code
            // button (unless it is counting down), and the bind button is enabled only once a code
            // is typed. For example, phone "138…" with an empty code gives an orange code button
            // and a grey bind button.
            if (providerType.equals("0")) {
                if (TextUtils.isEmpty(etTel.getText())) {
                    tvHuoquyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
                    tvHuoquyanzhengma.setClickable(false);
                    tvBangding.setClickable(false);
                    tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                } else {
                    // Without this check, each keystroke during the countdown would make the
                    // button clickable again.
                    if (!isOnTick) {
                        tvHuoquyanzhengma.setTextColor(Color.parseColor("#FC7246"));
                        tvHuoquyanzhengma.setClickable(true);
                    }

                    if (TextUtils.isEmpty(etYanzhengmavalue.getText())) {
                        tvBangding.setClickable(false);
                        tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                    } else {
                        tvBangding.setClickable(true);
                        tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
                    }

                }
            } else {
                // Other types: all five card and phone fields must have text before the second
                // code button can work; any blank field greys out both buttons, whatever code has
                // been typed.
                if (TextUtils.isEmpty(tvDuigongkahao.getText().toString()) || TextUtils.isEmpty(etKaihuhangname.getText()) || TextUtils.isEmpty(etKaihuhangzhihangvalue.getText()) || TextUtils.isEmpty(etZhifuhanghao.getText().toString()) || TextUtils.isEmpty(etFarentel.getText())) {
                    tvHuoqufarenyanzhengma.setTextColor(Color.parseColor("#BBBBBB"));
                    tvHuoqufarenyanzhengma.setClickable(false);
                    tvBangding.setClickable(false);
                    tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                } else {
                    // Same guard as above, using isQiyeOnTick for the second countdown.
                    if (!isQiyeOnTick) {
                        tvHuoqufarenyanzhengma.setTextColor(Color.parseColor("#FC7246"));
                        tvHuoqufarenyanzhengma.setClickable(true);
                    }

                    if (TextUtils.isEmpty(etFarenyanzhengmavalue.getText())) {
                        tvBangding.setClickable(false);
                        tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
                    } else {
                        tvBangding.setClickable(true);
                        tvBangding.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
                    }
                }
            }
        } catch (Exception r) {
        }
    }


    /**
     * Cancels any running countdowns so their callbacks no longer touch views that are being torn
     * down. Dismisses any open result dialog, since one left showing against a destroyed activity
     * leaks its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        if (farenCountTimer != null) {
            farenCountTimer.cancel();
        }
        if (failed != null) {
            failed.dismiss();
            failed = null;
        }
        if (success != null) {
            success.dismiss();
            success = null;
        }
        // Matches the register call in onCreate, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, so bingCardSucceed and bingCardFaied can
        // close it while it exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Presenter callback for the type "1" heading; exceptions are swallowed, leaving the default
     * text in place.
     */
    @Override
    public void setProviderAllName(String providerAllName) {
        try {
            tvBangdingduigongcontent.setText("请绑定" + providerAllName + "的对公账户");
        } catch (Exception r) {
        }
    }

    String tranceNum;

    /**
     * Stores the value the personal confirm call needs; until this runs, the bind button only
     * shows a toast.
     */
    @Override
    public void setTranceNum(String tranceNum) {
        try {
            this.tranceNum = tranceNum;
        } catch (Exception r) {
        }
    }

    AccountBangDingSuccessDialog success;
    AccountBangDingFailedDialog failed;
    String faRenName = "";
    String cardTypeValue;
    String bankName;

    /**
     * Shows the success or failure dialog for the personal confirm. Each dialog is created on
     * first use and then reused, so repeated attempts show the same instance again.
     */
    @Override
    public void setPersonalConfirmResult(boolean res) {
        try {
            if (res) {
                if (success == null) {
                    success = new AccountBangDingSuccessDialog(this);
                }
                success.show();
            } else {
                if (failed == null) {
                    failed = new AccountBangDingFailedDialog(this);
                }
                failed.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as setPersonalConfirmResult, but for the bindCompany result and without the try/catch.
     * Both paths share the same two dialog fields.
     */
    @Override
    public void setCompanConfirmResult(boolean res) {
        if (res) {
            if (success == null) {
                success = new AccountBangDingSuccessDialog(this);
            }
            success.show();
        } else {
            if (failed == null) {
                failed = new AccountBangDingFailedDialog(this);
            }
            failed.show();
        }
    }

    /**
     * Every MessageEvent on the bus reaches this method; only the BangDing_Card_Succeed type
     * closes the screen. ThreadMode.MAIN runs finish on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bingCardSucceed(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.BangDing_Card_Succeed) {
            finish();
        }
    }

    /**
     * Same as bingCardSucceed, but for the BangDing_Card_Failed type; either outcome closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bingCardFaied(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.BangDing_Card_Failed) {
            finish();
        }
    }
}
