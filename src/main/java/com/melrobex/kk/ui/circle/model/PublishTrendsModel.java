/*
 * Sends the requests behind publishing a post: the post itself in two forms, a paged topic list
 * and a district list. Each method fills a parameter map and passes it to one mRetrofitService
 * call. That call goes to requestByRetrofit with the caller's requestId, after the constructor has
 * set the callback.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.PublishTrendsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishTrendsModel extends BaseModel implements PublishTrendsContract.Model {

    public PublishTrendsModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void publishTreads(String circleId, String topicId, String content, List<String> image, int type, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("circleId", circleId);
        params.put("topicId", topicId);
        params.put("content", content);
        // The image list is put in as a single value, so all images travel in one request.
        params.put("image", image);
        params.put("type", type);
        requestByRetrofit(mRetrofitService.publishTreads(params), requestId);
    }

    @Override
    public void getTopicDataList(int pageNum, int pageSize, int requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestByRetrofit(mRetrofitService.getTopicDataList(params), requestId);
    }

    @Override
    public void getChengduDistrictList(int requestId) {
        // The endpoint takes no parameters, so an empty map is sent.
        HashMap<String, Object> params = new HashMap<>();
        requestByRetrofit(mRetrofitService.getChengduDistrict(params), requestId);
    }

    @Override
    public void addDynamic(String labelName, String cityName, String content, List<String> image, int requestId) {
        Map<String, Object> params = new HashMap<>();
        // Unlike publishTreads, this post is tagged by labelName and cityName rather than by
        // circle and topic ids, and it carries no type.
        params.put("labelName", labelName);
        params.put("cityName", cityName);
        params.put("content", content);
        params.put("image", image);
        requestByRetrofit(mRetrofitService.addDynamic(params), requestId);
    }
}
