/*
 * Lets the user choose between real-name verification and shop verification, based on two boolean
 * extras from the launching intent. isShiming picks the badge text and background, and it decides
 * whether the real-name row opens the result screen or the no-ID-card form. isShangjia decides
 * whether the shop row opens the business list with type "1" or a web page at "/#/shop". The
 * activity registers with EventBus in onCreate, unregisters in onDestroy, and closes when a
 * Close_Select_Type event arrives.
 */
package com.melrobex.kk.ui.authention;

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
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.contract.SelectAuthentionTypeContract;
import com.melrobex.kk.ui.authention.presenter.SelectAuthentionTypePresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择认证类型页面
 */
public class SelectAuthentionTypeActivity extends BaseMvpActivity<SelectAuthentionTypePresenter> implements SelectAuthentionTypeContract.View {


    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_canyin)
    RelativeLayout rlCanyin;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    /**
     * Read once in initView and used afterwards by onViewClicked.
     */
    boolean isShiming;
    boolean isShangjia;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_authention_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe method to receive events, and it is paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected SelectAuthentionTypePresenter createPresenter() {
        return new SelectAuthentionTypePresenter();
    }

    @Override
    protected void initView() {

        toolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        // With no intent, both flags stay false and the badge keeps its layout defaults.
        if (intent == null) {
            return;
        }

        // A missing extra counts as false, which treats the user as unverified.
        isShiming = intent.getBooleanExtra("isShiming", false);
        isShangjia = intent.getBooleanExtra("isShangjia", false);

        // The verified text and badge are shown when the flag is true, and the unverified ones
        // otherwise.
        if (isShiming) {
            tvState.setText("已认证");
            rlState.setBackground(getResources().getDrawable(R.drawable.yirenzheng_sign));
        } else {
            tvState.setText("未认证");
            rlState.setBackground(getResources().getDrawable(R.drawable.weirenzheng_sign));
        }

    }


    @OnClick({R.id.rl_shiming, R.id.rl_canyin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shiming:
                // Verified users see their check result, and unverified users go to the
                // verification form.
                if (isShiming) {
                    startActivity(new Intent(getContext(), IDCheckResultActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CertificationNoIDCardActivity.class));
                }
                break;
            case R.id.rl_canyin:
                // 根据商家是否开店，决定跳转到哪个页面
                if (isShangjia) {
                    Intent intent = new Intent(this, BusinessListActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    // Opens the web view at the relative "/#/shop" path when the user has no shop.
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                            .putExtra("webview_url", "/#/shop"));
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops holding and calling this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setShopNumber(int shopNumber) {
        try {
            if (shopNumber > 0) {
                Intent intent = new Intent(this, BusinessListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                        .putExtra("webview_url", "/#/shop"));
            }
        } catch (Exception e) {
            // A failure to start either screen is ignored, and the user stays on this page.
            return;
        }
    }


    /**
     * Delivered on the main thread, so finish is called there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetBuyProductMessage(MessageEvent messageEvent) {
        // A null event is ignored, and so is any type other than Close_Select_Type.
        if (messageEvent != null) {
            switch (messageEvent.getType()) {
                case EventTypeUtil.Close_Select_Type:
                    finish();
                    break;
                default:
                    break;

            }
        }
    }

}
