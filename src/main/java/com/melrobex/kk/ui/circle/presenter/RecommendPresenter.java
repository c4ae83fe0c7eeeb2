/*
 * Backs the recommend feed: it loads recommended circles (614) and a paged article feed (624), and
 * sends follow and praise actions (641, 645, 646). It also handles an update check (368), a guide
 * page (597), a banner advert (336) and a popup advert (402). Each request method hands
 * RecommendModel a fixed code that onRetrofitRequestSucess switches on. The update check and popup
 * advert act here directly by showing dialogs and writing preferences, and an advert of type 3 is
 * downloaded by downLoad and recorded through DBManager once the file is saved.
 */
package com.melrobex.kk.ui.circle.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.MainRecommendBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.request.Download;
import com.melrobex.kk.request.DownloadCallback;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.RecommendContract;
import com.melrobex.kk.ui.circle.model.RecommendModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ADDialog;
import com.melrobex.kk.widget.UpdateVerisonDialog;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> implements RecommendContract.Presenter {

    /**
     * mRequest holds the running download and is set back to null by the exception, finish and
     * cancel callbacks, but not by onStart or onProgress.
     */
    private DownloadRequest mRequest;
    /**
     * path is the cache directory chosen by downLoad; the onFinish callback reads this field when
     * it writes the database row.
     */
    String path = "";

    public RecommendPresenter() {
        setIsShowLoading(false);
    }

    @Override
    protected RecommendContract.Model createModule() {
        return new RecommendModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

        Gson gson = new Gson();
        switch (requestCode) {
            case 614:
                List<CircleBean> resultLis_1 = (List<CircleBean>) gson.fromJson(response.getData().toString(), new TypeToken<List<CircleBean>>() {
                }.getType());
                getView().setCircleList(resultLis_1);

                break;
            case 624:
                JSONObject object3 = JSONObject.parseObject(response.getData().toString());
                // The feed reports paging with an "isLastPage" flag and puts its items under
                // "resultList" rather than the "total"/"list" pair; a missing flag throws
                // NullPointerException on unboxing.
                boolean isLastPage = object3.getBoolean("isLastPage");
                String list2 = object3.getString("resultList");
                List<MainRecommendBean> resultLis_2 = (List<MainRecommendBean>) gson.fromJson(list2, new TypeToken<List<MainRecommendBean>>() {
                }.getType());
                getView().setRecomentList(resultLis_2, isLastPage);
                break;
            case 641:
                JSONObject objectFollow_1 = JSONObject.parseObject(response.getData().toString());
                int followStatus = objectFollow_1.getInteger("followStatus");
                getView().setFollowResult(followStatus);
                break;
            case 645:
                // 0 tells the view a praise was added (code 645) and 1 that it was removed (code
                // 646).
                getView().setPraiseResult(0);
                break;
            case 646:
                getView().setPraiseResult(1);
                break;
            case 368:
                JSONObject updateJo = JSONObject.parseObject(response.getData().toString());
                String versionShow = updateJo.getString("versionShow");
                int clientType = updateJo.getInteger("clientType");
                int systemType = updateJo.getInteger("systemType");
                int forceUpgrade = updateJo.getInteger("forceUpgrade");//是否强制更新 0表示非强制，1表示强制
                int versionNum = updateJo.getInteger("versionNum");//版本号
                String resourceUrl = updateJo.getString("resourceUrl");//地址
                String explain = updateJo.getString("explain");//说明
                // The dialog appears only when systemType is 1, clientType is 2, the installed
                // version code is below versionNum, and versionNum differs from the value stored
                // under "versionNum" (default 0). For example, installed 30, server 32 and stored
                // 0 shows the dialog; if the update is not forced, 32 is stored and the same offer
                // is not shown again, while a forced update is never stored and reappears on every
                // check.
                if (systemType == 1 && clientType == 2) {
                    if (Utils.getVersionCode() < versionNum && versionNum != PreferenceUtils.getPrefsIntValue("versionNum", 0, KKApplication.getContext())){
                        final UpdateVerisonDialog updialog = new UpdateVerisonDialog(getContext(), R.style.Dialog);
                        updialog.show();
                        updialog.setDialogText(versionShow, explain, forceUpgrade == 1 ? true : false).setUploadUrl(resourceUrl);
                        if (forceUpgrade != 1){
                            PreferenceUtils.savePrefsIntValue("versionNum", versionNum, KKApplication.getContext());
                        }else{
                            // For a forced update, cancelling the dialog finishes the host screen,
                            // which needs getContext() to be an Activity or the cast throws
                            // ClassCastException.
                            updialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    ((Activity)getContext()).finish();
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
                break;
            case 597:
                getView().setGuidePageResult();
                break;
            case 336:
                AdvertisementBean adbean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                getView().setBannerData(adbean);
                break;
            case 402:
                // A null payload returns before any dialog is created.
                if(response.getData()==null){
                    return;
                }
                ADDialog dialog = new ADDialog(getContext());
                AdvertisementBean bean = JSON.parseObject(response.getData().toString(), AdvertisementBean.class);
                // Only the first image of the advert is used, and an advert with a null or empty
                // image list does nothing.
                if(bean!=null&&bean.getImages()!=null&&bean.getImages().size()>0){
                    //判断是弹窗展示图片还是下载缓存图片
                    int advertType = bean.getAdvertType();
                    //1：只展示一次，2：每次都展示
                    int popType=bean.getPopType();
                    String advertId=bean.getId();
                    int duration=bean.getDuration();

                    Logger.d("advertType ="+advertType);
                    if(advertType==2){
                        if(popType==1){
                            // Show-once adverts are keyed in preferences by advert id with the
                            // string "true"; the flag is written after the check whether or not
                            // the dialog was shown, so the first response shows it and later ones
                            // skip it.
                            if(!PreferenceUtils.getPrefsStringValue(advertId,"false",getContext()).equals("true")){
                                dialog.setImgurl(bean.getImages().get(0).getImage());
                                dialog.show();
                                dialog.setOnImageclickListener(view -> {
                                    Utils.clickAdImage(bean.getImages().get(0).getLinkType(),bean.getImages().get(0).getUrl(),bean.getImages().get(0).getAndroid(),getContext());
                                    dialog.dismiss();
                                });
                            }
                            PreferenceUtils.savePrefsStringValue(advertId,"true",getContext());
                        }else if(popType==2){
                            Logger.d("popType =2");
                            dialog.setImgurl(bean.getImages().get(0).getImage());
                            dialog.show();
                            dialog.setOnImageclickListener(view -> {
                                Utils.clickAdImage(bean.getImages().get(0).getLinkType(),bean.getImages().get(0).getUrl(),bean.getImages().get(0).getAndroid(),getContext());
                                dialog.dismiss();
                            });
                        }
                    }else if(advertType==3){
                        //下载并缓存
                        downLoad(bean.getImages().get(0).getImage(),advertId,duration+"",bean.getImages().get(0).getLinkType(),bean.getImages().get(0).getUrl(),bean.getImages().get(0).getAndroid());
                    }
                }
                break;
        }
    }

    private void downLoad(String url,String id,String longTime,int linkType,String link,String linkAndroid){
        // When Utils.isAndroidQ() is true the app-specific external files directory is used;
        // otherwise a "kuaikuai" folder at the root of shared external storage.
        if (Utils.isAndroidQ()) {
            path = KKApplication.getContext().getExternalFilesDir(null)+"/kuaikuai/";
        }else{
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"kuaikuai/";
        }
        // fileName keeps the leading slash, so "img/ad/a.png" gives "/a.png"; a URL with no slash
        // makes lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String fileName = url.substring(url.lastIndexOf("/"));
        // 创建目录
        File appDir = new File(path);
        if (!appDir.exists()) {
            // The result of mkdirs is logged, and the download starts either way.
            Logger.d("dir:"+appDir.mkdirs());
        }

         mRequest = new DownloadRequest(url, RequestMethod.GET, path, fileName, true, false);
        // 设置取消标记。
        mRequest.setCancelSign(RecommendPresenter.this);

        // 开始下载。
        Download.getInstance().download(0, mRequest, new DownloadCallback(getContext()) {
            @Override
            public void onException(String error) {
                mRequest = null;
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                Logger.d("progress:"+progress +" fileCount:"+fileCount+" speed:"+speed);
            }

            @Override
            public void onFinish(int what, String filePath) {
                mRequest = null;
                // The row is written only after the download finishes, storing the advert id,
                // duration, file name, directory and link fields together.
                DBManager.getInstance().insert(id,""+longTime,fileName,path,linkType,link,linkAndroid);
            }

            @Override
            public void onCancel(int what) {
                mRequest = null;
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }
        });
    }

    @Override
    public void queryRecommendCircleList() {
        getModule().queryRecommendCircleList(614);
    }

    @Override
    public void getArticleDynamicList(int pageNum, int pageSize, int dynamicCategory) {
        // The presenter keeps no page counter; the caller supplies pageNum and learns the last
        // page from the isLastPage flag that code 624 reports.
        getModule().getArticleDynamicList(pageNum, pageSize, dynamicCategory, 624);
    }

    @Override
    public void followUser(int status, String userId) {
        getModule().followUser(status, userId, 641);
    }

    @Override
    public void addPraise(String moment, int type) {
        getModule().addPraise(moment, type, 645);
    }

    @Override
    public void delPraise(String moment, int type) {
        getModule().delPraise(moment, type, 646);
    }

    @Override
    public void updateVersionInfo() {
        getModule().updateVersionInfo(368);
    }

    @Override
    public void getGuidePage() {
        getModule().getGuidePage(597);
    }

    @Override
    public void getAvdBanner(String advertPosition) {
        // The reply arrives under code 336 and is parsed by fastjson into a single
        // AdvertisementBean for setBannerData.
        getModule().getAvdBanner(advertPosition, 336);
    }
}
