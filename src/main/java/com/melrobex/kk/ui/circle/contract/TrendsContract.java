/*
 * Contract for suggested people to follow: the Presenter pages the suggestions and sends follow
 * requests, the Model adds a requestTag to each, and the View gets the page with its number or the
 * new follow status.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.InterestPeopleBean;

import java.util.List;

public interface TrendsContract {
    interface Model extends IBaseModel {

        void getRecommendFollowUser(int pageNum, int pageSize, int requestTag);
        void followUser(int status, String userId, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * The page number is returned with the people list.
         */
        void setRecommendFollowUser(List<InterestPeopleBean> interestPeopleBeans, int pageNum);
        void setFollowResult(int status);
    }

    interface Presenter {

        void getRecommendFollowUser(int pageNum, int pageSize);
        void followUser(int status, String userId);
    }
}
