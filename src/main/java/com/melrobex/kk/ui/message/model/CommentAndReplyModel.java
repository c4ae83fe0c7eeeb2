/*
 * Fetches one page of comment-and-reply messages. It sends pageNo and pageSize to the Retrofit
 * service and hands the resulting call to the base class with the caller's requestCode, alongside
 * the callback stored at construction.
 */
package com.melrobex.kk.ui.message.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.message.contract.CommentAndReplyContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取评论与回复的信息的数据
 *
 */
public class CommentAndReplyModel extends BaseModel implements CommentAndReplyContract.Model {

    public CommentAndReplyModel(IBaseRequestCallBack callBack) {
        this.setRequestCallBack(callBack);
    }

    @Override
    public void queryCommentMessageList(int page, int size, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",page);
        params.put("pageSize",size);
        requestByRetrofit(mRetrofitService.queryCommentMessageList(params), requestCode);
    }
}
