/*
 * Contract for paged topic search: the Presenter sends page number and size, the Model adds a
 * requestTag, and the View gets the topics with the page number.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TopicBean;

import java.util.List;

public interface SearchCircleContract {
    interface Model extends IBaseModel {
        void getTopicDataList(int pageNum, int pageSize, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * The page number comes back with the list.
         */
        void setResultList(List<TopicBean> dataList, int pageNum);
    }

    interface Presenter {
        void getTopicDataList(int pageNum, int pageSize);
    }
}
