/*
 * Collects a bank card number, typed or read by OCR from a camera photo, and passes the cardholder
 * name and number to InputCardInfoActivity once the number passes Utils.checkBankCard. On creation
 * it starts OCR token setup. If the stored "verifyIdCard" preference is not 1, it blocks the form
 * with a dialog that either leaves or goes to IDCardActivity; otherwise it fills in the stored
 * real name. Both text fields report edits to onTextChanged, which enables the next button only
 * while the number field is non-empty. A receiver registered in onCreate and removed in onDestroy
 * closes the screen on the "finishActivity" broadcast.
 */
package com.melrobex.kk.activity.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.FileUtil;
import com.melrobex.kk.request.RecognizeService;
import com.melrobex.kk.ui.others.IDCardActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.views.NormalDialog;

/**
 * Implementing MyEditText.OnTextChangedListener lets one callback serve both edit fields that
 * onCreate registers.
 */
public class AddBankCardActivity extends BaseActivity implements MyEditText.OnTextChangedListener {


    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.idCard_name)
    MyEditText idCardName;
    @BindView(R.id.idCard_number)
    MyEditText idCardNumber;
    @BindView(R.id.to_ocr)
    ImageView toOcr;
    @BindView(R.id.next_step)
    TextView nextStep;
    /**
     * Shared by startActivityForResult in onViewClicked and the check in onActivityResult; the two
     * must stay equal or the OCR photo is never read.
     */
    private static final int REQUEST_CODE_BANKCARD = 111; //银行卡识别
    /**
     * Starts true, and checkInput only ever sets it to true, so onBackPressed takes the dialog
     * branch every time.
     */
    private boolean isInput = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> showGiveUpDialog());
        idCardName.setOnTextChangedListener(this);
        idCardNumber.setOnTextChangedListener(this);
        // Stays disabled until checkInput sees a non-empty number; changeBackground toggles it
        // after that.
        nextStep.setClickable(false);
        initAccessTokenLicenseFile();
        // -1 is the fallback when the key was never stored; like any value other than 1, it leads
        // to the verification dialog.
        int verifyIdCard = PreferenceUtils.getPrefsIntValue("verifyIdCard", -1, this);
        String realName = PreferenceUtils.getPrefsStringValue("realName", "", this);
        if (verifyIdCard != 1) {
            isShowDialog();
        } else {
            idCardName.setText(realName);
            idCardName.setClickable(false);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("finishActivity");
        // Paired with unregisterReceiver in onDestroy. This lets a later screen close this one by
        // broadcasting "finishActivity", as AddBankCardSucessActivity does in its onDestroy.
        registerReceiver(mRecevier, filter);
    }

    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("finishActivity".equals(action)) {
                finish();
            }
        }
    };

    @OnClick({R.id.to_ocr, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_ocr:
                // The camera screen writes its photo to the FileUtil save file, and
                // onActivityResult reads the same path, so both must call getSaveFile the same
                // way.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.next_step:
                String name = idCardName.getText().toString();
                String number = idCardNumber.getText().toString();
                // Only the number is validated; the name is passed on as typed, even if empty.
                if (Utils.checkBankCard(number)) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("name", name);
                    intent1.putExtra("number", number);
                    intent1.setClass(this, InputCardInfoActivity.class);
                    startActivity(intent1);
                } else {
                    Utils.Toast("您输入的银行卡号有误");
                }
                break;
        }
    }

    /**
     * 提示用户先进行实名认证
     */
    private void isShowDialog() {
        // The dialog is made non-cancelable below, so the user must choose. Left closes this
        // screen; right opens IDCardActivity and also closes this one, so the card form is never
        // usable without verification.
        NormalDialog normalDialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
            @Override
            public void onLeft() {
                finish();
            }

            @Override
            public void onRight() {
                startActivity(new Intent(AddBankCardActivity.this, IDCardActivity.class));
                finish();
            }
        });
        normalDialog.setCancelable(false);
        normalDialog.setNoticeText("为了您的账户安全\n请先实名认证");
        normalDialog.setLeftText("取消");
        normalDialog.setRightText("确定");
        normalDialog.show();
    }

    /**
     * 弹出放弃绑定银行卡的弹框
     */
    private void showGiveUpDialog() {
        // The left callback is empty, so choosing it keeps the user on this screen; only the right
        // choice finishes it.
        NormalDialog normalDialog = new NormalDialog(this, new NormalDialog.onConfirmListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                finish();
            }
        });
        normalDialog.setCancelable(false);
        normalDialog.setNoticeText("是否放弃绑定银行卡");
        normalDialog.setLeftText("否");
        normalDialog.setRightText("是");
        normalDialog.show();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkInput();
    }


    /**
     * Only the number decides the button state; the name field is never checked. Typing "6" into
     * an empty number field enables the button, and deleting it disables it again.
     */
    private void checkInput() {
        String checkNumber = idCardNumber.getText().toString();
        if (!TextUtils.isEmpty(checkNumber)) {
            changeBackground(nextStep, true);
        } else {
            changeBackground(nextStep, false);
        }
        if (!TextUtils.isEmpty(checkNumber)) {
            isInput = true;
        }

    }

    /**
     * 改变输入check背景颜色
     */
    private void changeBackground(TextView view, boolean flag) {
        // Besides setting the colors, toggling clickability is what gates onViewClicked for
        // next_step.
        if (flag) {
            view.setBackgroundColor(getResources().getColor(R.color.register_color));
            view.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            view.setClickable(true);
        } else {
            view.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            view.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            view.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition starts only when the camera returns RESULT_OK for this screen's request
        // code.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            RecognizeService.recBankCard(this,
                    FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                // Spaces are stripped, so "6222 0212 3456" becomes "622202123456"
                                // before any later validation; an empty result leaves the field
                                // unchanged.
                                idCardNumber.setText(result.replaceAll(" ", ""));
                            }
                        }

                        @Override
                        public void fail() {
                            Utils.Toast("识别失败，请重试");
                        }
                    });
        }
    }

    /**
     * Initializes the OCR SDK from the "aip.license" file with the application context; errors are
     * only printed and the screen carries on.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        if (isInput) {
            showGiveUpDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the registerReceiver call in onCreate, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(mRecevier);
    }
}
