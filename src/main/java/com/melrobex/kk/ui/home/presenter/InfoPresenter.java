/*
 * Presenter for the info list: getInfoList and getSearchList ask InfoModel for articles, and
 * addPraise and delPraise send likes, each with a what code. Replies can arrive through either the
 * NoHttp callback onRequestSucess or the Retrofit one, and both turn codes 376 and 647 into an
 * InfoBean for setInfoListData. The two paths treat an empty search list differently, as noted
 * below.
 */
package com.melrobex.kk.ui.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.home.contract.InfoContract;
import com.melrobex.kk.ui.home.model.InfoModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONArray;

public class InfoPresenter extends BasePresenter<InfoContract.Model, InfoContract.View> implements InfoContract.Presenter {
    @Override
    protected InfoContract.Model createModule() {
        // callBack is given to the model so that its replies reach the two handlers below.
        return new InfoModel(callBack);
    }

    @Override
    public void onRequestSucess(int what, Response<org.json.JSONObject> response) {
        Gson gson = new Gson();
        switch (what) {
            case 376:
                // For code 376 the string in the data field is parsed whole into an InfoBean with
                // fastjson.
                InfoBean infoBean = JSON.parseObject(response.get().optString("data"), InfoBean.class);
                getView().setInfoListData(infoBean);
                break;
            case 647:
                // The search reply's data must be an object holding total and list; for example
                // total 42 plus a list of items gives an ArticleBean with total 42 and those
                // items.
                org.json.JSONObject jsonObject = response.get().optJSONObject("data");
                int total = jsonObject.optInt("total");
                JSONArray array = jsonObject.optJSONArray("list");
                InfoBean inBean = new InfoBean();
                InfoBean.ArticleBean articleBean = new InfoBean.ArticleBean();
                articleBean.setTotal(total);
                // When list is missing or empty no article is attached, so the view gets an
                // InfoBean without article data.
                if (array != null && array.length() > 0) {
                    List<InfoBean.ArticleBean.ListBean> list = gson.fromJson(array.toString(), new TypeToken<List<InfoBean.ArticleBean.ListBean>>() {}.getType());
                    articleBean.setList(list);
                    inBean.setArticle(articleBean);
                }
                getView().setInfoListData(inBean);
                break;
        }
    }

    @Override
    protected void onRetrofitRequestSucess(int what, RetrofitResponse response) {
        JSONObject jsonObject;
        switch (what) {
            case 376:
                InfoBean bean = JSON.parseObject(response.getData().toString(), InfoBean.class);
                getView().setInfoListData(bean);
                break;
            case 647:
                jsonObject = JSONObject.parseObject(response.getData().toString());

                // In the Retrofit path the article is attached even when the list is empty, unlike
                // the NoHttp path above.
                int total = jsonObject.getInteger("total");
                InfoBean inBean = new InfoBean();
                InfoBean.ArticleBean articleBean = new InfoBean.ArticleBean();
                articleBean.setTotal(total);
                // Gson reads the list field as a JSON array of ListBean.
                List<InfoBean.ArticleBean.ListBean> list = new Gson().fromJson(jsonObject.getString("list"), new TypeToken<List<InfoBean.ArticleBean.ListBean>>() {}.getType());
                articleBean.setList(list);
                inBean.setArticle(articleBean);
                getView().setInfoListData(inBean);
                break;

        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getInfoList(String provinceCode, int pageNum, String value, int type) {
        // Only provinceCode, pageNum and type are passed on, and 376 routes the reply.
        getModule().getInfoList(provinceCode, pageNum, type, 376);
    }

    @Override
    public void getSearchList(int type, int pageNum, int pageSize, int fromProvinceCode, String provinceCode, String value) {
        getModule().getSearchList(type, pageNum, pageSize, fromProvinceCode, provinceCode, value, 647);
    }

    @Override
    public void addPraise(String id, int type) {
        getModule().addPraise(id, type, 645);
    }

    @Override
    public void delPraise(String id, int type) {
        getModule().delPraise(id, type, 646);
    }
}
