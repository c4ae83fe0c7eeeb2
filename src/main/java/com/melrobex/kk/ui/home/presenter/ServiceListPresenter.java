/*
 * Presenter for a paged list of service providers, which gives each provider a few random phrases
 * from a string resource chosen by service type. start must run before any reply is handled, since
 * it loads the six phrase arrays that onRequestSucess draws from. getProviderList stores the
 * requested type and asks the model for a page under code 401. When the reply arrives, each parsed
 * ServiceProviderBean gets its own Utils.getRandomArray(3, ...) result from the array for the
 * stored type, and the list goes to the view with the "total" value.
 */
package com.melrobex.kk.ui.home.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.service.ServiceProviderBean;
import com.melrobex.kk.ui.home.contract.ServiceListContract;
import com.melrobex.kk.ui.home.model.ServiceListModel;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceListPresenter extends BasePresenter<ServiceListContract.Model, ServiceListContract.View> implements ServiceListContract.Presenter {

    /**
     * Type from the latest getProviderList call. The 401 handler reads it to pick which phrase
     * array to sample.
     */
    private int currenttype;
    /**
     * Scratch holder reassigned for each provider in the loop. Each bean keeps the array from its
     * own call.
     */
    private String[] randomList;

    @Override
    protected ServiceListContract.Model createModule() {
        return new ServiceListModel(mRequestResult, getContext());
    }

    @Override
    public void start() {
        zhuagnxiu = KKApplication.getContext().getResources().getStringArray(R.array.service_zhuangxiu);
        shouyin = KKApplication.getContext().getResources().getStringArray(R.array.service_shouyin);
        guanggao = KKApplication.getContext().getResources().getStringArray(R.array.service_guanggao);
        xuanchuan = KKApplication.getContext().getResources().getStringArray(R.array.service_xuanchuan);
        shuiwu = KKApplication.getContext().getResources().getStringArray(R.array.service_shuiwu);
        caigong = KKApplication.getContext().getResources().getStringArray(R.array.service_caigong);
    }

    @Override
    public void onRequestSucess(int rCode, Response<JSONObject> response) {
        JSONObject object = response.get();
        Gson gson = new Gson();
        // Stays 0 when the reply has no "data" object, and the view is then given an empty list
        // with total 0.
        int totalPage = 0;
        switch (rCode) {
            case 401:
                List<ServiceProviderBean> listProvider = new ArrayList<>();
                JSONObject jsonObject =object.optJSONObject("data");
                if(jsonObject != null){
                    JSONArray la = jsonObject.optJSONArray("list");
                    totalPage = jsonObject.optInt("total");
                    if (la != null && la.length() > 0)
                        listProvider = gson.fromJson(la.toString(), new TypeToken<List<ServiceProviderBean>>() {
                        }.getType());
                }

                if (listProvider != null && listProvider.size() > 0) {
                    for (ServiceProviderBean serviceProviderBean : listProvider) {
                        // Types 2, 9, 3, 4 and 10 each have their own array, and any other value,
                        // including the default 0, falls through to the caigong array.
                        if (currenttype == 2) {
                            randomList = Utils.getRandomArray(3, zhuagnxiu);
                        } else if (currenttype == 9) {
                            randomList = Utils.getRandomArray(3, shouyin);
                        }else if (currenttype== 3) {
                            randomList = Utils.getRandomArray(3, guanggao);
                        }else if (currenttype == 4) {
                            randomList = Utils.getRandomArray(3, xuanchuan);
                        }else if (currenttype == 10) {
                            randomList = Utils.getRandomArray(3, shuiwu);
                        }else{
                            randomList = Utils.getRandomArray(3, caigong);
                        }
                        serviceProviderBean.setRandomList(randomList);
                    }

                }
                getView().setProviderList(listProvider,totalPage);
                break;
            default:
                break;
        }


    }

    /**
     * Phrase arrays that start fills from resources. They stay null until start has run.
     */
    private String[] zhuagnxiu;
    private String[] shouyin;
    private String[] guanggao;
    private String[] xuanchuan;
    private String[] shuiwu;
    private String[] caigong;

    @Override
    public void getProviderList(int currenttype, int pageNum, int pageSize) {
        // Stored before the request so the reply handler samples from the array for this type.
        this.currenttype = currenttype;
        getModule().getProviderList(currenttype, pageNum, pageSize, 401);

    }
}
