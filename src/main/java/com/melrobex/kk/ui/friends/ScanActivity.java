/*
 * Scans QR codes with the camera, or decodes one from an image the user picks in the gallery, and
 * accepts only a 19-character result made of digits. onCreate requests camera and storage
 * permission: if granted, scanning starts, and if denied, the screen closes. onStart and onStop
 * start and stop the camera as the screen shows and hides. The scantype extra decides whether a
 * valid result opens InfoCardActivity or is returned to the caller with result code 667. Any other
 * result sets scanning up again.
 */
package com.melrobex.kk.ui.friends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 二维码扫描
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {


    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.add_frends)
    TextView addFrends;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the scantype extra, which defaults to 0. A value of 0 opens InfoCardActivity and 1
     * returns the result to the caller. Any other value does nothing when a code is accepted.
     */
    private int type;


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("scantype", 0);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).fitsSystemWindows(false).init();
        Logger.d("onCreate");
        toolbar.setNavigationOnClickListener(v -> finish());
        mZXingView.setDelegate(this);
        // request emits one combined boolean, which is true only if every listed permission is
        // granted.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
            if (b) {

                mZXingView.changeToScanQRCodeStyle();
                mZXingView.setType(BarcodeType.ONLY_QR_CODE, null);
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            } else {
                Utils.Toast("请在设置中开启权限");
                finish();
            }
        });

    }

    @OnClick({R.id.add_frends, com.hyphenate.easeui.R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_frends:
                // Opens the picker with request code 666. onActivityResult matches that code to
                // decode the chosen image.
                Utils.startGallery(ScanActivity.this, PictureMimeType.ofImage(), false, false, 666);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        Logger.d("onStop");
        // Stops the camera while the screen is hidden. onStart starts it again.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.d("result:" + result);
        setTitle("扫描结果为：" + result);
        vibrate();
        // Worked check: "1234567890123456789" has 19 characters, all digits, so it passes. "12345"
        // fails the length test, and a URL fails isNumeric.
        if (result != null && result.length() == 19 && isNumeric(result)) {
            Intent intent = new Intent();
            intent.putExtra("goto_info_card", result);
            if (type == 0) {
                intent.setClass(ScanActivity.this, InfoCardActivity.class);
                startActivity(intent);
            } else if (type == 1) {
                // The caller receives result code 667 together with the goto_info_card extra.
                setResult(667, intent);
                finish();
            }
        } else {
            Utils.Toast("不能识别的二维码");
            // Resets the scanner to QR-only and starts spotting again, so that another code can be
            // tried.
            mZXingView.changeToScanQRCodeStyle();
            mZXingView.setType(BarcodeType.ONLY_QR_CODE, null);
            mZXingView.startSpot();
        }
    }

    /**
     * The pattern allows zero or more digits, so an empty string counts as numeric. The length
     * check in onScanQRCodeSuccess rules that case out.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Logger.d("打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning restarts on every return from another activity, whatever the result, before any
        // picked image is decoded.
        mZXingView.startSpotAndShowRect();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 666:
                    List<LocalMedia> result = new ArrayList<>();
                    // Only the first picked item is used. From SDK 29 on, the picker's Android Q
                    // path is decoded instead of getPath, and the decoded text comes back through
                    // onScanQRCodeSuccess just like a camera result.
                    result = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    if (Build.VERSION.SDK_INT < 29) {
                        path = result.get(0).getPath();
                    } else {
                        path = result.get(0).getAndroidQToPath();
                    }
                    mZXingView.decodeQRCode(path);
                    break;
            }
        }
    }
}
