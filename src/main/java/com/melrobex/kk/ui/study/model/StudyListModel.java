/*
 * Builds parameter maps for the course list and course details requests and submits them through
 * requestByRetrofit, tagged with the caller's request code.
 */
package com.melrobex.kk.ui.study.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.study.contrat.StudyListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 课程列表
*/
public class StudyListModel extends BaseModel implements StudyListContract.Model {

    public StudyListModel(IBaseRequestCallBack requestCallBack){
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void getCourseList(int requestCode, int pageNumber, int pageSize, int order, int listType) {
        // All four paging and filter values are sent as given, with no defaults or range checks
        // here, so a page size of zero passes through unchanged.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        params.put("order", order);
        params.put("listType", listType);
        requestByRetrofit(mRetrofitService.getCourseList(params), requestCode);
    }

    @Override
    public void getCourseDetails(int requestCode, long courseId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);
        requestByRetrofit(mRetrofitService.getCourseDetails(params), requestCode);
    }
}
