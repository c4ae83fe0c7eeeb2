/*
 * Shows one payout account's details in one of two layouts. initView reads the providerId and
 * providerType extras from the launching intent. It then sets the phone label, shows one layout
 * group and hides the other, and asks the presenter to load the account for providerId. When the
 * data arrives through the contract callback setAccountDetailInfo, the stored providerType picks
 * which group's text views to fill, so initView must run before that callback.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.ui.wallet.contract.AccountDetailContract;
import com.melrobex.kk.ui.wallet.presenter.AccountDetailPresenter;

public class AccountDetailActivity extends BaseMvpActivity<AccountDetailPresenter> implements AccountDetailContract.View {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    //个人信息页面
    @BindView(R.id.tv_chikaren)
    TextView tvChikaren;
    @BindView(R.id.tv_kahao)
    TextView tvKahao;
    @BindView(R.id.tv_fakahang)
    TextView tvFakahang;
    @BindView(R.id.tv_type)
    TextView tvType;

    //企业信息页面
    @BindView(R.id.tv_duigongzhanghu)
    TextView tvDuigongzhanghu;
    @BindView(R.id.tv_yinhang)
    TextView tvYinhang;
    @BindView(R.id.tv_zhihang)
    TextView tvZhihang;
    @BindView(R.id.tv_zhifuhanghao)
    TextView tvZhifuhanghao;

    @BindView(R.id.ll_geren)
    LinearLayout llGeren;
    @BindView(R.id.ll_qiye)
    LinearLayout llQiye;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_telvalue)
    TextView tvTelvalue;

    /**
     * Both fields start null and are set only in initView; a null providerType would throw at its
     * first equals check.
     */
    String providerId;
    /**
     * Read again in setAccountDetailInfo, so the fields that get filled match the group that
     * initView made visible.
     */
    String providerType;

    @Override
    protected AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        // With no intent, neither field is set and no load is requested, so the screen keeps its
        // empty layout.
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        providerType = intent.getStringExtra("providerType");

        // Only the exact string "0" selects the first group and its label; any other value, for
        // example "1", selects the second.
        if (providerType.equals("0")){
            tvTel.setText("预留手机号");
            llGeren.setVisibility(View.VISIBLE);
            llQiye.setVisibility(View.GONE);
        }else {
            tvTel.setText("法人手机号");
            llGeren.setVisibility(View.GONE);
            llQiye.setVisibility(View.VISIBLE);
        }
        // The request goes out only after the visible group is chosen, so the callback's branch
        // agrees with what is on screen.
        presenter.getAccountDetailInfo(providerId);
    }

    @Override
    public void setAccountDetailInfo(BalanceBean mData) {
        // Any exception while filling the views is caught and ignored, leaving them unchanged; a
        // null mData also changes nothing.
        try {
            if (mData != null){
                if (providerType.equals("0")){
                    tvChikaren.setText(mData.getLegalName());
                    tvKahao.setText(mData.getBankCard());
                    tvFakahang.setText(mData.getBankName());
                    tvType.setText(mData.getCardTypeContent());
                    // Both branches put getLegalTel into the same shared view; only its label
                    // differs between the two types.
                    tvTelvalue.setText(mData.getLegalTel());
                }else {
                    // The second group shows getBankCard in its own view, alongside
                    // getBankFullName and getPayNumber, which the first group never shows.
                    tvDuigongzhanghu.setText(mData.getBankCard());
                    tvYinhang.setText(mData.getBankName());
                    tvZhihang.setText(mData.getBankFullName());
                    tvZhifuhanghao.setText(mData.getPayNumber());
                    tvTelvalue.setText(mData.getLegalTel());
                }
            }
        }catch (Exception e){

        }
    }
}
