/*
 * Drives the course details screen. Each request method calls StudyDetailsModel with a fixed code,
 * and the success handler switches on that code. It either parses the body into a bean for the
 * view or, for enrollment and status updates, only signals success. Codes not listed are dropped.
 */
package com.melrobex.kk.ui.study.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.bean.study.CourseRecordBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.study.contrat.StudyDetailsContract;
import com.melrobex.kk.ui.study.model.StudyDetailsModel;

/**
 * 描述: 协议班详情页处理
*/
public class StudyDetailsPresenter extends BasePresenter<StudyDetailsContract.Model, StudyDetailsContract.View> implements  StudyDetailsContract.Presenter {

    @Override
    protected StudyDetailsContract.Model createModule() {
        return new StudyDetailsModel(callBack);
    }

    @Override
    protected void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {

        switch (requestCode) {
            case 807:
                CourseDetailsBean detailsBean = JSON.parseObject(response.getData().toString(), CourseDetailsBean.class);
                getView().updateCourseDetails(detailsBean);
                break;

            // 808 and 809 ignore the reply body, and the view is told only that the call
            // succeeded.
            case 808:
                getView().applyStudySuccess();
                break;

            case 809:
                getView().updateCourseSuccess();
                break;

            case 817:
                // StudyRecordPresenter also uses 817 for record cards, so both screens share the
                // same month request and parse.
                CourseRecordBean recordBean = JSON.parseObject(response.getData().toString(), CourseRecordBean.class);
                getView().updateRecordCards(recordBean);
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void applyStudy(long courseId) {
        getModule().applyStudy(808, courseId);
    }

    @Override
    public void getCourseDetails(long courseId) {
        getModule().getCourseDetails(807, courseId);
    }

    @Override
    public void updateCourseStatus(long courseId, long classId, int studyStatus) {
        // Course, class and status values pass through unchanged to the model under code 809.
        getModule().updateCourseStatus(809, courseId, classId, studyStatus);
    }

    @Override
    public void getRecordCards(long punchMonth) {
        getModule().getRecordCards(817, punchMonth);
    }
}
