/*
 * MVP contract that TaoCanActivity implements as its View, receiving the package detail and the
 * isCanBuy reply; the Model versions of both requests add an mtimes argument, and isCanBuy also a
 * requestcode.
 */
package com.melrobex.kk.ui.activity.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.activity.TaoCanActivityDetail;
import com.melrobex.kk.bean.product.IsCanBuyBean;

public interface TaoCanActivityContract {
    interface View extends IBaseView{
        void setTaoCanActivityDetail(TaoCanActivityDetail detail);
        void dealIsCanBuy(IsCanBuyBean bean);
    }

    interface Model extends IBaseModel{
        void getTaoCanActivityDetail(String id,int mtimes);
        void isCanBuy(String activity_id,int type,String group_order_no,String sku_id,int mtimes,int requestcode);
    }

    interface Presenter{
        void getTaoCanActivityDetail(String id);
        /**
         * TaoCanActivity calls this with type 2, an empty group_order_no and num 1.
         */
        void isCanBuy(String activity_id,int type,String group_order_no,String sku_id,int num);
    }
}
