/*
 * Offers three choices. rl_boss opens SelectTagActivity and passes the haveToken flag on.
 * rl_worker and tv_guangguang send a selectIdentify request tagged 600, and a successful answer
 * closes the screen, first opening HomeActivity when haveToken is false. The screen also closes on
 * a Finsh_Status_Page EventBus message, so it registers with EventBus in onCreate and unregisters
 * in onDestroy.
 */
package com.melrobex.kk.ui.others;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.circle.SelectTagActivity;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SwitchStatusActivity extends BaseActivity {


    /**
     * A private HttpRequest whose results come back to this activity through setRequestResult,
     * unlike the shared HttpRequest.getInstance() object. onCreate creates it before any click can
     * use it.
     */
    HttpRequest httpRequest;
    /**
     * Read from the "haveToken" extra and false when absent. When true, finishing just closes this
     * screen instead of also opening HomeActivity.
     */
    private boolean haveToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_status);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        haveToken=getIntent().getBooleanExtra("haveToken",false);
        initView();
        httpRequest = new HttpRequest();
        httpRequest.setRequestResult(this);
    }

    private void initView() {
        // Dark status bar icons over a transparent status bar, and fitsSystemWindows(false) lets
        // the layout draw beneath it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }


    @OnClick({R.id.rl_boss, R.id.rl_worker, R.id.tv_guangguang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_boss:
                Intent intent=new Intent(this,SelectTagActivity.class);
                // The same flag is handed on, and this screen stays open behind SelectTagActivity.
                intent.putExtra("haveToken",haveToken);
                startActivity(intent);
                break;
            case R.id.rl_worker:
                // 600 is matched in onSucceed. The delayed task below closes the screen after 1500
                // ms unless a successful answer has closed it already.
                httpRequest.selectIdentify(2, 600);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isFinishing is already true if onSucceed or finishMessage called finish,
                        // which keeps HomeActivity from opening a second time.
                        if (isFinishing()) return;
                        if(!haveToken){
                            startActivity(new Intent(SwitchStatusActivity.this,HomeActivity.class));
                        }
                        finish();
                    }
                }, 1500);
                break;
            case R.id.tv_guangguang:
                // Unlike rl_worker, no delayed close is scheduled, so the screen stays until the
                // request succeeds or a finish event arrives.
                httpRequest.selectIdentify(0, 600);
                break;
        }
    }

    private void getGuidePage() {
        if (PreferenceUtils.getGuidePage2() != null && !TextUtils.isEmpty(PreferenceUtils.getGuidePage2()) && !PreferenceUtils.getGuidePage2().equals("0")) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, SelectTagActivity.class));
        }
        finish();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        super.onSucceed(what, response);
        // Both selectIdentify calls use tag 600, so either choice ends here in the same way.
        if (what == 600) {
            if(!haveToken){
                startActivity(new Intent(SwitchStatusActivity.this,HomeActivity.class));
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. Without it, EventBus would keep delivering
        // to, and referencing, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishMessage(MessageEvent messageEvent) {
        // Null events and every other event type are ignored.
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Finsh_Status_Page) {
            finish();
        }
    }


}
