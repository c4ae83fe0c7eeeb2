/*
 * Password entry screen whose labels are set by the password_type extra, values 1 to 4. It shows
 * an error dialog once six characters have been typed.
 */
package com.melrobex.kk.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.views.NormalDialog;
import com.melrobex.kk.views.PasswordInputView;

public class PasswordActivity extends BaseActivity {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.passwordInputView)
    PasswordInputView passwordInputView;
    @BindView(R.id.confirm_pwd)
    TextView confirmPwd;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    private int intentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_card);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> finish());

        // A missing extra gives -1, which matches no case, so every label keeps its layout text
        // and visibility.
        intentType = getIntent().getIntExtra("password_type", -1);


        passwordInputView.setOnTextChangeListener(s -> {
            // Fires on each change where the length is exactly 6, so deleting one character and
            // retyping it shows the dialog again.
            if (s.length() == 6) {
                showNormalDialog();
            }
        });
        // Types 1 and 2 hide the confirm text, and type 2 also retitles the page; types 3 and 4
        // hide title and subtitle and put their prompt in confirmPwd.
        switch (intentType) {
            case 1:

                setViewVisiable(confirmPwd,false);

                break;
            case 2:

                title.setText("添加银行卡");

                setViewVisiable(confirmPwd,false);

                break;
            case 3:
                setViewVisiable(title,false);
                setViewVisiable(subtitle,false);

                confirmPwd.setText("请设置支付密码，用于支付验证");


                break;
            case 4:

                setViewVisiable(title,false);
                setViewVisiable(subtitle,false);

                confirmPwd.setText("请再次输入，以确认密码");

                break;

        }

    }

    private void setViewVisiable(TextView textView, boolean isVisiable) {
        // GONE removes the view from layout rather than leaving a blank space.
        textView.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }


    /**
     * A new dialog is built on each call, with cancel on the left and forgot-password on the
     * right.
     */
    private void showNormalDialog() {
        final NormalDialog normalDialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
        normalDialog.setLeftText("取消");
        normalDialog.setRightText("忘记密码");
        normalDialog.setNoticeText("支付密码错误，请重试");
        // 显示
        normalDialog.show();

    }


}
