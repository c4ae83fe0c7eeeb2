/*
 * Collects identity details for a supplementary application: the user captures the front and back
 * of an ID card through OCRutils, picks an authorization image from the gallery, and types a name
 * and ID number. Each recognized or picked image is uploaded on a background thread through
 * AliyunOSSManager with a request code (274 front, 275 back, ShouQuanShu_UPLOAD_WHAT for the
 * authorization). onSucceed handles the same codes, stores the returned URL in faceUrl, conFaceUrl
 * or farenUrl and shows it with Glide. checkCompent keeps showBackDialog in step with the form,
 * and the toolbar arrow, tv_back and the system back key all use it to decide whether to confirm
 * leaving. Submit validates every field, then either sends saveReplenishInfo under code 276 or
 * shows ReUploadDialog.
 */
package com.melrobex.kk.ui.others;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.request.FileUtil;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.AutoCaseTransformationMethod;
import com.melrobex.kk.utils.OCRutils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.NormalDialog;
import com.melrobex.kk.views.dialog.ExitPromptDialog;
import com.melrobex.kk.views.dialog.ReUploadDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class IDCardActivity extends BaseActivity {


    /**
     * The toolbar id is taken from the easeui R class rather than the app's own R; the view
     * binding uses the same id.
     */
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.idcard_face)
    ImageView idcardFace;
    @BindView(R.id.add_face)
    ImageView addFace;
    @BindView(R.id.idcard_con)
    ImageView idcardCon;
    @BindView(R.id.add_con)
    ImageView addCon;
    @BindView(R.id.faren_con)
    ImageView farenCon;
    @BindView(R.id.real_Name)
    ClearEditTextWithBoder realName;
    @BindView(R.id.real_idcard)
    ClearEditTextWithBoder realIdcard;
    /**
     * Remote URLs of the uploaded front, back and authorization images; each stays null until its
     * upload succeeds, and submit requires all three to be non-empty.
     */
    private String faceUrl;
    private String conFaceUrl;
    private String farenUrl;
    /**
     * Path of the camera capture file, set in onActivityResult and read again when the OCR result
     * triggers the upload, so the upload uses whatever path was stored last.
     */
    private String filePath;
    /**
     * Selectors for startToPhoto: FACE opens front capture, any other value opens back capture.
     */
    private static final int FACE = 1;
    private static final int CONFACE = 2;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * Request code matched in onActivityResult for the camera capture result.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code given to the gallery picker for the authorization image.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * Upload code for the authorization image; onSucceed handles it in its own case.
     */
    private static final int ShouQuanShu_UPLOAD_WHAT = 667;

    /**
     * True once any field or URL holds data; decides whether leaving asks for confirmation.
     */
    private boolean showBackDialog;
    /**
     * Intent extras: type picks the web page opened after saving, faRenInfo is compared with the
     * entered name on submit, and replenishId is sent with the save request.
     */
    String type;
    String faRenInfo;
    String replenishId;
    ExitPromptDialog exitPromptDialog;
    ReUploadDialog reUploadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent, no listeners, filters or OCR setup are attached.
        if (intent == null) {
            return;
        }
        type = intent.getStringExtra("type");
        faRenInfo = intent.getStringExtra("faRenInfo");
        replenishId = intent.getStringExtra("replenishId");

        toolbar.setNavigationOnClickListener(view -> {
            if (showBackDialog) {
                showNormalDialog();
            } else {
                finish();
            }
        });
        // Toggles the clear icon with focus; on losing focus it warns when the number fails
        // Utils.isIDCard, but the warning does not keep focus in the field.
        realIdcard.setOnFocusChangeListener((view, hasFocus) -> {
            realIdcard.setHasFocus(hasFocus);
            if (hasFocus) {
                realIdcard.setClearIconVisible(realIdcard.getText().length() > 0);
            } else {
                realIdcard.setClearIconVisible(false);
            }
            if (!hasFocus && !Utils.isIDCard(realIdcard.getText().toString())) {
                Utils.Toast("请输入真实身份证号");
                return;
            }
        });
        // Drops an insertion only when its text equals exactly one space; typing "a b" key by key
        // loses the space, while pasting "a b" in one piece keeps it because the whole source is
        // compared.
        InputFilter spaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int i2, int i3) {
                // 返回空字符串，则代表不输入
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // Filters run in order: the space filter first, then a 10-character cap on the name.
        realName.setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(10)});

        realName.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes showBackDialog on every edit, so clearing the last filled field turns
                // the exit prompt off again.
                checkCompent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        realName.setOnFocusChangeListener((view, hasFocus) -> {
            realName.setHasFocus(hasFocus);
            if (hasFocus) {
                realName.setClearIconVisible(realName.getText().length() > 0);
            } else {
                realName.setClearIconVisible(false);
            }
            if (!hasFocus && TextUtils.isEmpty(realName.getText().toString())) {
                Utils.Toast("请输入真实姓名");
                return;
            }

        });
        realIdcard.addTextChangedListener(new TextWatcher() {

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
        // A TransformationMethod changes only how the number is displayed; getText still returns
        // the typed characters.
        realIdcard.setTransformationMethod(new AutoCaseTransformationMethod());
        // The camera native helper set up here is released in onDestroy.
        initOCR();
    }

    /*
     * 初始化相机本地质量控制。
     */
    private void initOCR() {
        // 相机调用初始化
        CameraNativeHelper.init(IDCardActivity.this, OCR.getInstance(IDCardActivity.this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    // Maps init error codes 10, 11 and 12 to fixed messages and falls back to the
                    // raw code; the message is only logged, nothing is shown to the user.
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Logger.d("error:" + msg);
                    }
                });

    }

    /**
     * Front and back each have two click targets that start the same capture; add_faren asks for
     * camera and storage permission and then opens the gallery picker under
     * REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY.
     */
    @OnClick({R.id.idcard_face, R.id.add_face, R.id.idcard_con, R.id.add_con, R.id.add_faren, R.id.submit, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.idcard_face:
                startToPhoto(FACE);
                break;
            case R.id.add_face:
                startToPhoto(FACE);
                break;
            case R.id.idcard_con:
                startToPhoto(CONFACE);
                break;
            case R.id.add_con:
                startToPhoto(CONFACE);
                break;
            case R.id.add_faren:
                IDCardActivity mContext = this;
                // The log line runs before the grant check, so it prints even when permission is
                // refused.
                new RxPermissions(mContext).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    Logger.d("调用相册 ,已经有权限");
                    if (granted) {
                        Utils.startGallery(mContext, PictureMimeType.ofImage(), false, true, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                    } else {
                        Utils.Toast("请在设置中开启权限");
                    }
                });
                break;
            case R.id.submit:
                checkIdCard();
                break;
            case R.id.tv_back:
                if (showBackDialog) {
                    showNormalDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Switches a button between the enabled and disabled idefy colors and sets its clickability to
     * match.
     */
    private void changeBackground(TextView view, boolean hasOne) {
        if (hasOne) {
            view.setBackgroundColor(getResources().getColor(R.color.idefy_use_color));
            view.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            view.setClickable(true);
        } else {
            view.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            view.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            view.setClickable(false);
        }
    }

    /**
     * showBackDialog is false only when name, number and all three URLs are empty; for example a
     * name of "A" with no images gives true.
     */
    private void checkCompent() {
        String idCardName = realName.getText().toString();
        String idCardNum = realIdcard.getText().toString();
        if (TextUtils.isEmpty(idCardName)&&TextUtils.isEmpty(idCardNum)&&TextUtils.isEmpty(faceUrl)&&TextUtils.isEmpty(conFaceUrl)&&TextUtils.isEmpty(farenUrl)){
            showBackDialog = false;
        }else {
            showBackDialog = true;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, ID number
     * format, front URL, back URL, authorization URL.
     */
    private void checkIdCard() {
        String idCardName = realName.getText().toString();
        String idCardNum = realIdcard.getText().toString();
        Drawable face = idcardFace.getDrawable();
        Drawable con = idcardCon.getDrawable();
        if (TextUtils.isEmpty(idCardName)) {
            Utils.Toast("请输入真实姓名");
            return;
        }
        if (!Utils.isIDCard(idCardNum)) {
            Utils.Toast("请输入真实身份证号");
            return;
        }
        if (TextUtils.isEmpty(faceUrl)) {
            Utils.Toast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(conFaceUrl)) {
            Utils.Toast("请上传身份证反面");
            return;
        }
        if (TextUtils.isEmpty(farenUrl)) {
            Utils.Toast("请上传法人授权书");
            return;
        }
        // If the entered name differs from faRenInfo, only ReUploadDialog is shown and nothing is
        // sent; otherwise the save goes out under code 276, which onSucceed uses to navigate.
        if (!faRenInfo.equals(idCardName)) {
            reUploadDialog = new ReUploadDialog(this);
            reUploadDialog.show();

        } else {
            HttpRequest.getInstance().saveReplenishInfo(replenishId, type, faceUrl, conFaceUrl, idCardName, idCardNum, farenUrl, 276);
        }
    }

    /*
     *申请权限然后跳转
     * */
    @SuppressLint("CheckResult")
    private void startToPhoto(int type) {
        IDCardActivity mContext = this;
        // The permission request is asynchronous; the capture starts only inside the callback once
        // both permissions are granted.
        new RxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                if (type == FACE) {
                    OCRutils.IDCardFace(IDCardActivity.this);

                } else {
                    OCRutils.IDCardBack(IDCardActivity.this);
                }
            } else {
                Utils.Toast("请在设置中开启权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照界面相关的结果
        if (requestCode == REQUEST_CODE_CAMERA || requestCode == -1) {
            if (data != null) {
                // 获取拍摄的证件面
                String contentType = data.getStringExtra("contentType");
                filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        OCRutils.recIDCard(IDCardActivity.this, "front", filePath, mOnResultListener);
                    } else if ("IDCardBack".equals(contentType)) {
                        OCRutils.recIDCard(IDCardActivity.this, "back", filePath, mOnResultListener);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // 法人授权书图片选择回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Each picked image is checked on its own: files up to 10 * 1024 * 1024 = 10485760
            // bytes are uploaded under ShouQuanShu_UPLOAD_WHAT, larger ones only get a toast.
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    String picturePath;
                    // Below API 29 the cropped path is used when the image was cropped, else the
                    // original path; from API 29 getAndroidQToPath is used.
                    if (Build.VERSION.SDK_INT < 29) {
                        picturePath = media.isCut() ? media.getCutPath() : media.getPath();
                    } else {
                        picturePath = media.getAndroidQToPath();
                    }
                    File file = new File(picturePath);
                    long compressedFileSize = file.length();
                    if (compressedFileSize <= 10 * 1024 * 1024) {
                        Utils.Toast("图片上传中...");
                        // The toast and loading dialog are shown on the main thread before the
                        // upload thread starts.
                        UIHelper.showDialogForLoading(this);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AliyunOSSManager aliyunOSSManager = new AliyunOSSManager(IDCardActivity.this);
                                // The upload name is the text after the last '/', so /a/b/c.jpg
                                // gives c.jpg; with no '/' lastIndexOf returns -1 and the whole
                                // path is used.
                                aliyunOSSManager.setFileName(picturePath.substring(picturePath.lastIndexOf("/") + 1));
                                aliyunOSSManager.setUploadLocalPath(picturePath);
                                aliyunOSSManager.startUp(picturePath, ShouQuanShu_UPLOAD_WHAT);
                            }
                        }).start();
                    } else {
                        Utils.Toast("上传图片大小不超过10M");
                    }
                }
            }
        }
    }

    /**
     * For the front, a recognized number fills the number and name fields and uploads the capture
     * as 274; for the back, a recognized expiry date uploads it as 275; an empty value shows the
     * retry dialog. Setting the text fires the TextWatchers, so checkCompent runs as well.
     */
    private OnResultListener<IDCardResult> mOnResultListener = new OnResultListener<IDCardResult>() {
        @Override
        public void onResult(IDCardResult result) {
            String cardSide = result.getIdCardSide();
            Logger.d("idCardResult:" + cardSide + "  " + result.toString());
            if (cardSide.equals("front")) {
                if (TextUtils.isEmpty(result.getIdNumber().toString())) {
                    showErrorDialog();
                } else {
                    realIdcard.setText(result.getIdNumber().toString());
                    realName.setText(result.getName().toString());
                    // Moves the cursor to the end of the recognized name.
                    realName.setSelection(result.getName().toString().length());
                    upLoadImage(filePath, true);
                }

            } else if (cardSide.equals("back")) {

                if (TextUtils.isEmpty(result.getExpiryDate().toString())) {
                    showErrorDialog();
                } else {
                    upLoadImage(filePath, false);
                }
            }

        }

        @Override
        public void onError(OCRError error) {

        }
    };

    /**
     * Same upload as the gallery path but with no size check or loading dialog; isFace picks code
     * 274 or 275, which onSucceed maps to the front or back slot.
     */
    private void upLoadImage(String path, boolean isFace) {
        Utils.Toast("图片上传中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                AliyunOSSManager aliyunOSSManager = new AliyunOSSManager(IDCardActivity.this);
                aliyunOSSManager.setFileName(path.substring(path.lastIndexOf("/") + 1));
                aliyunOSSManager.setUploadLocalPath(path);
                aliyunOSSManager.startUp(path, isFace ? 274 : 275);
            }
        }).start();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        super.onSucceed(what, response);
        switch (what) {
            case 274:
                Logger.d("11111");
                addFace.setVisibility(View.GONE);
                faceUrl = response.get().optJSONObject("data").optString("url");
                Glide.with(this).load(faceUrl).into(idcardFace);
                checkCompent();
                break;
            case 275:
                Logger.d("2222");
                addCon.setVisibility(View.GONE);
                conFaceUrl = response.get().optJSONObject("data").optString("url");
                Glide.with(this).load(conFaceUrl).into(idcardCon);
                checkCompent();
                break;
            // After a successful save, opens WebViewActivity on the service-provider page when
            // type is "2" and on the shop page for any other type; this activity is not finished.
            case 276:
                if (type.equals("2")) {
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement/ServiceProviderAdd/second"));
                } else {
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "/#/shop/add/second"));
                }
                break;
            case ShouQuanShu_UPLOAD_WHAT:
                farenUrl = response.get().optJSONObject("data").optString("url");
                Glide.with(this).load(farenUrl).into(farenCon);
                checkCompent();
                break;
            default:
                break;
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

    /**
     * Confirming finishes the activity; the dialog is kept in a field so onDestroy can dismiss it.
     */
    private void showNormalDialog() {
        exitPromptDialog = new ExitPromptDialog(
                this, new ExitPromptDialog.onConfirmListener() {

            @Override
            public void onConfirm() {
                finish();
            }
        });
        exitPromptDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera helper set up in initOCR and dismisses an open exit dialog so its
        // window does not outlive the activity.
        super.onDestroy();
        // 释放内存资源
        CameraNativeHelper.release();
        if (exitPromptDialog != null) {
            exitPromptDialog.dismiss();
            exitPromptDialog = null;
        }
    }
    /**
     * Tells the user the card photo was not recognized and asks for a new shot; both button
     * callbacks are empty.
     */
    private void showErrorDialog(){
        NormalDialog normalDialog = new NormalDialog(IDCardActivity.this, new NormalDialog.onConfirmListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
        normalDialog.setNoticeText("系统未成功识别该身份证的照片，请重新拍摄");
        normalDialog.setLeftText("我知道了");
        normalDialog.setRightVisiable();
        normalDialog.show();
    }

}
