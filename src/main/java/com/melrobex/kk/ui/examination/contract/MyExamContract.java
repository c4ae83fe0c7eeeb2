/*
 * Declares the roles for the user's own exam list: a paged query by page number and page size,
 * whose results reach the View as one page of MyExamsBean plus a total count.
 */
package com.melrobex.kk.ui.examination.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.examination.MyExamsBean;

import java.util.List;

/**********************************************
 * @功能描述： 我 - 我的考试
 **********************************************/
public interface MyExamContract {
    interface Model extends IBaseModel {
        void queryMyExamsList(int pageNum, int pageSize, int requestCode);
    }

    interface View extends IBaseView {
        void setMyExamsList(List<MyExamsBean> list, int total);
    }

    interface Presenter {
        void queryMyExamsList(int pageNum, int pageSize);
    }
}
