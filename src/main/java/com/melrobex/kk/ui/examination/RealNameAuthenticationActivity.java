/*
 * Collects a real name and an ID number, enables the submit view only when both are filled, and
 * sends them to the presenter for real-name authentication. setRealNameAuthenticationResult then
 * opens RealNameAuthenticationResultActivity with the outcome and closes this screen. The activity
 * stays registered on the default EventBus from onCreate to onDestroy, so another screen can close
 * it by posting an Exit_Real_Name event. On success it posts its own event for other subscribers.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrobex.kk.R;
import com.melrobex.kk.utils.toastutil.ToastUtils;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.examination.contract.RealNameAuthenticationContract;
import com.melrobex.kk.ui.examination.presenter.RealNameAuthenticationPresenter;
import com.melrobex.kk.views.dialog.RealNameDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证界面
 */
public class RealNameAuthenticationActivity extends BaseMvpActivity<RealNameAuthenticationPresenter> implements RealNameAuthenticationContract.View {


    @BindView(R.id.rl_image)
    RelativeLayout rl_image;

    @BindView(R.id.id_ara_name_editview)
    EditText id_ara_name_editview;

    @BindView(R.id.id_ara_id_editview)
    EditText id_ara_id_editview;

    @BindView(R.id.id_ara_renzheng_txt)
    TextView id_ara_renzheng_txt;

    /**
     * Created on first use by RealNameBackClickListener and reused afterwards.
     */
    RealNameDialog realNameDialog;
    private int status;


    @Override
    protected RealNameAuthenticationPresenter createPresenter() {
        return new RealNameAuthenticationPresenter();
    }

    @Override
    protected void initView() {
        // The click listeners read this activity's fields and presenter directly, so those fields
        // must stay visible to the package.
        rl_image.setOnClickListener(new RealNameBackClickListener(this));
        id_ara_name_editview.addTextChangedListener(textWatcher);
        id_ara_id_editview.addTextChangedListener(textWatcher);
        id_ara_renzheng_txt.setOnClickListener(new RealNameSubmitClickListener(this));
    }

    /**
     * One watcher serves both inputs, so a change in either one rechecks both.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            verifyInput();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void verifyInput() {
        // Both inputs must hold non-whitespace text. For example, a name of three spaces passes
        // isEmpty but trims to length 0, so the submit view stays disabled.
        if (!TextUtils.isEmpty(id_ara_name_editview.getText().toString()) && id_ara_name_editview.getText().toString().trim().length() != 0
                && !TextUtils.isEmpty(id_ara_id_editview.getText().toString()) && id_ara_id_editview.getText().toString().trim().length() != 0) {
            id_ara_renzheng_txt.setClickable(true);
            id_ara_renzheng_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));

        } else {
            id_ara_renzheng_txt.setClickable(false);
            id_ara_renzheng_txt.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setRealNameAuthenticationResult(RealNameAuthenticationBean realNameAuthenticationBean) {
        // A null result shows nothing and keeps the user on this screen.
        if (realNameAuthenticationBean == null)
            return;
        ToastUtils.show(this, "提交成功");

        // Status 1 counts as success here: other subscribers are told, and the reason text is
        // replaced with a success message before it is forwarded.
        if (realNameAuthenticationBean.getStatus() == 1) {
            MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.RealName_Ren_Zheng_OK);
            EventBus.getDefault().post(messageEvent);
            realNameAuthenticationBean.setReasonRejection("实名认证成功");
        }
        Intent intent = new Intent(RealNameAuthenticationActivity.this, RealNameAuthenticationResultActivity.class);
        // Prefixing with an empty string turns a null value into the text "null" rather than a
        // null extra.
        intent.putExtra("idCard", "" + realNameAuthenticationBean.getIdCard());
        intent.putExtra("realName", "" + realNameAuthenticationBean.getRealName());
        intent.putExtra("status", realNameAuthenticationBean.getStatus());
        intent.putExtra("reasonRejection", "" + realNameAuthenticationBean.getReasonRejection());
        startActivity(intent);
        // This screen closes once the result screen starts, so going back skips it.
        finish();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_authentication;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExitRealNameMessage(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        // Other event types are ignored.
        if (messageEvent.getType() == EventTypeUtil.Exit_Real_Name)
            finish();
    }
}
