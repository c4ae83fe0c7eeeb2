/*
 * Declares the view, model and presenter roles for listing shops or providers and for checking one
 * provider's audit result. Each model method mirrors a presenter method, with an extra request
 * code that is used to route the reply.
 */
package com.melrobex.kk.ui.authention.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.authention.BusinessBean;
import com.melrobex.kk.bean.authention.ProviderInfoBean;

import java.util.List;

public interface BusinessListContract {
    interface View extends IBaseView {
        //处理获取可认证的店铺列表结果
        public void setBusinessList(List<BusinessBean> datas);
        //处理返回供应商的审核结果
        public void setCheckOutResult(ProviderInfoBean result);
    }

    interface Model extends IBaseModel {
        //获取可认证的店铺信息
        public void GetShopList(int pagenum,int pagesize,int requestCode);
        //获取供应商列表
        public void getProviderList(int pagenum,int pagesize,int requestCode);
        //获取供应商审核结果
        public void checkOutProvider(String id,int requestCode);
    }

    /**
     * Presenter calls take no request code; the implementing presenter picks the code and passes
     * it on to the model.
     */
    interface Presenter {
        //获取可认证的店铺信息
        public void GetShopList(int pagenum,int pagesize);
        //获取供应商列表
        public void getProviderList(int pagenum,int pagesize);
        //获取供应商审核结果
        public void checkOutProvider(String id);
    }
}
