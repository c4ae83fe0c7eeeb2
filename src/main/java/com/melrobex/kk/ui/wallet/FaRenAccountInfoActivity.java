/*
 * Collects a cardholder name and a digits-only card number to bind the legal representative's
 * personal bank card for the provider named in the intent extras. On start it asks the presenter
 * for the legal representative's name. setProviderFaRenInfo stores that name and shows it masked.
 * The next button stays grey and unclickable until both fields hold text. A click goes on only
 * when the typed name equals the stored one; the presenter then looks up the card, and
 * setPersonalInfo opens AccountInformationActivity with the bank name and card type. An EventBus
 * message reporting that the card binding succeeded or failed closes the screen.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wallet.FaRenCardBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.wallet.contract.FaRenAccountInfoContract;
import com.melrobex.kk.ui.wallet.presenter.FaRenAccountInfoPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyNewEditText;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaRenAccountInfoActivity extends BaseMvpActivity<FaRenAccountInfoPresenter> implements FaRenAccountInfoContract.View{
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bangdingduigongcontent)
    TextView tvBangdingduigongcontent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    MyNewEditText etName;
    @BindView(R.id.v_line5)
    View vLine5;
    @BindView(R.id.tv_kahao)
    TextView tvKahao;
    @BindView(R.id.et_kahao)
    MyNewEditText etKahao;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * providerId and providerType come from the launching intent. Both are passed to the presenter
     * and forwarded to the next screen.
     */
    String providerId;
    String providerType;
    /**
     * The card number field accepts only these characters.
     */
    String digists = "0123456789";
    /**
     * Holds the legal representative's name as returned by the presenter. It stays empty until
     * setProviderFaRenInfo runs, so until then only an empty typed name would match, and
     * checkInput keeps the button unclickable in that case.
     */
    String faRenName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the two subscriber methods
        // get binding results only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected FaRenAccountInfoPresenter createPresenter() {
        return new FaRenAccountInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_ren_account_info;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        providerType = intent.getStringExtra("providerType");
        etKahao.setKeyListener(DigitsKeyListener.getInstance(digists));
        // The button starts disabled because both fields start empty. checkInput switches it on
        // every text change in either field.
        tvNext.setClickable(false);
        tvNext.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
        etName.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }
        });
        etKahao.setOnTextChangedListener(new MyNewEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }
        });
        presenter.getProviderFaRenInfo(providerId);
    }

    private void checkInput() {
        // Only emptiness is tested here. There is no length or format check on the name or the
        // card number.
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etKahao.getText())) {
            tvNext.setClickable(false);
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_grey_bg));
        } else {
            tvNext.setClickable(true);
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_orange_bg));
        }
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            // The comparison is exact and case-sensitive against the name from
            // setProviderFaRenInfo. On a mismatch a toast says the cardholder and the legal
            // representative differ, and no request is sent.
            if(faRenName.equals(etName.getText().toString())){
                presenter.getPersonalInfo(providerId, etKahao.getText().toString(), etName.getText().toString());
            }else{
                Utils.Toast("持卡人与法人不一致");
            }

        }
    }

    @Override
    public void setPersonalInfo(FaRenCardBean faRenCard) {
        try {
            if (faRenCard != null) {
                // The next screen needs both the bank name and the card type. A reply missing
                // either one gets the same failure toast as a null reply.
                if (TextUtils.isEmpty(faRenCard.getBankName()) || TextUtils.isEmpty(faRenCard.getCardTypeValue())) {
                    Utils.Toast("获取银行卡信息失败");
                    return;
                }
                Intent intent = new Intent(this, AccountInformationActivity.class);
                intent.putExtra("providerType", providerType);
                intent.putExtra("providerId", providerId);
                intent.putExtra("bankName", faRenCard.getBankName());
                intent.putExtra("cardTypeValue", faRenCard.getCardTypeValue());
                intent.putExtra("faRenName",faRenName);
                getContext().startActivity(intent);
            } else {
                Utils.Toast("获取银行卡信息失败");
            }
        }catch (Exception e){
        }
    }

    @Override
    public void setProviderFaRenInfo(String content) {
        try {
            faRenName = content;
            // faRenName keeps the unmasked name for the click-time comparison. Only the text shown
            // on screen goes through nameDesensitization.
            tvBangdingduigongcontent.setText("请绑定法人 "+Utils.nameDesensitization(content)+" 的个人银行卡");
        }catch (Exception e){
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bingCardSucceed(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // A success event and a failure event both end this screen. Other event types are
            // ignored.
            if (messageEvent.getType() == EventTypeUtil.BangDing_Card_Succeed) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bingCardFaied(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() == EventTypeUtil.BangDing_Card_Failed) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
