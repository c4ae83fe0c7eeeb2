/*
 * Contract for a feed of TreadsBean posts with likes and follows: each Presenter method has a
 * Model twin with a trailing requestTag, and the View gets pages, a liked row position or a follow
 * status.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TreadsBean;

import java.util.List;

public interface CirclesV260Contract {
    interface Model extends IBaseModel {

        void queryCircleList(int pageNum, int pageSize, int requestTag);
        /**
         * The position travels with the request so setPraiseResult can report which row to update.
         */
        void addPraise(String treadId, int position, int requestTag);
        void delPraise(String treadId, int position, int requestTag);
        void followUser(int type, String userId, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * The page number is returned with the list.
         */
        void setCircleList(List<TreadsBean> treadsBeans, int pageNum);
        void setPraiseResult(int position);
        void setFollowResult(int status);
    }

    interface Presenter {

        void queryCircleList(int pageNum, int pageSize);
        void addPraise(String treadId, int position);
        void delPraise(String treadId, int position);
        /**
         * The Presenter names this argument status while the Model names it type.
         */
        void followUser(int status, String userId);
    }
}
