/*
 * Presenter for the home screen: start requests the startup ad, and the other methods ask
 * HomeModel for version info, new-message state, coin rewards and binding, each tagged with a what
 * code. Retrofit replies come back to onRetrofitRequestSucess, which switches on that code to set
 * message dots, show an upgrade dialog, show or download an ad, or pass coin tips to the view. A
 * video ad is saved to storage by downLoad and recorded in DBManager once the download finishes.
 * Preferences remember which version prompt and which one-time ad were already shown.
 */
package com.melrobex.kk.ui.home.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.request.Download;
import com.melrobex.kk.request.DownloadCallback;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.home.contract.HomeContract;
import com.melrobex.kk.ui.home.model.HomeModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ADDialog;
import com.melrobex.kk.widget.UpdateVerisonDialog;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View>
        implements HomeContract.Presenter {
    /**
     * Holds the running download; every terminal callback sets it back to null.
     */
    private DownloadRequest mRequest;
    /**
     * Folder chosen by downLoad and read again by its onFinish callback when the database row is
     * written.
     */
    String path = "";

    public HomePresenter() {
        // Passes false to the inherited loading flag before any request is made.
        setIsShowLoading(false);
    }

    @Override
    protected HomeContract.Model createModule() {
        return new HomeModel(callBack);
    }

    @Override
    public void start() {
        // 402 routes the startup ad reply to its case below.
        getModule().getAdInfo("AdCode_Startup", 402);
    }

    @Override
    public void onRequestSucess(int what, Response<org.json.JSONObject> response) {

    }


    @Override
    public void onRetrofitRequestSucess(int what, RetrofitResponse response) {
        JSONObject jsonObject;
        switch (what) {
            case 658:
                // Data must be a Boolean here, since it is cast without a check; the view gets 1
                // for true and 0 for false.
                if ((boolean) response.getData()) {
                    getView().setDots(1);
                } else {
                    getView().setDots(0);
                }
                break;
            case 368:
                jsonObject = JSONObject.parseObject(response.getData().toString());
                String versionShow = jsonObject.getString("versionShow");
                int clientType = jsonObject.getInteger("clientType");
                int systemType = jsonObject.getInteger("systemType");
                int forceUpgrade = jsonObject.getInteger("forceUpgrade");
                int versionNum = jsonObject.getInteger("versionNum");
                String resourceUrl = jsonObject.getString("resourceUrl");
                String explain = jsonObject.getString("explain");
                // Only systemType 1 with clientType 2 is acted on; any other combination is
                // dropped.
                if (systemType == 1 && clientType == 2) {
                    // The prompt shows only if the installed version is older than versionNum and
                    // versionNum differs from the saved one. For example installed 120, server 121
                    // and saved 0 show the dialog; a non-forced prompt then saves 121, so the next
                    // check with the same reply is skipped.
                    if (Utils.getVersionCode() < versionNum && versionNum != PreferenceUtils.getPrefsIntValue("versionNum", 0, KKApplication.getContext())) {
                        UpdateVerisonDialog dialog = new UpdateVerisonDialog(getContext(), R.style.Dialog);
                        dialog.show();
                        dialog.setDialogText(versionShow, explain, forceUpgrade == 1 ? true : false).setUploadUrl(resourceUrl);
                        // A forced upgrade saves nothing, so it reappears on every check until the
                        // installed version catches up.
                        if (forceUpgrade != 1) {
                            PreferenceUtils.savePrefsIntValue("versionNum", versionNum, KKApplication.getContext());
                        } else {
                            // Cancelling a forced dialog finishes the host screen, which needs
                            // getContext() to be an Activity for the cast.
                            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    ((Activity) getContext()).finish();
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
                break;
            case 402:
                // With no ad the method returns at once, before any dialog is created.
                if (response.getData() == null) {
                    return;
                }
                ADDialog dialog = new ADDialog(getContext());
                AdvertisementBean bean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                // At least one image is required, since every branch below reads element 0.
                if (bean != null && bean.getImages() != null && bean.getImages().size() > 0) {
                    int advertType = bean.getAdvertType();
                    int popType = bean.getPopType();
                    String advertId = bean.getId();
                    int duration = bean.getDuration();
                    Logger.d("advertType =" + advertType);
                    // Type 2 shows the first image in ADDialog, type 3 downloads it as media, and
                    // any other type does nothing.
                    if (advertType == 2) {
                        if (popType == 1) {
                            // The advert id doubles as a preference key: the dialog shows while
                            // its value is not "true", and the save below marks it, so each such
                            // ad appears once per id.
                            String val = PreferenceUtils.getPrefsStringValue(advertId, "false", getContext());
                            if (!val.equals("true")) {
                                dialog.setImgurl(bean.getImages().get(0).getImage());
                                dialog.show();
                                // A tap passes the image's link type, URL and android field to
                                // Utils.clickAdImage and then closes the dialog.
                                dialog.setOnImageclickListener(v -> {
                                    Utils.clickAdImage(bean.getImages().get(0).getLinkType(), bean.getImages().get(0).getUrl(), bean.getImages().get(0).getAndroid(), getContext());
                                    dialog.dismiss();
                                });
                            }
                            // Runs whether or not the dialog was shown, so the id stays marked.
                            PreferenceUtils.savePrefsStringValue(advertId, "true", getContext());
                        } else if (popType == 2) {
                            Logger.d("popType =2");
                            dialog.setImgurl(bean.getImages().get(0).getImage());
                            dialog.show();
                            dialog.setOnImageclickListener(v -> {
                                Utils.clickAdImage(bean.getImages().get(0).getLinkType(), bean.getImages().get(0).getUrl(), bean.getImages().get(0).getAndroid(), getContext());
                                dialog.dismiss();
                            });
                        }
                    } else if (advertType == 3) {//视频
                        // Passes the media URL, id, duration as a string and the link fields so
                        // that onFinish can store them together.
                        downLoad(bean.getImages().get(0).getImage(), advertId, duration + "", bean.getImages().get(0).getLinkType(), bean.getImages().get(0).getUrl(), bean.getImages().get(0).getAndroid());
                    }


                }
                break;
            case 663:
                jsonObject = JSONObject.parseObject(response.getData().toString());
                boolean whetherAddGoldCoin = jsonObject.getBoolean("whetherAddGoldCoin");
                long rewardGold = jsonObject.getLong("rewardGold");
                // Tips reach the view only when the flag is true.
                if (whetherAddGoldCoin) {
                    getView().setPresentCoinTips(whetherAddGoldCoin, rewardGold);
                }
                break;
        }
    }

    @Override
    public int getUnreadMsg() {
        int unreadTotalMsg = getModule().getUnreadMsg();
        return unreadTotalMsg;
    }

    @Override
    public void bindServices() {
        Logger.d("bindServices --");
    }

    @Override
    public void unbindServices() {
    }


    @Override
    public void updateVersionInfo() {
        // 368 links this request to the upgrade case above.
        getModule().updateVersionInfo(368);
    }

    @Override
    public void setImmersionBar(int color) {

    }

    @Override
    public void queryUserHasNewMessage() {
        // 658 routes the reply to the case that sets the message dots.
        getModule().queryUserHasNewMessage(658);
    }

    @Override
    public void presentCoinTips() {
        // 663 routes the reply to the coin tips case.
        getModule().presentCoinTips(663);
    }

    @Override
    public void bindRelationship() {
        getModule().bindRelationship(664);
    }

    private void downLoad(String mediaUrl, String ID, String videoTime, int linkType, String url, String android) {
        // When Utils.isAndroidQ is true the app-specific external files folder is used; otherwise
        // a folder at the root of shared external storage.
        if (Utils.isAndroidQ()) {
            path = KKApplication.getContext().getExternalFilesDir(null) + "/kuaikuai/";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kuaikuai/";
        }
        // The file name keeps its leading slash: a URL ending in a/b/clip.mp4 gives /clip.mp4.
        String fileName = mediaUrl.substring(mediaUrl.lastIndexOf("/"));
        File file = new File(path);
        // mkdirs also creates any missing parent folders; its result is only logged.
        if (!file.exists()) {
            Logger.d("dir:" + file.mkdirs());
        }
        mRequest = new DownloadRequest(mediaUrl, RequestMethod.GET, path, fileName, true, false);
        // Tags the request with this presenter, so NoHttp can cancel it by that sign.
        mRequest.setCancelSign(HomePresenter.this);

        // The 0 passed is the download's own what code on the shared downloader.
        Download.getInstance().download(0, mRequest, new DownloadCallback(getContext()) {
            @Override
            public void onStart(int what, boolean isResume, long beforeLength, Headers headers, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                Logger.d("progress:" + progress + " fileCount:" + fileCount + " speed:" + speed);
            }

            @Override
            public void onFinish(int what, String filePath) {
                // Clears the finished request, then stores one row with the advert id, duration,
                // file name, folder and link fields.
                mRequest = null;
                //视频下载完成
                DBManager.getInstance().insert(ID, videoTime + "", fileName, path, linkType, url, android);
            }

            @Override
            public void onException(String error) {
                // Failure and cancel only clear the request and write no row, so only finished
                // downloads are recorded.
                mRequest = null;
            }

            @Override
            public void onCancel(int what) {
                mRequest = null;
            }
        });

    }
}
