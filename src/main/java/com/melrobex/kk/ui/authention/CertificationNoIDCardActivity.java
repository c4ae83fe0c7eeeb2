/*
 * Collects a real name and an 18-character ID number, validates them and submits them to the
 * presenter for real-name authentication. Input filters limit what can be typed. Text watchers
 * keep showBackDialog in step with whether either field holds text, which decides whether back or
 * the toolbar arrow asks for confirmation. After a submit, the presenter calls
 * DealAuthenticationResult with the attempt count. That either shows the maximum-attempts dialog
 * or closes this form and opens the result screen.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.contract.CertificationContract;
import com.melrobex.kk.ui.authention.presenter.CertificationPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.dialog.ExitPromptDialog;
import com.melrobex.kk.views.dialog.ReachedMaximumDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CertificationNoIDCardActivity extends BaseMvpActivity<CertificationPresenter> implements CertificationContract.View {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ctv_name)
    ClearEditTextWithBoder ctvName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ctv_id)
    ClearEditTextWithBoder ctvId;

    /**
     * True while either field has text; checkCompent updates it on every change.
     */
    private boolean showBackDialog;
    ExitPromptDialog exitPromptDialog;
    ReachedMaximumDialog maximumDialog;
    /**
     * An attempt count at or above this value blocks further submissions with
     * ReachedMaximumDialog.
     */
    int maxCount = 5;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog shown from DealAuthenticationResult does not stay attached to
        // a destroyed activity.
        if (maximumDialog != null) {
            maximumDialog.dismiss();
            maximumDialog = null;
        }
    }

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_no_idcard;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            if (showBackDialog) {
                showNormalDialog();
            } else {
                finish();
            }
        });
        ctvName.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Only an inserted chunk that is exactly one space is removed. The length
                        // filter then caps the name at 10 characters.
                        if (source.toString().equals(" ")) { // 禁止输入空格
                            return "";
                        }
                        return null;
                    }
                }, new InputFilter.LengthFilter(10)
        });
        ctvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCompent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ctvId.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A chunk containing uppercase X is rejected unless the current text
                        // length plus the chunk length is exactly 18, so X is accepted only as the
                        // last character. With 17 characters typed, 17 + 1 = 18 passes; X as the
                        // 5th character gives 4 + 1 = 5 and is dropped.
                        Pattern p = Pattern.compile("X");
                        Matcher m = p.matcher(source.toString());
                        if (m.find()) {
                            // 输入的是X
                            if (source.toString().length() + dest.toString().length() != 18) {
                                return "";
                            }
                        }
                        return null;
                    }
                }, new InputFilter.LengthFilter(18)
        });
        ctvId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCompent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commit) {
            checkIdCard();
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty name first, then
     * the ID format via Utils.isIDCard. Only input that passes both reaches the presenter.
     */
    private void checkIdCard() {
        String name = ctvName.getText().toString();
        String idCard = ctvId.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Utils.Toast("请输入真实姓名");
            return;
        }
        if (!Utils.isIDCard(idCard)) {
            Utils.Toast("请输入真实身份证号");
            return;
        }
        presenter.RealNameAuthentication(idCard, name);
    }

    private void showNormalDialog() {
        exitPromptDialog = new ExitPromptDialog(this, new ExitPromptDialog.onConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        exitPromptDialog.show();
    }

    private void checkCompent() {
        String name = ctvName.getText().toString();
        String idCard = ctvId.getText().toString();
        // With both fields empty nothing would be lost, so back closes directly. Any text in
        // either field turns on the confirmation dialog.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(idCard)) {
            showBackDialog = false;
        } else {
            showBackDialog = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (showBackDialog) {
            showNormalDialog();
        } else {
            finish();
        }
    }


    @Override
    public void DealAuthenticationResult(int count) {
        try {
            // With maxCount 5, a count of 5 shows the maximum dialog and keeps the form open,
            // while a count of 4 closes it.
            if (count >= maxCount) {
                //弹窗 到达最大认证次数
                maximumDialog = new ReachedMaximumDialog(this);
                maximumDialog.show();
            } else {
                //跳转到认证结果页
                finish();
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Close_Select_Type);
                EventBus.getDefault().post(messageEvent);
                getContext().startActivity(new Intent(getContext(), IDCheckResultActivity.class));
            }
        } catch (Exception e) {
        }
    }
}
