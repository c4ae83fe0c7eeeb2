/*
 * Screen where a user picks an avatar image and a nickname before the profile is saved. Tapping
 * the avatar opens PhotoDialog; when a Select_Photo event arrives, camera and storage permissions
 * are requested and the gallery or the camera is launched. The chosen image comes back in
 * onActivityResult, is size-checked and uploaded through AliyunOSSManager, and the returned URL is
 * stored in userAvatar and shown. Save is refused until that URL exists and the nickname matches
 * the allowed pattern; the presenter then saves both, and editUserInfoResult finishes or goes home
 * depending on the haveToken extra.
 */
package com.melrobex.kk.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.request.AliyunOSSManager;
import com.melrobex.kk.ui.login.contract.SetUserAvatarAndNicknameContract;
import com.melrobex.kk.ui.login.presenter.SetUserAvatarAndNicknamePresenter;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.PhotoDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUserAvatarAndNicknameActivity extends BaseMvpActivity<SetUserAvatarAndNicknamePresenter> implements SetUserAvatarAndNicknameContract.View {

    @BindView(R.id.id_asuaan_img)
    ImageView id_asuaan_img;
    @BindView(R.id.id_asuaan_editview)
    EditText id_asuaan_editview;

    String photoType;
    /**
     * Request code shared by the gallery and camera launches and matched again in
     * onActivityResult.
     */
    private static final int TakePhoto_REQUEST = 3;
    /**
     * Remote URL of the uploaded avatar; it stays empty until an upload succeeds, and save is
     * blocked while it is empty.
     */
    private String userAvatar = "";
    /**
     * From the "haveToken" extra, false if absent; decides whether a successful save finishes this
     * screen or opens home.
     */
    private boolean haveToken;

    @Override
    protected SetUserAvatarAndNicknamePresenter createPresenter() {
        return new SetUserAvatarAndNicknamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_user_avatar_and_nickname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for PhotoMessage; onDestroy unregisters it so the bus drops this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        haveToken = getIntent().getBooleanExtra("haveToken", false);
    }

    @OnClick({R.id.id_asuaan_touxiang_layout, R.id.id_asuaan_save_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_asuaan_touxiang_layout:
                new PhotoDialog(this, "userAvatar").show();
                break;
            case R.id.id_asuaan_save_txt:
                if (TextUtils.isEmpty(userAvatar)) {
                    Utils.Toast("请设置头像");
                    return;
                }
                String matchStr = id_asuaan_editview.getText().toString();
                // 2 to 12 characters, each an ASCII letter or digit, a CJK ideograph in
                // U+4E00–U+9FA5, an underscore or a hyphen. "ab" and "小明_1" pass; "a" and "a b"
                // fail.
                String pattern = "^[A-Za-z0-9\\u4e00-\\u9fa5_-]{2,12}$";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(matchStr);
                boolean isOK = m.matches();
                // Emptiness is tested before the pattern result so an empty field gets the "set a
                // nickname" message, though it would also fail the pattern.
                if (TextUtils.isEmpty(id_asuaan_editview.getText().toString())) {
                    Utils.Toast("请设置昵称");
                } else if (!isOK) {
                    Utils.Toast("昵称不可用");
                } else {
                    // Trimming cannot change text that matched, because the pattern admits no
                    // whitespace.
                    presenter.editUserInfo(userAvatar, id_asuaan_editview.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void editUserInfoResult(int type) {
        // Only type 0 is handled; any other value leaves the screen as it is.
        if (type == 0) {
            Utils.Toast("设置成功");
            if (haveToken) {
                finish();
            } else {
                Utils.startToHome(this);
            }
        }
    }

    /**
     * 接收修改头像的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PhotoMessage(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == EventTypeUtil.Select_Photo) {
            photoType = event.getMessage();
            // The subscriber already runs on the main thread, where runOnUiThread executes the
            // block at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermission = new RxPermissions(SetUserAvatarAndNicknameActivity.this);
                    // RxPermissions emits true only when both permissions are granted; a single
                    // denial leads to the settings toast.
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(b -> {
                                if (b) {
                                    // Operation type 2 opens the gallery; every other value opens
                                    // the camera.
                                    if (event.getOperationType() == 2) {
                                        Utils.startGallery(SetUserAvatarAndNicknameActivity.this, PictureMimeType.ofImage(), false, true, TakePhoto_REQUEST);
                                    } else {
                                        Utils.startCamera(SetUserAvatarAndNicknameActivity.this, PictureMimeType.ofImage(), false, true, TakePhoto_REQUEST);
                                    }
                                } else {
                                    Utils.Toast(SetUserAvatarAndNicknameActivity.this, "请在设置中开启权限");
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picturePath = "";
        // Runs for every result code of this request; the picker library extracts the chosen media
        // from data.
        if (requestCode == TakePhoto_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                Utils.Toast("图片上传中...");
                for (LocalMedia file : list) {
                    String path = "";
                    // Before Android Q the file path is used directly, preferring the cropped copy
                    // when there is one; from Q on the library's Q path is used instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (file.isCut()) {
                            path = file.getCutPath();
                        } else {
                            path = file.getPath();
                        }
                    } else {
                        path = file.getAndroidQToPath();
                    }
                    picturePath = path;
                    File pictureFile = new File(picturePath);
                    // 10 * 1024 * 1024 = 10,485,760 bytes; a larger file is skipped with a toast
                    // and the loop moves on to the next one. A missing file has length 0 and
                    // passes this check.
                    if (pictureFile.length() > 10 * 1024 * 1024) {
                        Utils.Toast("上传图片大小不超过10M");
                        continue;
                    }
                    String finalPicturePath = picturePath;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loading dialog hides itself after 15 seconds even if no upload
                            // callback arrives; success or failure hides it earlier.
                            UIHelper.showDialogForLoading(SetUserAvatarAndNicknameActivity.this);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    UIHelper.hideLoading();
                                }
                            }, 15000);
                            AliyunOSSManager aliyunOSSManager = new AliyunOSSManager(SetUserAvatarAndNicknameActivity.this);
                            // The remote file name is the text after the last slash, so
                            // "/storage/pics/a.jpg" gives "a.jpg".
                            aliyunOSSManager.setFileName(finalPicturePath.substring(finalPicturePath.lastIndexOf("/") + 1));//设置图片名称
                            aliyunOSSManager.setUploadLocalPath(finalPicturePath);//设置要上传的本地路径
                            // If several images come back, each is uploaded separately and
                            // whichever success callback runs last sets userAvatar.
                            aliyunOSSManager.startUpImage(finalPicturePath, new AliyunOSSManager.UploadResult() {
                                @Override
                                public void onUploadSuccess(String url, String uuid) {
                                    // Stores the URL and updates the avatar view on the UI thread;
                                    // a failed upload leaves userAvatar unchanged.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            userAvatar = url;
                                            Utils.loadCircleImg(SetUserAvatarAndNicknameActivity.this, userAvatar, id_asuaan_img);
                                            UIHelper.hideLoading();
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFail(int statusCode) {
                                    UIHelper.hideLoading();
                                }
                            });
                        }
                    });
                }
            }
        }
    }
}
