/*
 * Contract used by UserListFragment: the Presenter searches users and follows or unfollows them,
 * the Model adds a requestTag to each, and the View gets user pages and follow status.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.CircleUserBean;

import java.util.List;

public interface UserListContract {
    interface Model extends IBaseModel {
        /**
         * UserListFragment always calls this with type 5, all 0 and sortorder "0", changing only
         * page number, size and keyword.
         */
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder, int requestTag);
        // 关注用户
        void followUser(int status, String userId, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * Receives each page; an empty or null list on page 1 makes the fragment show its empty
         * state.
         */
        void setSearchList(List<CircleUserBean> circleUserBeans);
        void setFollowResult(int status);
    }

    interface Presenter {
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder);
        /**
         * UserListFragment passes 1 to follow and 0 to unfollow; setFollowResult returns the
         * status that is then stored in the row.
         */
        void followUser(int status, String userId);
    }
}
