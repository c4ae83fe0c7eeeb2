/*
 * Declares the roles for the course details screen: the presenter takes course, class and month
 * arguments, and the model adds a leading request code to each call. Depending on the request, the
 * view gets either a parsed bean or a bare success signal.
 */
package com.melrobex.kk.ui.study.contrat;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.CourseRecordBean;

/**
 * 描述: 协议班详情
*/
public interface StudyDetailsContract {

    interface View extends IBaseView {
        void updateCourseDetails(CourseDetailsBean data);
        /**
         * These two callbacks carry no data, so the reply body of enrollment and status updates
         * never reaches the view.
         */
        void applyStudySuccess();
        void updateCourseSuccess();
        void updateRecordCards(CourseRecordBean data);
    }

    interface Presenter {
        void getCourseDetails(long courseId);
        void applyStudy(long courseId);
        void updateCourseStatus(long courseId, long classId, int studyStatus);
        void getRecordCards(long punchMonth);
    }

    interface Model extends IBaseModel {

        void getCourseDetails(int requestCode, long courseId);
        void applyStudy(int requestCode, long courseId);
        void updateCourseStatus(int requestCode, long courseId, long classId, int studyStatus);
        void getRecordCards(int requestCode, long punchMonth);
    }
}
