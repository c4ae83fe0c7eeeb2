/*
 * Contract for the list of circles the user has joined: one paged request whose Model form adds a
 * requestTag and whose result goes to setCircleList as TopicBean items.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TopicBean;

import java.util.List;

public interface JoinCircleContract {
    interface Model extends IBaseModel {
        void queryMyJoinCircleList(int pageNum, int pageSize, int requestTag);
    }

    interface View extends IBaseView {
        void setCircleList(List<TopicBean> topicBeans);
    }

    interface Presenter {
        void queryMyJoinCircleList(int pageNum, int pageSize);
    }
}
