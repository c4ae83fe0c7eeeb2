/*
 * Declares the three roles for the exam preparation screen: the Model issues the title detail and
 * bind-status requests, each tagged with a requestCode; the View receives the bind flag and a
 * UserTitleDetailBean; and the Presenter exposes the same two calls without the requestCode.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;

/**********************************************
 * @功能描述： 考试准备
 **********************************************/
public interface ExamPreparationContract {
    interface Model extends IBaseModel {
        void getUserTitleDetail(String answerVersion, String titleId, int requestCode);
        void hasBind(int requestCode);
    }

    interface View extends IBaseView {
        void hasBind(boolean isHasBind);
        void setUserTitleDetail(UserTitleDetailBean bean);
    }

    interface Presenter {
        void getUserTitleDetail(String answerVersion, String titleId);
        void hasBind();
    }
}
