/*
 * Drives the punch-card screen: recordCard goes out under code 816 and getRecordCards under 817.
 * The success handler either parses the month's records into CourseRecordBean or reports a
 * successful punch. Unlisted codes are ignored.
 */
package com.melrobex.kk.ui.study.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.study.CourseRecordBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.study.contrat.StudyRecordContract;
import com.melrobex.kk.ui.study.model.StudyRecordModel;

public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.Model, StudyRecordContract.View> implements StudyRecordContract.Presenter {

    @Override
    protected StudyRecordContract.Model createModule() {
        return new StudyRecordModel(callBack);
    }

    @Override
    protected void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        switch (requestCode) {
            case 817:
                CourseRecordBean recordBean = JSON.parseObject(response.getData().toString(), CourseRecordBean.class);
                getView().updateRecordCards(recordBean);
                break;

            case 816:
                // The punch reply body is not read; the view is only told that the punch
                // succeeded.
                getView().recordCardSuccess();
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void recordCard() {
        getModule().recordCard(816);
    }

    @Override
    public void getRecordCards(long punchMonth) {
        // The month value goes to the model as it is, with no conversion here.
        getModule().getRecordCards(817, punchMonth);
    }
}
