/*
 * Declares the roles for the question bank screen, which fetches a paged list of exam questions
 * for a district together with the user's real-name authentication status. The Presenter methods
 * mirror the Model methods minus the requestCode. The View gets the results back as one page of
 * ExaminationQuestionListBean plus a total count, and as a RealNameAuthenticationBean.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.ExaminationQuestionListBean;
import com.melrobex.kk.bean.examination.RealNameAuthenticationBean;

import java.util.List;

/**********************************************
 * @功能描述： 考题库
 **********************************************/
public interface ExaminationQuestionBankContract {
    interface Model extends IBaseModel {
        void queryExaminationQuestionList(String districtId, int pageNum, int pageSize, int requestCode);
        void getRealNameAuthentication(int requestCode);
    }

    interface View extends IBaseView {
        void setExaminationQuestionList(List<ExaminationQuestionListBean> list, int total);
        void setRealNameAuthentication(RealNameAuthenticationBean bean);
    }

    interface Presenter {
        void queryExaminationQuestionList(String districtId, int pageNum, int pageSize);
        void getRealNameAuthentication();
    }
}
