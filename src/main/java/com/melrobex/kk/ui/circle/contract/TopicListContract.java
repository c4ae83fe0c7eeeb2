/*
 * Contract for topic lists: the Presenter asks for a plain paged list or a filtered search, the
 * Model repeats both with a requestTag, and both kinds of result reach the View through
 * setSearchList.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TopicBean;

import java.util.List;

public interface TopicListContract {
    interface Model extends IBaseModel {
        void getTopicDataList(int pageNum, int pageSize, int requestTag);
        /**
         * Search takes page, size, type, an all flag, keyword and sort order, the same set used by
         * the circle and user searches.
         */
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder, int requestTag);
    }

    interface View extends IBaseView {
        /**
         * The single View callback serves both the plain list and the search.
         */
        void setSearchList(List<TopicBean> topicBeans);
    }

    interface Presenter {
        void getTopicDataList(int pageNum, int pageSize);
        void getSearchList(int pageNum, int pageSize, int type, int all, String keyword, String sortorder);
    }
}
