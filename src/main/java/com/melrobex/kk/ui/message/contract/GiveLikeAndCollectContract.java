/*
 * Declares the roles for the paged like-and-collect list. The presenter passes a page number and
 * size to the model, whose extra requestCode tags the call, and the view gets the page's items and
 * the total count.
 */
package com.melrobex.kk.ui.message.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;

import java.util.List;

/**
 * 获取发现我赞的列表与收藏列表
 *
 */
public interface GiveLikeAndCollectContract {

    interface View extends IBaseView {
        void setLikes(List<CommentAndReplyBean> likes, int total);
    }

    interface Presenter {
        void getCollectionMessageList(int page, int size);
    }

    interface Model extends IBaseModel {
        void getCollectionMessageList(int page, int size, int requestCode);
    }
}
