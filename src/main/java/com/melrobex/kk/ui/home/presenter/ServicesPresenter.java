/*
 * Drives the services screen through numbered requests: each public request method hands the model
 * a request code (406 to 409), and onRequestSucess later receives that same code with the
 * response. The switch there parses the JSON and passes a bean or string to the view. The codes
 * are the only link between a request and its handler, so a code given in a request method must
 * match a case label. getWuBaZhaoPinPage is the one method that builds a request body, from stored
 * preferences, network helpers and fixed values, before sending it.
 */
package com.melrobex.kk.ui.home.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wuba.AuthorizeBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinParameterBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinResultBean;
import com.melrobex.kk.ui.home.contract.ServicesContract;
import com.melrobex.kk.ui.home.model.ServicesModel;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.NetUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServicesPresenter extends BasePresenter<ServicesContract.Model, ServicesContract.View> implements ServicesContract.Presenter {
    @Override
    protected ServicesContract.Model createModule() {
        return new ServicesModel(mRequestResult);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        // The body is taken once and shared by every case; what is the code the request method
        // passed to the model.
        JSONObject result = response.get();
        // A code with no case here is ignored, and the view gets nothing for it.
        switch (what) {
            case 406:
                if (result.optString("data") == null){
                    return;
                }
                // For 406 the data field is read as a string and parsed into the company auth
                // bean, which goes straight to the view.
                CompanyAuthBean companyAuthBean = JSON.parseObject(result.optString("data"), CompanyAuthBean.class);
                getView().setCompanyAuth(companyAuthBean);
                break;
            case 407:
                if (result.optString("data") == null){
                    return;
                }
                // For 407 the data field is parsed into an AuthorizeBean, and the whole bean is
                // handed to the view's setUrl.
                AuthorizeBean authorizeBean = JSON.parseObject(result.optString("data"), AuthorizeBean.class);
                getView().setUrl(authorizeBean);
                break;
            case 408:
                if (result == null){
                    return;
                }
                // Unlike 406 and 407, 408 parses the whole response body, not just its data field,
                // into the result bean.
                WuBaZhaoPinResultBean wubaResult = JSON.parseObject(result.toString(), WuBaZhaoPinResultBean.class);
                getView().setWuBaZhaoPinResult(wubaResult);
                break;
            case 409:
                // For 409 data is read as an object, and only its uniqueId reaches the view;
                // optString never returns null, so a missing key still calls setUniqueId.
                JSONObject data = result.optJSONObject("data");
                if (data == null){
                    return;
                }
                String uniqueId = data.optString("uniqueId");
                getView().setUniqueId(uniqueId);
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getCompanyAuth() {
        getModule().getCompanyAuth(406);
    }

    @Override
    public void getWuBaZhaoPinPage() {
        // The body has three parts: a device block (id, IP, user agent, network type, carrier and
        // location), a one-item impression list and a media block, all wrapped with a request id
        // and API version.
        WuBaZhaoPinParameterBean parameterBean = new WuBaZhaoPinParameterBean();
        WuBaZhaoPinParameterBean.DeviceBean bean = new WuBaZhaoPinParameterBean.DeviceBean();
        bean.setDevice_id(PreferenceUtils.getIMEI());
        Log.d("imei",bean.getDevice_id());
        bean.setIp(PreferenceUtils.getWaiWangIP());
        bean.setUa(NetUtils.getUserAgent());
        bean.setOs(2);
        bean.setConnection_type(NetUtils.getNetworkState());
        bean.setCarrier(NetUtils.getOperatorType());
        Log.d("yxs", String.valueOf(NetUtils.getOperatorType()));
        WuBaZhaoPinParameterBean.DeviceBean.GeoBean geoBean = new WuBaZhaoPinParameterBean.DeviceBean.GeoBean();
        // Latitude and longitude are read as strings from location preferences under these two
        // keys, so they hold whatever was last saved there.
        geoBean.setLat(LocationPreferenceUtils.getPrefsStringValue("latitude_value"));
        geoBean.setLon(LocationPreferenceUtils.getPrefsStringValue("longitude_value"));
        geoBean.setCoordinate_type(2);
        bean.setGeo(geoBean);

        WuBaZhaoPinParameterBean.ImpBean impBean = new WuBaZhaoPinParameterBean.ImpBean();
        impBean.setId("api_new_zhaopin01");
        List<WuBaZhaoPinParameterBean.ImpBean> impBeans = new ArrayList<>();
        impBeans.add(impBean);

        WuBaZhaoPinParameterBean.MediaBean mediaBean = new WuBaZhaoPinParameterBean.MediaBean();
        mediaBean.setId("YOUR_MEDIA_ID");

        // The request id is whatever unique id preferences hold at the moment of the call.
        parameterBean.setId(PreferenceUtils.getUniqueId());
        parameterBean.setApi_version("v.2.0");
        parameterBean.setDevice(bean);
        parameterBean.setImp(impBeans);
        parameterBean.setMedia(mediaBean);
        // The reply comes back through onRequestSucess under code 408.
        getModule().getWuBaZhaoPinPage(parameterBean,408);
    }

    @Override
    public void getUniqueId() {
        // The reply is handled under code 409, which passes only the uniqueId string to the view.
        getModule().getUniqueId(409);
    }

    @Override
    public void getWuBaToken() {
        // The reply is handled under code 407 and reaches the view through setUrl.
        getModule().getWuBaToken(407);
    }

}
