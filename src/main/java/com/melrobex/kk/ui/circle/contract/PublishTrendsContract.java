/*
 * Contract for publishing posts: the Presenter sends text and image paths, or asks for topics or a
 * district list, the Model adds a requestTag to each call, and the View receives topics, districts
 * or a publish signal.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.bean.job.ChengduDistrictBean;

import java.util.List;

public interface PublishTrendsContract {
    interface Model extends IBaseModel {
        /**
         * Takes title before content, while publishTreads takes content before title, so callers
         * must keep the two orders apart.
         */
        void addDynamic(String id, String title, String content, List<String> imagePaths, int requestTag);
        void getTopicDataList(int pageNum, int pageSize, int requestTag);

        /**
         * Same data as addDynamic plus an int type, with content and title in swapped order.
         */
        void publishTreads(String id, String content, String title, List<String> imagePaths, int type, int requestTag);
        void getChengduDistrictList(int requestTag);

    }

    interface View extends IBaseView {
        void setResultList(List<TopicBean> dataList);

        /**
         * Carries no data; it only signals that publishing finished.
         */
        void publishTreadsResult();
        void setChengduDistrictList(List<ChengduDistrictBean> resultList);
    }

    interface Presenter {
        void addDynamic(String id, String title, String content, List<String> imagePaths);
        void getTopicDataList(int pageNum, int pageSize);

        void publishTreads(String id, String content, String title, List<String> imagePaths, int type);
        void getChengduDistrictList();
    }
}
