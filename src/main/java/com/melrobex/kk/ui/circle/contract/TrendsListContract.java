/*
 * Contract for a post list: the Presenter pages posts with a hot-sort flag, searches, follows
 * users and adds or removes likes, the Model repeats each call with a requestTag, and the View
 * gets post lists or a follow status.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TreadsBean;

import java.util.List;

public interface TrendsListContract {
    interface Model extends IBaseModel {
        void getDataList(int pageNum, int pageSize, int isHotSort, int requestTag);
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder, int requestTag);
        void followUser(int status, String userId, int requestTag);

        /**
         * Likes are keyed by post ID, and the row position goes along with the request.
         */
        void addPraise(String dynamicId, int position, int requestTag);
        void delPraise(String dynamicId, int position, int requestTag);

    }

    interface View extends IBaseView {
        /**
         * Both list callbacks receive the all value with the posts.
         */
        void setResultList(List<TreadsBean> treadsBeans, int all);
        void setSearchList(List<TreadsBean> treadsBeans, int all);
        /**
         * No View callback here reports a like result; only follow status comes back.
         */
        void setFollowResult(int status);
    }

    interface Presenter {
        void getDataList(int pageNum, int pageSize, int isHotSort);
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder);
        void followUser(int status, String userId);

        void addPraise(String dynamicId, int position);
        void delPraise(String dynamicId, int position);
    }
}
