/*
 * MVP contract for the service hall screen: the presenter asks for banners, hot activities and
 * their details, recommended products, columns, company authorization, service express items, and
 * first- and second-level operations. The model sends each request tagged with a request code, and
 * the view is handed the matching beans and lists. The view also declares parameterless
 * oneOperationJump and twoOperationJump callbacks beside the presenter's one- and two-level exceed
 * checks.
 */
package com.melrobex.kk.ui.home.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.activity.HotActivityBean;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.bean.service.ColumnBean;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.FuWuKuaiBaoBean;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.wuba.CompanyAuthBean;

import java.util.List;

public interface ServiceHallNewContract {
    interface View extends IBaseView{
        void setNewBannerData(AdvertisementBean advertisementBean);
        void setSecondBannerData(AdvertisementBean advertisementBean);
        void setHotActivity(List<HotActivityBean> dataList);
        void setHotActivityDetail(HotActivityDetailBean hotActivityDetailBean);
        void setRecommendeArea(List<ProductInfoBean.ListBean> recommendDataList) ;
        void setColumnList(List<ColumnBean> dataList) ;
        void setCompanyAuth(CompanyAuthBean model) ;
        void setListServiceExpress(List<FuWuKuaiBaoBean> dataList) ;
        void setFirstLevelOperations(List<FirstLevelOperationBean> dataList) ;
        void setSecondLevelOperations(List<SecondLevelOperationBean> dataList) ;
        void oneOperationJump() ;
        void twoOperationJump() ;
    }
    interface Model extends IBaseModel{
        /**
         * getAdv takes an int type, while getAdInfo takes a string code, and ServiceHallNewModel
         * sends them through different request helpers.
         */
        void getAdv(int type,int requestCode);
        void getHotActivity(String code, int requestCode);
        void getHotActivityDetail(String code, int requestCode);
        void getRecommendeArea(String recommendCode, int requestCode);
        void getProvideType(int requestCode);
        void getAdInfo(String code,int requestCode);
        void updateVersion(int requestCode) ;
        void getColumnList(int requestCode) ;
        void getCompanyAuth(int requestCode) ;
        void listServiceExpress(int requestCode) ;
        /**
         * i and p are the page number and page size, and ServiceHallNewModel puts them under
         * pageNum and pageSize.
         */
        void getFirstLevelOperation(int i,int p,int requestCode) ;
        void getSecondLevelOperation(int requestCode) ;
        void checkOneOperationExceed(String id, int requestCode) ;
        /**
         * one and mall are sent as operationOneId and mallId alongside id.
         */
        void checkTwoOperationExceed(String id,String one,String mall,int requestCode) ;
    }
    interface Presenter{
        void GetHotActivity();
        void HotActivityDetail(String id) ;
        void getRecommendeArea() ;
        void refresh() ;
        void getSecondBanner() ;
        void getCompanyAuth() ;
        void listServiceExpress() ;
        /**
         * The presenter methods leave out the request code, which the matching model methods
         * require.
         */
        void getFirstLevelOperation(int i,int p) ;
        void getSecondLevelOperation() ;
        void checkOneOperationExceed(String id) ;
        void checkTwoOperationExceed(String id,String one,String mall) ;
    }
}
