/*
 * Declares the roles for loading first-level service categories. The model request takes only a
 * request code, the view receives the category list, and the presenter declares no methods.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.service.ClassificationBean;

import java.util.List;

public interface ServiceClassificationContract {
    interface Model extends IBaseModel {
        void getListByFirstCategory(int requestCode);
    }

    interface View extends IBaseView {
        void setFirstCategory(List<ClassificationBean> data);
    }

    interface Presenter {
    }
}
