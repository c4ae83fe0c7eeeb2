/*
 * Links the View, Model and Presenter for the district list. The Presenter asks for the list with
 * no arguments, the Model call adds a request code, and the View receives the beans.
 */
package com.melrobex.kk.ui.job.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.job.ChengduDistrictBean;

import java.util.List;

public interface JobChangeChengduDistrictContract {
    interface View extends IBaseView{
        void setChengduDistrictList(List<ChengduDistrictBean> beans);
    }

    interface Model extends IBaseModel{
        void getChengduDistrictList(int requestCode);
    }

    interface Presenter{
        void getChengduDistrictList();
    }
}
