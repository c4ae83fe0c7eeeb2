/*
 * Declares the roles for the wrong-question set: error questions for a title are fetched by order,
 * page number and page size, and the View receives the page as a list of ErrorQuestionBean with no
 * total count.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.ErrorQuestionBean;

import java.util.List;

/**********************************************
 * @功能描述： 错题集
 **********************************************/
public interface WrongQuestionSetContract {
    interface Model extends IBaseModel {
        void getErrorQuestions(String titleId, int order, int pageNum, int pageSize, int requestCode);
    }

    interface View extends IBaseView {
        void setErrorQuestions(List<ErrorQuestionBean> list);
    }

    interface Presenter {
        void getErrorQuestions(String titleId, int order, int pageNum, int pageSize);
    }
}
