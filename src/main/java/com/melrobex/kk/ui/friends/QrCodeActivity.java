/*
 * Fetches a nickname, an avatar and a code image with request 264, then lets the user save that
 * image to the gallery or share a web link from a share board. initView sends the request, and
 * onSucceed fills the views and stores QRurl, which the save and share paths read later, so taps
 * before the response arrives find QRurl still null. Saving goes from checkPermission to
 * saveBitmap, which loads the image again as a bitmap and writes it with the storage helper that
 * fits the SDK level. Share outcomes come back through shareListener, and onActivityResult and
 * onDestroy hand their events to UMShareAPI.
 */
package com.melrobex.kk.ui.friends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.ShareUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RewritePopwindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码
 */
public class QrCodeActivity extends BaseActivity {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.avtar)
    ImageView avtar;
    @BindView(com.huawei.android.hms.base.R.id.name)
    TextView name;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.save_albem)
    Button saveAlbem;
    @BindView(R.id.share)
    Button share;
    /**
     * Code image URL from response 264. It is null until that response arrives; saveBitmap and the
     * share board thumbnail check it for empty, and the other share paths use it as it is.
     */
    String QRurl;
    RewritePopwindow mPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // Binding has to come before initView, because initView uses toolbar, and toolbar stays
        // null until the binding fills it.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        toolbar.setNavigationOnClickListener(v -> finish());
        // The request is sent without waiting for it. Its response is handled in onSucceed, whose
        // case 264 matches this id.
        HttpRequest.getInstance().getQRCode(264);
    }

    @OnClick({R.id.save_albem, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_albem:
                checkPermission();
                break;
            case R.id.share:
                ShareBoardConfig config = new ShareBoardConfig();
                config.setIndicatorVisibility(false);
                config.setTitleText("请选择分享平台");
                // When QRurl is null or empty, no thumbnail is built. The board still opens and
                // shares only the link, title and description.
                UMImage image = TextUtils.isEmpty(QRurl) ? null : new UMImage(this, QRurl);
                UMWeb web = new UMWeb("http://203.0.113.70:8080/#/address");
                web.setTitle("\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898\u4e8c\u624b\u5e02\u573a\u6807\u9898");
                web.setDescription("\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0\u4e8c\u624b\u5e02\u573a\u63cf\u8ff0");
                if (image != null) {
                    web.setThumb(image);  //缩略图
                }
                // The board offers three platforms. The one the user picks shares the web link and
                // reports back to shareListener.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .open(config);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        switch (what) {
            case 264:
                try {
                    JSONObject jsonObject = response.get().getJSONObject("data");
                    name.setText(jsonObject.optString("nickName"));
                    Utils.loadCircleImg(QrCodeActivity.this, jsonObject.optString("avatar"), avtar);
                    QRurl = jsonObject.optString("qrCode");
                    // QRurl is stored before the load, so saving and sharing use the same URL that
                    // the view shows.
                    Glide.with(this).load(QRurl).into(erweima);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void checkPermission() {
        //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (getPackageManager().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED &&
                getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            //用户已经同意该权限
            saveBitmap();
        } else {
            //rxPermission
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            saveBitmap();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Utils.Toast("保存失败");
                        }
                    });
            // This only logs the grant state at this moment. The decision to save is made in the
            // subscriber above.
            boolean a = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Logger.d("Granted:" + a);

        }

    }

    /**
     * The image is fetched again as a Bitmap through Glide instead of being read from erweima.
     * Only a bitmap that is ready reaches onResourceReady. An empty or null QRurl shows a failure
     * toast instead.
     */
    private void saveBitmap() {
        if (!TextUtils.isEmpty(QRurl)) {
            Glide.with(this).asBitmap().load(QRurl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // SDK level 29 (Android 10) and later use saveImageToAndroidQGallery, and
                    // earlier levels use saveImageToGallery. Both are given the file name qr.png.
                    if (Build.VERSION.SDK_INT < 29) {
                        Utils.saveImageToGallery(QrCodeActivity.this, resource, "qr.png");
                    } else {
                        Utils.saveImageToAndroidQGallery(QrCodeActivity.this, resource, "qr.png");
                    }

                }
            });

        } else {
            Utils.Toast("保存失败");
        }
    }

    public void weiXin() {
        // Passes QRurl and the default avatar resource to ShareUtils.shareWeb for the WEIXIN
        // platform, along with three empty strings.
        ShareUtils.shareWeb(this, "", "", "", QRurl, R.mipmap.default_avtar, SHARE_MEDIA.WEIXIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also passed to UMShareAPI, so that a share which returns through
        // this activity reaches the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shares the code image itself, not a link, to a single platform. This is the method
     * ShareItemClickListener calls. QRurl is used here without an empty check.
     */
    final void share(SHARE_MEDIA platform) {
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(new UMImage(this, QRurl))
                .setCallback(shareListener).share();
    }

    /**
     * Click handler for the share popup items. It dismisses mPopwindow and sends each item to
     * share with a matching platform.
     */
    private View.OnClickListener itemsOnClick = new ShareItemClickListener(QrCodeActivity.this);


    /**
     * Each share outcome shows a short toast, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Utils.Toast("成功 ");


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.Toast("失败 ");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.Toast("取消 ");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance obtained for this activity, after the activity's own
        // teardown.
        UMShareAPI.get(this).release();
    }
}
