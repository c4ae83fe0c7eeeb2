/*
 * Declares the roles for punch-card records: recordCard submits a punch with no arguments,
 * getRecordCards loads a month's cards, and the model adds a request code to each call.
 */
package com.melrobex.kk.ui.study.contrat;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.study.CourseRecordBean;

public interface StudyRecordContract {

    interface View extends IBaseView {
        void updateRecordCards(CourseRecordBean data);
        void recordCardSuccess();
    }

    interface Presenter {
        void recordCard();
        void getRecordCards(long month);
    }

    interface Model extends IBaseModel {

        void recordCard(int requestCode);
        void getRecordCards(int requestCode, long punchMonth);
    }
}
