/*
 * Fetches one page of the like-and-collect list. The page and size go into a map as pageNo and
 * pageSize, the service's getCollectionMessageList call is built from that map, and the base class
 * runs it under the given requestCode with the callback set in the constructor.
 */
package com.melrobex.kk.ui.message.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.message.contract.GiveLikeAndCollectContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取点赞列表与收藏列表的数据
 *
 */
public class GiveLikeAndCollectModel extends BaseModel implements GiveLikeAndCollectContract.Model {

    public GiveLikeAndCollectModel(IBaseRequestCallBack callBack) {
        this.setRequestCallBack(callBack);
    }

    @Override
    public void getCollectionMessageList(int page, int size, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",page);
        params.put("pageSize",size);
        requestByRetrofit(mRetrofitService.getCollectionMessageList(params), requestCode);
    }
}
