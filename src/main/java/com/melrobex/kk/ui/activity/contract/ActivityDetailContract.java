/*
 * MVP contract for a hot activity detail: the presenter takes an id, the model fetches it with an
 * extra mtimes argument, and the view receives a HotActivityDetailBean.
 */
package com.melrobex.kk.ui.activity.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;

public interface ActivityDetailContract {
    interface View extends IBaseView{
        void setHotActivityDetail(HotActivityDetailBean bean);
    }

    interface Model extends IBaseModel{
        void getHotActivityDetail(String id,int mtimes);
    }

    interface Presenter{
        void HotActivityDetail(String id);
    }
}
