/*
 * Requests comment-and-reply pages and hands the parsed results to the view.
 * queryCommentMessageList forwards to the model with request code 629. onRetrofitRequestSucess
 * matches that same code, reads total and list from the response data, converts list into
 * CommentAndReplyBean objects with Gson and calls setComments.
 */
package com.melrobex.kk.ui.message.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.message.contract.CommentAndReplyContract;
import com.melrobex.kk.ui.message.model.CommentAndReplyModel;

import java.util.List;

/**
 * @Package: com.melrobex.kk.ui.message.presenter
 * @Description: 评论与回复
 */
public class CommentAndReplyPresenter extends BasePresenter<CommentAndReplyContract.Model, CommentAndReplyContract.View> implements CommentAndReplyContract.Presenter {

    @Override
    protected CommentAndReplyContract.Model createModule() {
        return new CommentAndReplyModel(callBack);
    }

    @Override
    public void start() {

    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse data) {
        Gson gson = new Gson();
        switch (requestCode) {
            // Must equal the code passed in queryCommentMessageList; any other code is ignored.
            case 629:
                // The data is turned into a string and reparsed as a JSON object. total must be
                // present, because getInteger's Integer result is unboxed into an int.
                JSONObject object = JSONObject.parseObject(data.getData().toString());
                int total = object.getInteger("total");
                List<CommentAndReplyBean> dataList = gson.fromJson(object.getString("list"), new TypeToken<List<CommentAndReplyBean>>() {}.getType());
                getView().setComments(dataList, total);
                break;
        }
    }

    @Override
    public void queryCommentMessageList(int pageNum, int pageSize) {
        getModule().queryCommentMessageList(pageNum, pageSize, 629);
    }
}
