/*
 * Drives the course list screen: list requests go out under code 806 and details requests under
 * 807, and the success handler routes each reply to the matching view update.
 */
package com.melrobex.kk.ui.study.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.study.CourseBean;
import com.melrobex.kk.bean.study.CourseDetailsBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.study.contrat.StudyListContract;
import com.melrobex.kk.ui.study.model.StudyListModel;

import java.util.List;

public class StudyListPresenter extends BasePresenter<StudyListContract.Model, StudyListContract.View> implements StudyListContract.Presenter {

    @Override
    protected StudyListContract.Model createModule() {
        return new StudyListModel(callBack);
    }

    @Override
    protected void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        switch (requestCode){
            case 806:
                // The reply is a paged object. Only its list field is kept: it is turned back into
                // a JSON string and then read by Gson, so any other paging fields are discarded.
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                String listStr = jsonObject.getString("list");
                Gson gson = new Gson();
                // The TypeToken subclass keeps the generic List<CourseBean> type at runtime, which
                // Gson needs to build CourseBean elements rather than plain maps. A missing list
                // field gives a null string, and Gson then returns null.
                List<CourseBean> mData = gson.fromJson(listStr, new TypeToken<List<CourseBean>>(){}.getType());
                getView().updateCourseList(mData);
                break;

            case 807:
                CourseDetailsBean detailsBean = JSON.parseObject(response.getData().toString(), CourseDetailsBean.class);
                getView().updateCourseDetails(detailsBean);
                break;
        }

    }

    @Override
    public void start() {

    }

    @Override
    public void getCourseList(int pageNumber, int pageSize, int order, int listType) {
        getModule().getCourseList(806, pageNumber, pageSize, order, listType);
    }

    @Override
    public void getCourseDetails(long courseId) {
        getModule().getCourseDetails(807, courseId);
    }
}
