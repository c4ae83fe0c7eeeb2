/*
 * Declares the roles for the exam result screen: the Model requests an answer detail by id and a
 * title detail by answer version and title id, each tagged with a requestCode, and the View
 * receives an AnswerDetailBean and a UserTitleDetailBean. The Presenter calls mirror the Model
 * without the code.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.AnswerDetailBean;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;

/**********************************************
 * @功能描述： 考试结果
 **********************************************/
public interface ExaminationResultContract {
    interface Model extends IBaseModel {
        void getAnswerDetail(String detailId, int requestCode);
        void getUserTitleDetail(String answerVersion, String titleId, int requestCode);
    }

    interface View extends IBaseView {
        void setAnswerDetail(AnswerDetailBean bean);
        void setUserTitleDetail(UserTitleDetailBean bean);
    }

    interface Presenter {
        void getAnswerDetail(String detailId);
        void getUserTitleDetail(String answerVersion, String titleId);
    }
}
