/*
 * Contract for circle search with join and leave: the Presenter forwards search filters and circle
 * ID lists, the Model adds a trailing int to each call, and the View is told the result.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.CircleBean;

import java.util.List;

public interface CircleListContract {
    interface Model extends IBaseModel {
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder, int requestTag);

        /**
         * Takes a list of circle IDs so several circles can be joined in one request; the int
         * follows the same trailing-argument pattern as requestTag.
         */
        void joinCircle(List<String> circleIds, int event_setTrendsState_joinCircle);
        void OutCircle(List<String> circleIds, int event_setTrendsState_OutCircle);
    }

    interface View extends IBaseView {
        void setSearchList(List<CircleBean> topicBeans);

        /**
         * The join and leave callbacks carry no data, only that the call finished.
         */
        void setJoinCircleResult();

        void setOutCircleResult();
    }

    interface Presenter {
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder);

        void joinCircle(List<String> circleIds);
        void OutCircle(List<String> circleIds);
    }
}
