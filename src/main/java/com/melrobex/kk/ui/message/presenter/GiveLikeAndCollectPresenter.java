/*
 * Requests like-and-collect pages and passes each parsed page to the view.
 * getCollectionMessageList tags the model call with 630. onRetrofitRequestSucess handles only that
 * code: it reads total and list from the response data and decodes list into CommentAndReplyBean
 * objects with Gson before calling setLikes.
 */
package com.melrobex.kk.ui.message.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.message.contract.GiveLikeAndCollectContract;
import com.melrobex.kk.ui.message.model.GiveLikeAndCollectModel;

import java.util.List;

/**
 * @Package: com.melrobex.kk.ui.message.presenter
 * @Description: 消息发现里面的收藏与点赞
 */
public class GiveLikeAndCollectPresenter extends BasePresenter<GiveLikeAndCollectContract.Model, GiveLikeAndCollectContract.View> implements GiveLikeAndCollectContract.Presenter {

    @Override
    protected GiveLikeAndCollectContract.Model createModule() {
        return new GiveLikeAndCollectModel(callBack);
    }

    @Override
    public void start() {
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse data) {
        Gson gson = new Gson();
        switch (requestCode) {
            // Pairs with the 630 sent by getCollectionMessageList; any other code falls through
            // unhandled.
            case 630:
                JSONObject object = JSONObject.parseObject(data.getData().toString());
                // total is required because the Integer from getInteger is unboxed into an int;
                // list is decoded separately from its own JSON string.
                int  total = object.getInteger("total");
                List<CommentAndReplyBean> dataList = gson.fromJson(object.getString("list"), new TypeToken<List<CommentAndReplyBean>>() {}.getType());
                getView().setLikes(dataList, total);
                break;
        }
    }

    @Override
    public void getCollectionMessageList(int pageNum, int pageSize) {
        getModule().getCollectionMessageList(pageNum, pageSize, 630);
    }
}
