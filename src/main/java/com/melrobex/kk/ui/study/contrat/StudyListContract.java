/*
 * Declares the roles for the course list screen, where the presenter pages through courses and
 * fetches one course's details, and the model puts a request code in front of each call's
 * arguments.
 */
package com.melrobex.kk.ui.study.contrat;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.study.CourseBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;

import java.util.List;

public interface StudyListContract {

    interface View extends IBaseView {
        void updateCourseList(List<CourseBean> mData);
        void updateCourseDetails(CourseDetailsBean data);
    }

    interface Presenter {
        /**
         * Paging, sort order and list type are passed through to the model unchanged.
         */
        void getCourseList(int pageNumber, int pageSize, int order, int listType);
        void getCourseDetails(long courseId);
    }

    interface Model extends IBaseModel {

        void getCourseList(int requestCode, int pageNumber, int pageSize, int order, int listType);
        void getCourseDetails(int requestCode, long courseId);
    }
}
