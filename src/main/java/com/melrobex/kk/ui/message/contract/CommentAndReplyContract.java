/*
 * Declares the view, presenter and model roles for the paged comment-and-reply list. The presenter
 * asks the model for a page, and the view receives that page's items together with the overall
 * total.
 */
package com.melrobex.kk.ui.message.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;

import java.util.List;

/**
 * 评论与回复
 *
 */
public interface CommentAndReplyContract {

    interface View extends IBaseView {
        void setComments(List<CommentAndReplyBean> comments, int total);
    }

    interface Presenter {
        void queryCommentMessageList(int page,int size);
    }

    interface Model extends IBaseModel {
        void queryCommentMessageList(int page, int size, int requestCode);
    }
}
