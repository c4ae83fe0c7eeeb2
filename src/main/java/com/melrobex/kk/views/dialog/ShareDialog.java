/*
 * Shows a share sheet that sends a web link card, built from the constructor's title, link and
 * image, to one of four targets through the share library. It then records the share on the server
 * and in app events. A click goes to onViewClicked, which picks a content mode from type, and then
 * to dealShare, which checks that the target app is installed. getShareContent then builds the
 * card, and share starts it, records it by type and dismisses the dialog. onCreate must run before
 * any click, because it creates the request object that share uses. The result handler of that
 * request stores the reward outcome in GlobalUtil.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShareDialog extends BaseDialog {

    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.share_cancle)
    TextView shareCancle;
    Activity activity;
    Context context;
    String mainId;
    String title;
    /**
     * type is a string code that chooses the card text, the image and the server call that records
     * the share. Every click path calls equals on it.
     */
    String type;
    String jumpUrl;

    /**
     * imageUrl is either null or the given address with a resize query appended for a 70 by 70
     * thumbnail. It stays null when the given image is null or empty, and then no thumbnail is
     * set.
     */
    String imageUrl;
    /**
     * For types 1, 2 and 4, share posts one event chosen by this value: 1, 2, 3 and 5 each map to
     * an event type, and any other value posts nothing.
     */
    int mLocation;
    /**
     * Read only when mLocation is 2; the eight-argument constructor leaves it at 0.
     */
    int mTreadType;
    /**
     * This dialog's own window, set in onCreate.
     */
    Window window;
    HttpRequest httpRequest;

    /**
     * Uses the same image rule as the other constructor, except that types 8 and 9 keep the given
     * image here.
     */
    public ShareDialog(@NonNull Context context, Activity activity, String mainId, String title, String type, String jumpUrl, String imageUrl, int mLocation) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.activity = activity;
        this.mainId = mainId;
        this.title = title;
        this.type = type;
        this.jumpUrl = jumpUrl;
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl + "?x-oss-process=image/resize,m_fixed,h_70,w_70";
        }
        this.mLocation = mLocation;
    }


    public ShareDialog(@NonNull Context context, Activity activity, String mainId, String title, String type, String jumpUrl, String imageUrl, int mLocation, int mTreadType) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.activity = activity;
        this.mainId = mainId;
        this.title = title;
        this.type = type;
        this.jumpUrl = jumpUrl;
        // Types 8 and 9 replace the given image with a fixed logo, which then gets the same resize
        // suffix below.
        if ("8".equals(type) || "9".equals(type)) {
            imageUrl = "https://static.example/logo/logo.png";
        }
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl + "?x-oss-process=image/resize,m_fixed,h_70,w_70";
        }
        this.mLocation = mLocation;
        this.mTreadType = mTreadType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.share_dialog_layout, null));
        ButterKnife.bind(this);
        httpRequest = new HttpRequest();

        // The handler acts only on request code 626, which share passes to each of its three
        // counting calls.
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // If the response has no data object, the call below throws and the catch
                    // leaves the GlobalUtil fields as they were.
                    JSONObject jsonObject = response.get().optJSONObject("data");
                    switch (what) {
                        case 626://分享成功赠送金币
                            // A reported gold gift sets the flag and the count in GlobalUtil.
                            // Otherwise the flag is reset to false and the count to 0, so an
                            // earlier reward does not carry over.
                            if (jsonObject.optBoolean("hasGiveGold")) {
                                GlobalUtil.isShowCoinPresentDialog = true;
                                GlobalUtil.goldCount = jsonObject.optLong("goldCount");
                            } else {
                                GlobalUtil.isShowCoinPresentDialog = false;
                                GlobalUtil.goldCount = 0;
                            }
                            break;
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
        window = this.getWindow();
        // The sheet sits at the bottom of the screen with a 20 dp gap below it, converted to
        // pixels for this device by Utils.dip2px.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        window.getDecorView().setPadding(0, 0, 0, Utils.dip2px(context, 20));


    }


    @OnClick({R.id.ll_sharepengyou, R.id.ll_shareqq, R.id.ll_qqkongjian, R.id.ll_shareweixin, R.id.share_cancle})
    public void onViewClicked(View view) {

        // Types 5 and 6 use content mode 1 and all other types use mode 0. For example, type 6
        // sent to QQ takes mode 1 with target 2, which gives the recruiting title.
        if (type.equals("5") || type.equals("6")) {
            dealShare(view, 1);
        } else {
            dealShare(view, 0);
        }
    }


    private void dealShare(View view, int i) {
        // Each target first checks that its app is installed; if it is not, a toast is shown,
        // nothing is shared and the dialog stays open. The target code passed to getShareContent
        // is 1 for WEIXIN_CIRCLE, 2 for QQ, 3 for QZONE and 0 for WEIXIN. Only 2 changes the text,
        // and only in mode 1.
        switch (view.getId()) {
            case R.id.ll_sharepengyou://朋友圈
                if (isWXAvailable()) {
                    UMWeb web1 = getShareContent(i, 1);
                    share(SHARE_MEDIA.WEIXIN_CIRCLE, web1);
                } else {
                    Utils.Toast("请安装微信后重试");
                }
                break;
            case R.id.ll_shareqq://qq
                if (isQQClientAvailable()) {
                    UMWeb web2 = getShareContent(i, 2);
                    share(SHARE_MEDIA.QQ, web2);
                } else {
                    Utils.Toast("请安装QQ后重试");
                }
                break;
            case R.id.ll_qqkongjian://QQ空间
                if (isQQClientAvailable()) {
                    UMWeb web3 = getShareContent(i, 3);
                    share(SHARE_MEDIA.QZONE, web3);
                } else {
                    Utils.Toast("请安装QQ后重试");
                }
                break;
            case R.id.ll_shareweixin://微信
                if (isWXAvailable()) {
                    UMWeb web4 = getShareContent(i, 0);
                    share(SHARE_MEDIA.WEIXIN, web4);
                } else {
                    Utils.Toast("请安装微信后重试");
                }
                break;
            case R.id.share_cancle:
                dismiss();
                break;

        }
    }

    /**
     * Builds the card in two steps. First, mode i and target j set the title, description and
     * thumbnail. Then types 7, 8 and 9 override the title and description but keep the thumbnail.
     * For example, type 5 sent to QQ gives i 1 and j 2, so the title is the job-seeking line and
     * the given title becomes the description.
     */
    private UMWeb getShareContent(int i, int j) {
        UMWeb web = new UMWeb(jumpUrl);
        if (i == 0) {
            web.setTitle(title);
            web.setDescription("做餐饮，我们想给你更多");
            if (!TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(context, imageUrl));
            }
        } else {
            if (j == 2) {
                if (type.equals("6")) {
                    web.setTitle("我给你分享了1个餐饮招聘信息，快来看看！");
                } else {
                    web.setTitle("我给你分享了1个餐饮求职信息，快来看看！");
                }
                web.setDescription(title);
                if (!TextUtils.isEmpty(imageUrl)) {
                    web.setThumb(new UMImage(context, imageUrl));
                }
            } else {
                web.setTitle(title);
                web.setDescription("同城餐厅招工&找活直聘平台");
                if (!TextUtils.isEmpty(imageUrl)) {
                    web.setThumb(new UMImage(context, imageUrl));
                }
            }
        }
        // These overrides run after the branches above, so for types 7, 8 and 9 neither the mode
        // nor the target changes the text.
        if (type.equals("7")) {
            web.setTitle("餐饮油烟管控地址查询");
            web.setDescription(title);
        }
        if (type.equals("8")) {
            web.setTitle("食品安全，共建共享|“餐饮圈”食安知识小课堂，让科普变得更有趣！");
            web.setDescription("食品安全知识get起来！餐饮服务食品安全操作规范、餐饮服务食品安全重点知识讲解、从业人员健康管理要求……“餐饮圈”通过丰富多彩的趣味课堂，与您一同学习食品安全知识。");
        }
        if (type.equals("9")) {
            web.setTitle("食品安全，共建共享|“餐饮圈”趣味知识问答，诚邀您报名参与！");
            web.setDescription("以食品安全为主题，开展趣味知识问答活动，旨在普及食品安全知识，提高人民群众科学素养和维权能力，增强社会监督意识，营造人人关心食品安全的浓厚氛围。");
        }
        return web;
    }

    /**
     * The share is started, counted and the dialog dismissed at once, without waiting for
     * shareListener. The count therefore does not depend on how the share ends.
     */
    private void share(SHARE_MEDIA share_media, UMWeb web) {
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(shareListener).share();
        // Types 1, 2 and 4 use one counting call that also sends the type, plus an event chosen by
        // mLocation. Types 5 and 6 each have their own call and post no event, and any other type
        // is not counted.
        if (type.equals("1") || type.equals("2") || type.equals("4")) {
            httpRequest.addShareNumber(mainId, type, 626);
            if (mLocation == 1) {
                MessageEvent refresh = new MessageEvent("", EventTypeUtil.Share_Info);
                EventBus.getDefault().post(refresh);
            } else if (mLocation == 2) {
                MessageEvent refresh = new MessageEvent("", EventTypeUtil.Share_Treads);
                // The list that opened the dialog counts the share: its type rides as position.
                refresh.setPosition(mTreadType);
                EventBus.getDefault().post(refresh);
            } else if (mLocation == 3) {
                MessageEvent refresh = new MessageEvent("", EventTypeUtil.Share_Recomment);
                EventBus.getDefault().post(refresh);
            } else if (mLocation == 5) {
                MessageEvent refresh = new MessageEvent("", EventTypeUtil.Share_CirclesV260);
                EventBus.getDefault().post(refresh);
            }
        } else if (type.equals("5")) {
            httpRequest.addShareFindWorkNumber(mainId, 626);
        } else if (type.equals("6")) {
            httpRequest.addShareRecruitNumber(mainId, 626);
        }

        dismiss();
    }

    /**
     * All four callbacks are empty, so this class never sees whether a share succeeded, failed or
     * was cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }
    };

    /**
     * 是否安装微信
     */
    public boolean isWXAvailable() {
        // Lists all installed packages with no flags and compares each name in turn; returns false
        // when the named package is absent.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否安装QQ
     */
    public boolean isQQClientAvailable() {
        // Same scan as isWXAvailable with a different package name; both the QQ and the QZONE
        // clicks use it.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).packageName.equals("com.tencent.mobileqq")) {
                return true;
            }
        }
        return false;
    }
}
