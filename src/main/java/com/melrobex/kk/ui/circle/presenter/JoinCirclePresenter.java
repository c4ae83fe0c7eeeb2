/*
 * Fetches the circles the user has joined through JoinCircleModel under code 616 and hands them to
 * the view as TopicBean items. The response's "list" array is parsed into CircleBean objects with
 * Gson. Each one is then copied into a new TopicBean carrying its id, image, title name and the
 * two content fields, so the view works with the topic type.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.JoinCircleContract;
import com.melrobex.kk.ui.circle.model.JoinCircleModel;

import java.util.ArrayList;
import java.util.List;

public class JoinCirclePresenter extends BasePresenter<JoinCircleContract.Model,JoinCircleContract.View> implements JoinCircleContract.Presenter{
    @Override
    protected JoinCircleContract.Model createModule() {
        return new JoinCircleModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 616:
                JSONObject objectss=JSONObject.parseObject(response.getData().toString());
                String listss=objectss.getString("list");
                List<CircleBean> resultLisss = (List<CircleBean>) gson.fromJson(listss, new TypeToken<List<CircleBean>>() {}.getType());
                // The view always gets a non-null list: a null or empty parse result leaves
                // topicBeans empty, so an absent "list" shows as no circles.
                List<TopicBean> topicBeans=new ArrayList<>();
                if(resultLisss!=null&&resultLisss.size()>0){
                    for(CircleBean circleBean:resultLisss){
                        TopicBean topicBean=new TopicBean();
                        topicBean.setId(circleBean.getId());
                        topicBean.setImage(circleBean.getImage());
                        topicBean.setTitleName(circleBean.getTitleName());
                        topicBean.setMaxContent(circleBean.getMaxContent());
                        topicBean.setNewContent(circleBean.getNewContent());
                        topicBeans.add(topicBean);
                    }
                }
                getView().setCircleList(topicBeans);
            // Case 616 has no break and falls into default, which only breaks, so nothing else
            // runs.
            default:
                break;
        }
    }

    @Override
    public void queryMyJoinCircleList(int pageNum, int pageSize) {
        getModule().queryMyJoinCircleList(pageNum,pageSize,616);
    }
}
