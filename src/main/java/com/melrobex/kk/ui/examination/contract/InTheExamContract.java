/*
 * Declares the roles for submitting answers during an exam: the Presenter and the Model send a
 * detail id with a list of answer strings, and the View is only told that the submission finished,
 * with no data.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;

import java.util.List;

/**********************************************
 * @功能描述： 正在考试
 **********************************************/
public interface InTheExamContract {
    interface Model extends IBaseModel {
        void toAnswer(String detailId, List<String> answer, int requestCode);
    }

    interface View extends IBaseView {
        void setAnswerResult();
    }

    interface Presenter {
        void toAnswer(String detailId, List<String> answer);
    }
}
