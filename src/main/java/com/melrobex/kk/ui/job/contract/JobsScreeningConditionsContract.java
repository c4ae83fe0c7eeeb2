/*
 * Declares the View, Model and Presenter for loading a list of job beans. The Presenter call takes
 * no arguments, the Model call adds a request code, and the View gets the list.
 */
package com.melrobex.kk.ui.job.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.job.JobsBean;

import java.util.List;

public interface JobsScreeningConditionsContract {
    interface View extends IBaseView{
        void setJobsBeanList(List<JobsBean> jobsBeanList);
    }

    interface Model extends IBaseModel{
        void getJobsBeanList(int requestCode);
    }

    interface Presenter{
        void getJobsBeanList();
    }
}
