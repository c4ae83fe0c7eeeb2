/*
 * Contract for a circle screen: each Presenter call takes a page number and size, the Model form
 * adds a requestTag, and the View receives circle lists.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.CircleBean;

import java.util.List;

public interface CircleContract {
    interface Model extends IBaseModel {
        void querySelectedCircelList(int pageNum, int pageSize, int requestTag);
        void queryMyJoinCircleList(int pageNum, int pageSize, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * Unlike the joined-circles callback, the selected list comes with an int type beside it.
         */
        void setSelectedCircelList(List<CircleBean> circleBeans, int type);
        void setMyJoinCircleList(List<CircleBean> circleBeans);
    }

    interface Presenter {
        void querySelectedCircelList(int pageNum, int pageSize);
        void queryMyJoinCircleList(int pageNum, int pageSize);
    }
}
