/*
 * Wallet screen that switches between two layouts based on the walletStatus extra and drives a
 * multi-step withdrawal flow through MyWalletPresenter. A status of "1" shows the opened-wallet
 * layout and loads the balance, and each presenter callback (setBalance, setStep,
 * setTLMemberTelCodeResult, setBindTLMemberTelResult, setSignLink, setSignResult) updates the
 * shared balance field or moves to the next step. The withdraw click walks these steps: it
 * requests a phone code and shows OpenWalletDialog, then binds the phone when an EventBus message
 * arrives, then fetches a signing link shown in TongLianWebviewActivity, and finally opens
 * CashActivity. The activity registers with EventBus in onCreate and unregisters in onDestroy, and
 * it receives events only between those two calls.
 */
package com.melrobex.kk.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.bean.wallet.ProviderStepBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.wallet.contract.MyWalletContract;
import com.melrobex.kk.ui.wallet.presenter.MyWalletPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.OpenWalletDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包
 */
public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletContract.View {
    private static final int REQUEST_CODE_TL_Qian_Yue = 1;
    @BindView(R.id.tv_bangka)
    TextView tvBangka;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_bangkaguize)
    TextView tvBangkaguize;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tixianjilu)
    TextView tvTixianjilu;
    @BindView(R.id.rl_yikaitong)
    RelativeLayout rlYikaitong;
    @BindView(R.id.rl_weikaitong)
    RelativeLayout rlWeikaitong;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_dongjieamount)
    TextView tvDongjieamount;

    /**
     * Stays null until setBalance or setStep delivers a result, and the withdraw click does
     * nothing until then.
     */
    BalanceBean balance;
    String providerId;
    String providerType;
    /**
     * Created on the first successful code request and reused after that; onDestroy stops its
     * counter and dismisses it.
     */
    OpenWalletDialog openWalletDialog;
    String link;
    /**
     * Only "1" counts as an opened wallet; any other value shows the card-binding rules and the
     * not-opened layout.
     */
    String walletStatus;

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });

        Intent intent = getIntent();
        // Without an intent the three extras stay null, so onResume's null check skips the layout
        // switch.
        if (intent == null) {
            return;
        }
        providerId = intent.getStringExtra("providerId");
        providerType = intent.getStringExtra("providerType");
        walletStatus = intent.getStringExtra("walletStatus");

        if (walletStatus.equals("1")) {
            tvTixianjilu.setVisibility(View.VISIBLE);
            rlYikaitong.setVisibility(View.VISIBLE);
            tvBangkaguize.setVisibility(View.GONE);
            rlWeikaitong.setVisibility(View.GONE);
            // The balance is requested only for an opened wallet; the result arrives later through
            // setBalance.
            presenter.getBalance(providerId);
        } else {
            tvTixianjilu.setVisibility(View.GONE);
            rlYikaitong.setVisibility(View.GONE);
            tvBangkaguize.setVisibility(View.VISIBLE);
            rlWeikaitong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the layout switch from initView, so the balance is fetched again each time the
        // screen returns to the foreground, for example after the signing web page closes.
        if (walletStatus != null) {
            if (walletStatus.equals("1")) {
                tvTixianjilu.setVisibility(View.VISIBLE);
                rlYikaitong.setVisibility(View.VISIBLE);
                tvBangkaguize.setVisibility(View.GONE);
                rlWeikaitong.setVisibility(View.GONE);
                presenter.getBalance(providerId);
            } else {
                tvTixianjilu.setVisibility(View.GONE);
                rlYikaitong.setVisibility(View.GONE);
                tvBangkaguize.setVisibility(View.VISIBLE);
                rlWeikaitong.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_bangka, R.id.tv_tixian, R.id.tv_bangkaguize, R.id.tv_tixianjilu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_bangka:

                // A providerType of "1" opens AccountInformationActivity and any other value opens
                // FaRenAccountInfoActivity; both receive the same two extras.
                if (providerType.equals("1")) {
                    Intent intent1 = new Intent(MyWalletActivity.this, AccountInformationActivity.class);
                    intent1.putExtra("providerType", providerType);
                    intent1.putExtra("providerId", providerId);
                    getContext().startActivity(intent1);
                } else {
                    intent = new Intent(this, FaRenAccountInfoActivity.class);
                    intent.putExtra("providerType", providerType);
                    intent.putExtra("providerId", providerId);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.tv_tixian:
                if (balance == null) {
                    return;
                }
                // Trace: step 2 requests a phone code; step 4 with sign 0 fetches the signing
                // link; step 4 with sign 1 and allAmount 0 shows a toast; step 4 with sign 1 and
                // allAmount 12.5 opens CashActivity.
                if (balance.getStep() != 4) {
                    presenter.getTLMemberTelCode(providerId);
                } else {
                    if (balance.getSign() == 0) {
                        presenter.getSignLink(providerId);
                    } else {
                        if (balance.getAllAmount() <= 0) {
                            Utils.Toast("余额不足");
                        } else {
                            intent = new Intent(this, CashActivity.class);
                            intent.putExtra("providerId", providerId);
                            Bundle mBundle = new Bundle();
                            // The whole BalanceBean travels as a Serializable extra, so
                            // CashActivity gets the amounts without fetching them again.
                            mBundle.putSerializable("balance", balance);
                            intent.putExtras(mBundle);
                            getContext().startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.tv_bangkaguize:
                intent = new Intent(this, CardBindingRulesActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tixianjilu:
                intent = new Intent(this, CashRecordActivity.class);
                intent.putExtra("providerId", providerId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog's counter is stopped before dismissing, and the field is cleared so that
        // nothing refers to the dialog after destruction.
        if (openWalletDialog != null) {
            openWalletDialog.destoryCounter();
            openWalletDialog.dismiss();
            openWalletDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setProviderStep(ProviderStepBean result) {

    }

    @Override
    public void setBalance(BalanceBean result) {
        // Any exception is swallowed, which leaves the labels and the balance field as they were.
        try {
            if (result != null) {
                this.balance = result;
                // Both amounts are shown with a leading "¥" and are passed through
                // Utils.formatTwoDecimal.
                tvAmount.setText("¥" + Utils.formatTwoDecimal(balance.getAllAmount()));
                tvDongjieamount.setText("¥" + Utils.formatTwoDecimal(balance.getFreezenAmount()));
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void setTLMemberTelCodeResult(boolean result) {
        try {
            if (result) {
                if (openWalletDialog == null) {
                    // The phone number is read from balance once, when the dialog is first built;
                    // if balance is still null, the exception is caught and no dialog appears.
                    openWalletDialog = new OpenWalletDialog(this, balance.getBindPhone());
                }
                openWalletDialog.show();
            } else {
                Utils.Toast("通联绑定手机发送验证码失败");
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void setBindTLMemberTelResult(boolean result) {
        try {
            if (result) {
                // Setting step 4 locally means the next withdraw click skips the code request; the
                // signing link is fetched at once only when sign is 0.
                balance.setStep(4);
                if (balance.getSign() == 0) {
                    presenter.getSignLink(providerId);
                }
            } else {
                Utils.Toast("通联绑定手机失败");

            }
        } catch (Exception exception) {
        }
    }


    @Override
    public void setSignLink(String result) {
        try {
            // The dialog is dismissed before the web view starts, and the link is passed to it as
            // the "url" extra.
            link = result;
            if (openWalletDialog != null) {
                openWalletDialog.dismiss();
            }
            startActivity(new Intent(getContext(), TongLianWebviewActivity.class).putExtra("url", link));
        } catch (Exception exception) {

        }
    }

    @Override
    public void setSignResult(boolean result) {
        try {
            if (result) {
                if (balance.getAllAmount() <= 0) {
                    Utils.Toast("余额不足");
                } else {
                    // Unlike the click path, this start passes only providerId and no balance
                    // bundle.
                    Intent intent = new Intent(this, CashActivity.class);
                    intent.putExtra("providerId", providerId);
                    getContext().startActivity(intent);
                }
            } else {
                Utils.Toast("通联签约失败");
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void setStep(BalanceBean result) {
        try {
            if (result != null) {
                this.balance = result;
                tvAmount.setText("¥" + Utils.formatTwoDecimal(balance.getAllAmount()));
                if (balance.getStep() == 4 && balance.getSign() == 0) {
                    presenter.getSignLink(providerId);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * All three subscribers receive every MessageEvent on the main thread, and each one acts only
     * on its own type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openTLMemberMessage(MessageEvent message) {
        if (message != null && message.getType() == EventTypeUtil.Open_TL_Member) {
            // The event's message text is passed to the presenter together with providerId to bind
            // the phone; the result comes back in setBindTLMemberTelResult.
            presenter.bindTLMemberTel(providerId, message.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cashGetVerCde(MessageEvent message) {
        if (message != null && message.getType() == EventTypeUtil.TiXian_Get_VerCde) {
            // Lets another screen ask for a fresh phone code through this activity's presenter.
            presenter.getTLMemberTelCode(providerId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bingCardSucceed(MessageEvent message) {
        if (message != null && message.getType() == EventTypeUtil.BangDing_Card_Succeed) {
            // A successful card binding closes the wallet screen.
            finish();
        }
    }
}
