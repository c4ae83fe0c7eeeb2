/*
 * Turns course details, enrollment, status update and monthly punch-card requests into parameter
 * maps and submits each through requestByRetrofit with the given request code.
 */
package com.melrobex.kk.ui.study.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.study.contrat.StudyDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 *  详情界面
 */
public class StudyDetailsModel extends  BaseModel implements StudyDetailsContract.Model {

    /**
     * Registers the presenter's callback for the replies to the requests below.
     */
    public StudyDetailsModel(IBaseRequestCallBack requestCallBack){
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void applyStudy(int requestCode,long courseId) {
        // Enrollment needs only the course id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);
        requestByRetrofit(mRetrofitService.applyStudy(params), requestCode);
    }

    @Override
    public void getCourseDetails(int requestCode, long courseId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);
        requestByRetrofit(mRetrofitService.getCourseDetails(params), requestCode);
    }

    @Override
    public void updateCourseStatus(int requestCode, long courseId, long classId, int studyStatus) {
        Map<String, Object> params = new HashMap<String, Object>();
        // All three identifiers go into one map: courseId and classId as Long, studyStatus as
        // Integer.
        params.put("courseId", courseId);
        params.put("classId", classId);
        params.put("studyStatus", studyStatus);
        requestByRetrofit(mRetrofitService.updateCourseStatus(params), requestCode);
    }

    @Override
    public void getRecordCards(int requestCode, long punchMonth) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The month is sent under the key punchMoth, the same key StudyRecordModel uses for this
        // request.
        params.put("punchMoth", punchMonth);
        requestByRetrofit(mRetrofitService.getRecordCards(params), requestCode);
    }
}
