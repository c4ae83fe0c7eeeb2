/*
 * Loads topic lists for a view. Each request method passes its filters to the model along with a
 * request code, and onRetrofitRequestSucess switches on that code to parse the reply's "list"
 * array and hand it to the view's setSearchList. Both request methods here send code 612, so their
 * replies go through the same branch. Code 616 first turns interest-circle entries into topic
 * entries.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.TopicListContract;
import com.melrobex.kk.ui.circle.model.TopicListModel;

import java.util.ArrayList;
import java.util.List;

public class TopicListPresenter extends BasePresenter<TopicListContract.Model, TopicListContract.View> implements TopicListContract.Presenter {


    @Override
    protected TopicListContract.Model createModule() {
        // Builds the model with the inherited callBack.
        return new TopicListModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            // Copies id, image, title name, max content and new content from each CircleBean into
            // a new TopicBean. A null or empty list leaves topicBeans empty, so the view still
            // gets a non-null list.
            case 616:  //兴趣列表
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                List<CircleBean> circleBeans = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<CircleBean>>() {
                }.getType());
                List<TopicBean> topicBeans = new ArrayList<TopicBean>();
                if(circleBeans!=null&&circleBeans.size()>0){
                    TopicBean t = null;
                    for(CircleBean c:circleBeans){
                        t = new TopicBean();
                        t.setId(c.getId());
                        t.setImage(c.getImage());
                        t.setTitleName(c.getTitleName());
                        t.setMaxContent(c.getMaxContent());
                        t.setNewContent(c.getNewContent());
                        topicBeans.add(t);
                    }
                }

                getView().setSearchList(topicBeans);
                break;
            case 612:  //搜索列表
                 //搜索列表
                JSONObject jsonObject3 = JSONObject.parseObject(response.getData().toString());
                // The list is parsed straight into TopicBean. If the reply has no "list" key, Gson
                // returns null and that null is passed to the view.
                List<TopicBean> searchList = gson.fromJson(jsonObject3.getString("list"), new TypeToken<List<TopicBean>>() {
                }.getType());
                getView().setSearchList(searchList);
                break;
        }
    }


    @Override
    public void getSearchList(int pageNum, int pageSize, int status, int sortType, String labelName, String titleName) {
        getModule().getSearchList(pageNum,pageSize, status,sortType,labelName,titleName, 612);
    }


    @Override
    public void getTopicDataList(int pageNum, int pageSize) {
        // Shares request code 612 with getSearchList, so its reply is handled by the search-list
        // branch.
        getModule().getTopicDataList(pageNum, pageSize, 612);
    }

    @Override
    public void start() {

    }
}
