/*
 * Drives the publish-post screen through PublishTrendsModel: submitting a post, loading topics to
 * attach it to, and loading a district list. Each request method passes a fixed code that
 * onRetrofitRequestSucess switches on. The two submit paths, publishTreads (598) and addDynamic
 * (818), both end in publishTreadsResult, so the view cannot tell which one finished.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.bean.job.ChengduDistrictBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.PublishTrendsContract;
import com.melrobex.kk.ui.circle.model.PublishTrendsModel;

import java.util.List;

public class PublishTrendsPresenter extends BasePresenter<PublishTrendsContract.Model, PublishTrendsContract.View> implements PublishTrendsContract.Presenter {
    @Override
    protected PublishTrendsContract.Model createModule() {
        return new PublishTrendsModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

        Gson gson = new Gson();
        switch (requestCode) {
            case 598:
                getView().publishTreadsResult();
                break;
            case 612:
                // Topic results are wrapped in an object and read from its "list" field, unlike
                // the district results below.
                JSONObject object=JSONObject.parseObject(response.getData().toString());
                String list=object.getString("list");
                List<TopicBean> resultList = (List<TopicBean>) gson.fromJson(list, new TypeToken<List<TopicBean>>() {}.getType());
                getView().setResultList(resultList);
                break;
            case 769:
                // Districts arrive as a top-level JSON array, so the whole data string is given to
                // Gson with no unwrapping.
                List<ChengduDistrictBean> resultLists = (List<ChengduDistrictBean>) gson.fromJson(response.getData().toString(), new TypeToken<List<ChengduDistrictBean>>() {
                }.getType());
                getView().setChengduDistrictList(resultLists);
                break;
            case 818:
                getView().publishTreadsResult();
                break;
        }
    }

    @Override
    public void publishTreads(String title, String content,String moduleId, List<String> thumbnailurl, int status) {
        getModule().publishTreads(title, content, moduleId,thumbnailurl, status, 598);

    }

    @Override
    public void getTopicDataList(int pageNum, int pageSize) {
        getModule().getTopicDataList(pageNum, pageSize, 612);
    }

    @Override
    public void getChengduDistrictList() {
        getModule().getChengduDistrictList(769);
    }

    @Override
    public void addDynamic(String title, String content, String topicId, List<String> thumbnailurl) {
        getModule().addDynamic(title, content, topicId, thumbnailurl, 818);
    }


}
