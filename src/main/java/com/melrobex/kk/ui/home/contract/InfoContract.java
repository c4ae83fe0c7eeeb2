/*
 * MVP contract for an info list: the presenter loads paged or searched lists and adds or removes
 * praise, the model turns these into requests tagged with a request code, and the view receives
 * the resulting InfoBean while exposing its current type and page number.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.InfoBean;

public interface InfoContract {
    interface View extends IBaseView {
        void setInfoListData(InfoBean infoList);

        public int getType();

        public int getPageNum();
    }

    interface Model extends IBaseModel {
        void getInfoList(String type, int pageNum, int pageSize, int requestCode);

        void getSearchList(int pageNum, int pageSize, int dataType, int userCategoryId, String s, String keyword, int requestCode);

        void addPraise(String mainId, int type, int requestCode);

        void delPraise(String mainId, int type, int requestCode);
    }

    interface Presenter {
        void getInfoList(String type, int pageNum, String keyword, int pageSize);

        void getSearchList(int pageNum, int pageSize, int dataType, int userCategoryId, String s, String keyword);

        void addPraise(String mainId, int type);

        void delPraise(String mainId, int type);
    }
}
