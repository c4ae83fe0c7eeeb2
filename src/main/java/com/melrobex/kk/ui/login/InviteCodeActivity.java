/*
 * Invite-code step of a new registration. The user fills a VerificationCodeView, and only a
 * completed code is stored and makes the confirm button clickable. Confirming sends the code as a
 * number to the presenter, which reports success through dealInvitationResult. Skipping goes
 * straight to the same next screen. Both paths open SetLoginPasswordActivity with the caller's
 * "tel" number and isNewRegister set to 1, then close this screen.
 */
package com.melrobex.kk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.ui.login.contract.InviteCodeContract;
import com.melrobex.kk.ui.login.presenter.InviteCodePresenter;
import com.melrobex.kk.views.VerificationCodeView;

/**
 * R here is the easeui one, so only the toolbar id comes from it. The other ids are taken from
 * com.melrobex.kk.R.
 */
public class InviteCodeActivity extends BaseMvpActivity<InviteCodePresenter> implements InviteCodeContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.melrobex.kk.R.id.tv_code)
    VerificationCodeView tvCode;
    @BindView(com.melrobex.kk.R.id.tv_ok)
    TextView tvOk;
    @BindView(com.melrobex.kk.R.id.tv_tiaoguo)
    TextView tvTiaoguo;

    /**
     * Null until the code view reports anything, empty after any partial edit, and the full
     * content only after onComplete. The tv_ok case ignores both null and empty.
     */
    private String code;
    private String phone;

    @Override
    protected InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return com.melrobex.kk.R.layout.activity_invite_code;
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("tel");
        tvCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                // Any edit invalidates a code that was completed earlier, so confirming cannot
                // send stale digits.
                tvOk.setClickable(false);
                tvOk.setBackground(getResources().getDrawable(com.melrobex.kk.R.drawable.btn_cannot_publish_bg));
                code = "";
            }

            @Override
            public void onComplete(View view, String content) {
                tvOk.setClickable(true);
                tvOk.setBackground(getResources().getDrawable(com.melrobex.kk.R.drawable.btn_can_publish_bg));
                code = content;
            }
        });
    }

    @OnClick({com.melrobex.kk.R.id.tv_ok, com.melrobex.kk.R.id.tv_tiaoguo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melrobex.kk.R.id.tv_ok:
                if (code != null && !code.isEmpty()) {
                    // parseInt turns "042317" into 42317, so the presenter receives the value
                    // without leading zeros.
                    presenter.invitationLogin(Integer.parseInt(code));
                }
                break;
            case com.melrobex.kk.R.id.tv_tiaoguo:
                Intent intent = new Intent(this, SetLoginPasswordActivity.class);
                intent.putExtra("tel",phone);
                intent.putExtra("isNewRegister", 1);
                getContext().startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reached on successful invitation. It leads to the same screen with the same extras as the
     * skip button, so the next step cannot tell the two paths apart.
     */
    @Override
    public void dealInvitationResult() {
        Intent intent = new Intent(this, SetLoginPasswordActivity.class);
        intent.putExtra("tel",phone);
        intent.putExtra("isNewRegister", 1);
        getContext().startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }


}
