/*
 * Presenter for the screen shown during an exam, which submits answers through InTheExamModel
 * under code 802 and tells the view once the reply succeeds.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.InTheExamContract;
import com.melrobex.kk.ui.examination.model.InTheExamModel;

import java.util.List;

public class InTheExamPresenter extends BasePresenter<InTheExamContract.Model, InTheExamContract.View> implements InTheExamContract.Presenter {

    public InTheExamPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected InTheExamContract.Model createModule() {
        return new InTheExamModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        if (requestCode == 802) {
            // Only a response code of 0 reaches the view, and any other code on this request
            // leaves the view without a call.
            if (response.getCode() == 0) {
                getView().setAnswerResult();
            }
        }
    }

    @Override
    public void toAnswer(String examAnswerId, List<String> answers) {
        // The answers list is handed to the model as given by the view.
        getModule().toAnswer(examAnswerId, answers, 802);
    }

    @Override
    public void start() {

    }
}
