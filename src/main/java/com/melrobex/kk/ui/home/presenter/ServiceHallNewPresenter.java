/*
 * Presenter for the service hall home screen that asks its model for popup and banner ads, column
 * and operation lists, hot activities, recommendations and service express items, each request
 * tagged with a numeric request code. Every reply comes back through onRequestSucess, which
 * switches on that code, parses the "data" field with Gson or fastjson and hands the result to the
 * matching view setter. Popup ads may open an ADDialog at once, or for video ads start a file
 * download whose finished record is written through DBManager. An update reply can open a version
 * dialog, with the last offered optional version kept in preferences. start issues the popup
 * request; refresh repeats every other request from start.
 */
package com.melrobex.kk.ui.home.presenter;

import android.app.Activity;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.activity.HotActivityBean;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.bean.service.ColumnBean;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.FuWuKuaiBaoBean;
import com.melrobex.kk.bean.service.ProvideTypeBean;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.request.Download;
import com.melrobex.kk.request.DownloadCallback;
import com.melrobex.kk.ui.home.contract.ServiceHallNewContract;
import com.melrobex.kk.ui.home.model.ServiceHallNewModel;
import com.melrobex.kk.utils.LocationPreferenceUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceHallNewPresenter extends BasePresenter<ServiceHallNewContract.Model, ServiceHallNewContract.View> implements ServiceHallNewContract.Presenter {

    @Override
    protected ServiceHallNewContract.Model createModule() {
        return new ServiceHallNewModel(mRequestResult, getContext());
    }

    @Override
    public void start() {
        // Only start asks for the popup ad (code 515), so refresh reloads the page without showing
        // the popup again.
        getModule().getAdInfo("AdCode_Popup", 515);// startup popup
        getModule().getColumnList(516);// column list
        getModule().getAdInfo("AdCode_HomePageBanner", 336);// service hall banner
        // The hot activity and recommended area requests both send the city stored under
        // "city_value" in location preferences.
        getModule().getHotActivity(LocationPreferenceUtils.getPrefsStringValue("city_value"), 393);// hot activity area
        getModule().getRecommendeArea(LocationPreferenceUtils.getPrefsStringValue("city_value"), 392);// recommended area
        getModule().listServiceExpress(567); // service express list
        // The arguments 1 and 4 are passed through unchanged as getFirstLevelOperation's pageNum
        // and page parameters.
        getModule().getFirstLevelOperation(1, 4, 581); // first level operation list
        getModule().getSecondLevelOperation(582); // second level operation list
    }

    @Override
    public void onRequestSucess(int rCode, Response<JSONObject> response) {
        JSONObject object = response.get();
        Gson gson = new Gson();
        List<ColumnBean> ColumnList;
        List<HotActivityBean> HotActivity;
        List<ProductInfoBean.ListBean> recommendeArea;
        List<ProvideTypeBean> listProvideType;
        switch (rCode) {
            case 516:
                // The view always gets a non-null list: an empty one when "data" is missing or is
                // an empty array.
                ColumnList = new ArrayList<>();

                if (object.optJSONArray("data") != null && object.optJSONArray("data").length() > 0)
                    ColumnList = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<ColumnBean>>() {
                    }.getType());


                getView().setColumnList(ColumnList);
                break;
            case 393:
                // With no "data" array the method returns before calling the view, so the hot
                // activity area keeps whatever it showed last.
                if (object.optJSONArray("data") == null) return;
                HotActivity = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<HotActivityBean>>() {

                }.getType());

                getView().setHotActivity(HotActivity);
                break;
            case 392:
                recommendeArea = new ArrayList<>();

                // Unlike the column list there is no length check, but an empty array still parses
                // to an empty list.
                if (object.optJSONArray("data") != null)
                    recommendeArea = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<ProductInfoBean.ListBean>>() {
                }.getType());


                getView().setRecommendeArea(recommendeArea);
                break;
            case 400:
                listProvideType = new ArrayList<>();

                if (object.optJSONArray("data") != null && object.optJSONArray("data").length() > 0)
                    listProvideType = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<ProvideTypeBean>>() {
                    }.getType());

                break;
            case 402:
                if (object.optString("data") == null) return;

                ADDialog adDialog = new ADDialog(getContext());
                AdvertisementBean advertisementBean = JSON.parseObject(object.optString("data"), AdvertisementBean.class);
                // The dialog needs at least one image, because every branch below reads only
                // images.get(0).
                if (advertisementBean != null && advertisementBean.getImages() != null && advertisementBean.getImages().size() > 0) {
                    int advertType = advertisementBean.getAdvertType();
                    int popType = advertisementBean.getPopType();
                    String id = advertisementBean.getId();
                    int duration = advertisementBean.getDuration();


                    Logger.d("advertType =" + advertType);
                    if (advertType == 2) { // image
                        // The key is the ad id: the dialog opens only if the stored value for that
                        // id is not "true". The id is then marked "true" whether or not it was
                        // shown, so a later reply with the same id, for example id X on a second
                        // launch, skips the dialog.
                        if (popType == 1) {// shown only once per user (counted anew after reinstalling the app)
                            if (!PreferenceUtils.getPrefsStringValue(id, "false", getContext()).equals("true")) {
                                adDialog.setImgurl(advertisementBean.getImages().get(0).getImage());
                                adDialog.show();
                                // A tap hands the first image's link type, url and Android target
                                // to Utils.clickAdImage, then closes the dialog.
                                adDialog.setOnImageclickListener(v -> {
                                    Utils.clickAdImage(advertisementBean.getImages().get(0).getLinkType(), advertisementBean.getImages().get(0).getUrl(), advertisementBean.getImages().get(0).getAndroid(), getContext());
                                    adDialog.dismiss();
                                });
                            }
                            PreferenceUtils.savePrefsStringValue(id, "true", getContext());
                        } else if (popType == 2) {// shown every time
                            Logger.d("popType =2");
                            adDialog.setImgurl(advertisementBean.getImages().get(0).getImage());
                            adDialog.show();

                            adDialog.setOnImageclickListener(v -> {
                                Utils.clickAdImage(advertisementBean.getImages().get(0).getLinkType(), advertisementBean.getImages().get(0).getUrl(), advertisementBean.getImages().get(0).getAndroid(), getContext());
                                adDialog.dismiss();
                            });
                        }
                    } else if (advertisementBean.getAdvertType() == 3) {// video
                        // Video ads are not shown here: the video at the first image's address is
                        // downloaded, and the ad id, duration as text and link details go to
                        // downLoad to be recorded once the download finishes.
                        downLoad(advertisementBean.getImages().get(0).getImage(), id, duration + "", advertisementBean.getImages().get(0).getLinkType(), advertisementBean.getImages().get(0).getUrl(), advertisementBean.getImages().get(0).getAndroid());
                    }
                }
                break;
            // Same flow as the ad reply above, with two differences: a link type of 0 makes a tap
            // do nothing and leaves the dialog open, and there is no video branch.
            case 515:// startup popup
                if (object.optString("data") == null) return;

                ADDialog popupDialog = new ADDialog(getContext());
                AdvertisementBean popupBean = JSON.parseObject(object.optString("data"), AdvertisementBean.class);
                if (popupBean != null && popupBean.getImages() != null && popupBean.getImages().size() > 0) {
                    int advertType = popupBean.getAdvertType();
                    int popType = popupBean.getPopType();
                    // The link type is read once, before the dialog is built, so both click
                    // listeners test the same captured value.
                    int linkType = popupBean.getImages().get(0).getLinkType();
                    String id = popupBean.getId();

                    Logger.d("advertType =" + advertType);
                    if (advertType == 2) { // image
                        if (popType == 1) {// shown only once per user (counted anew after reinstalling the app)
                            if (!PreferenceUtils.getPrefsStringValue(id, "false", getContext()).equals("true")) {
                                popupDialog.setImgurl(popupBean.getImages().get(0).getImage());
                                popupDialog.show();
                                popupDialog.setOnImageclickListener(v -> {
                                    // link type 0 has no target, the click is ignored
                                    if (linkType == 0) return;
                                    Utils.clickAdImage(linkType, popupBean.getImages().get(0).getUrl(), popupBean.getImages().get(0).getAndroid(), getContext());
                                    popupDialog.dismiss();
                                });
                            }
                            // As above, the id is marked shown after the first reply, so this
                            // popup appears at most once per id.
                            PreferenceUtils.savePrefsStringValue(id, "true", getContext());
                        } else if (popType == 2) {// shown every time
                            Logger.d("popType =2");
                            popupDialog.setImgurl(popupBean.getImages().get(0).getImage());
                            popupDialog.show();

                            popupDialog.setOnImageclickListener(v -> {
                                if (linkType == 0) return;
                                Utils.clickAdImage(linkType, popupBean.getImages().get(0).getUrl(), popupBean.getImages().get(0).getAndroid(), getContext());
                                popupDialog.dismiss();
                            });
                        }
                    }
                }
                break;
            case 336:
                // The banner beans are passed to the view as parsed, with no check on their image
                // list.
                if (object.optString("data") != null) {
                    AdvertisementBean advBannerBean = JSON.parseObject(object.optString("data"), AdvertisementBean.class);
                    getView().setNewBannerData(advBannerBean);
                }
                break;
            case 593:
                if (object.optString("data") != null) {
                    AdvertisementBean advBannerSecondBean = JSON.parseObject(object.optString("data"), AdvertisementBean.class);
                    getView().setSecondBannerData(advBannerSecondBean);
                }
                break;
            case 405:
                if (object.optString("data") == null) return;
                HotActivityDetailBean hotactivityDetailBean = JSON.parseObject(object.optString("data"), HotActivityDetailBean.class);
                getView().setHotActivityDetail(hotactivityDetailBean);
                break;
            case 406:
                if (object.optString("data") == null) return;
                CompanyAuthBean companyAuthBean = JSON.parseObject(object.optString("data"), CompanyAuthBean.class);
                getView().setCompanyAuth(companyAuthBean);
                break;
            case 368: // app update
                // The update dialog opens only when systemType is 1, clientType is 2, the server's
                // versionNum is above the installed version code, and versionNum differs from the
                // one stored under "versionNum". Example: installed code 10, server 12, stored 0
                // opens the dialog.
                JSONObject rpsDate = response.get().optJSONObject("data");
                String versionShow = rpsDate.optString("versionShow");
                int clientType = rpsDate.optInt("clientType");
                int systemType = rpsDate.optInt("systemType");
                int forceUpgrade = rpsDate.optInt("forceUpgrade");
                int versionNum = rpsDate.optInt("versionNum");
                String resourceUrl = rpsDate.optString("resourceUrl");
                String explain = rpsDate.optString("explain");
                if (systemType == 1 && clientType == 2) {
                    if (Utils.getVersionCode() < versionNum) {
                        if (versionNum != PreferenceUtils.getPrefsIntValue("versionNum", 0, KKApplication.getContext())) {
                            UpdateVerisonDialog mUpdateverisonDialog = new UpdateVerisonDialog(getContext(), R.style.Dialog);
                            mUpdateverisonDialog.show();
                            mUpdateverisonDialog.setDialogText(versionShow, explain, forceUpgrade == 1 ? true : false).setUploadUrl(resourceUrl);
                            // For a forced upgrade, cancelling the dialog finishes the hosting
                            // Activity, so getContext() must be an Activity here. The version is
                            // not stored, so the dialog comes back on every check.
                            if (forceUpgrade == 1) {
                                mUpdateverisonDialog.setOnCancelListener(dialog -> {
                                    ((Activity) getContext()).finish();
                                    dialog.dismiss();
                                });
                            } else {
                                // Storing the optional version stops it being offered again: after
                                // 12 is saved, later replies with 12 are skipped until a higher
                                // number arrives.
                                PreferenceUtils.savePrefsIntValue("versionNum", versionNum, KKApplication.getContext());
                            }
                        }
                    }
                }

                break;
            case 567:// service express list
                List<FuWuKuaiBaoBean> ListServiceExpress = new ArrayList<>();
                // Gson parsing runs only for a non-empty array. Otherwise the empty list made
                // above is kept, so the view never receives null.
                ListServiceExpress = object.optJSONArray("data") != null && object.optJSONArray("data").length() > 0 ? gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<FuWuKuaiBaoBean>>() {
                }.getType()) : ListServiceExpress;
                getView().setListServiceExpress(ListServiceExpress);
                break;
            case 581:
                List<FirstLevelOperationBean> firstLevelOperation = new ArrayList<>();
                // The operation lists sit one level deeper, under data.list, rather than directly
                // in "data".
                JSONArray jsonArray = object.optJSONObject("data").optJSONArray("list");
                firstLevelOperation = jsonArray != null && jsonArray.length() > 0 ? gson.fromJson(jsonArray.toString(), new TypeToken<List<FirstLevelOperationBean>>() {
                }.getType()) : firstLevelOperation;
                getView().setFirstLevelOperations(firstLevelOperation);
                break;
            case 582:
                List<SecondLevelOperationBean> secondLevelOperationBeans = new ArrayList<>();
                JSONArray jsonArray2 = object.optJSONObject("data").optJSONArray("list");
                // There is no length check here, so an empty list array is parsed by Gson instead
                // of reusing the preset list.
                secondLevelOperationBeans = jsonArray2 != null ? gson.fromJson(jsonArray2.toString(), new TypeToken<List<SecondLevelOperationBean>>() {
                }.getType()) : secondLevelOperationBeans;
                getView().setSecondLevelOperations(secondLevelOperationBeans);
                break;
            case 594:
                // optBoolean gives false when "data" is absent or not a boolean, and in that case
                // the view does not jump.
                Boolean checkResult = object.optBoolean("data");
                if(checkResult){
                    getView().oneOperationJump();
                }

                break;
            case 595:
                Boolean twoCheckResult = object.optBoolean("data");
                if(twoCheckResult){
                    getView().twoOperationJump();
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void GetHotActivity() {
        getModule().getHotActivity(LocationPreferenceUtils.getPrefsStringValue("city_value"), 393);// hot activity area
    }

    @Override
    public void HotActivityDetail(String hotactivityid) {
        getModule().getHotActivityDetail(hotactivityid, 405);// hot activity detail
    }

    /**
     * Folder of the latest video download. downLoad sets it, and the finish callback reads it when
     * it writes the download record.
     */
    String path = "";
    /**
     * The in-flight download request. Each callback of the download (finish, exception, cancel)
     * sets it back to null.
     */
    private DownloadRequest mRequest;

    @Override
    public void getRecommendeArea() {
        getModule().getRecommendeArea(LocationPreferenceUtils.getPrefsStringValue("city_value"), 392);// recommended area
    }


    @Override
    public void getCompanyAuth() {
        getModule().getCompanyAuth(406);

    }

    @Override
    public void refresh() {
        getModule().getColumnList(516);// column list
        getModule().getAdInfo("AdCode_HomePageBanner", 336);// service hall banner
        getModule().getHotActivity(LocationPreferenceUtils.getPrefsStringValue("city_value"), 393);// hot activity area
        getModule().getRecommendeArea(LocationPreferenceUtils.getPrefsStringValue("city_value"), 392);// recommended area
        getModule().listServiceExpress(567); // service express list
        getModule().getFirstLevelOperation(1, 4, 581); // first level operation list
        getModule().getSecondLevelOperation(582); // second level operation list
    }

    @Override
    public void listServiceExpress() {
        getModule().listServiceExpress(567); // service express list
    }

    @Override
    public void getFirstLevelOperation(int pageNum, int page) {
        getModule().getFirstLevelOperation(pageNum, page, 581); // first level operation list
    }

    @Override
    public void getSecondLevelOperation() {
        getModule().getSecondLevelOperation(582); // second level operation list
    }

    @Override
    public void getSecondBanner() {
        getModule().getAdInfo("AdCode_HomePageBanner_Sec", 593);
    }

    @Override
    public void checkOneOperationExceed(String operationId) {
        // The result comes back as code 594, and a true "data" value triggers the view's
        // first-level jump.
        getModule().checkOneOperationExceed(operationId,594);
    }


    @Override
    public void checkTwoOperationExceed(String operationId, String windowId, String informationId) {
        // The result comes back as code 595 and drives the view's second-level jump in the same
        // way.
        getModule().checkTwoOperationExceed(operationId, windowId, informationId,595);
    }

    private void downLoad(String url, String id, String longTime, int linkType, String link, String linkAndroid) {
        // When Utils.isAndroidQ is true, files go to the app-specific external files directory.
        // Otherwise they go to the shared external storage root. Both use a "kuaikuai" subfolder.
        if (Utils.isAndroidQ()) {
            path = KKApplication.getContext().getExternalFilesDir(null) + "/kuaikuai" + "/";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kuaikuai" + "/";
        }
        // The name keeps its leading slash: for a url ending "/a/b.mp4" this gives "/b.mp4".
        String fileName = url.substring(url.lastIndexOf("/"));
        File fDir = new File(path);
        // The folder is created when missing, and the log records whether mkdirs succeeded.
        if (!fDir.exists()) {
            Logger.d("dir:" + fDir.mkdirs());
        }
        mRequest = new DownloadRequest(url, RequestMethod.GET, path, fileName, true, false);
        // Marks the request with this presenter as its cancel sign, so it can be cancelled by that
        // sign together with other requests tagged the same way.
        mRequest.setCancelSign(this);
        Download.getInstance().download(0, mRequest, new DownloadCallback(getContext()) {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            }

            @Override
            public void onException(String msg) {
                mRequest = null;
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                Logger.d("progress:" + progress + " fileCount:" + fileCount + " speed:" + speed);
            }

            @Override
            public void onFinish(int what, String filePath) {
                mRequest = null;
                // The database row is written only after a successful download. A failed or
                // cancelled download leaves no record.
                DBManager.getInstance().insert(id, longTime + "", fileName, path, linkType, link, linkAndroid);
            }

            @Override
            public void onCancel(int what) {
                mRequest = null;
            }
        });
    }
}
