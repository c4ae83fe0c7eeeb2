/*
 * Declares the View, Model and Presenter for the job main screen. Each of the six Presenter
 * methods has a Model method of the same name that also takes a request code. Each View method
 * accepts one kind of result: the publish flag, an old hire's id with its opened flag,
 * consultants, banner data, user info or user job info.
 */
package com.melrobex.kk.ui.job.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.bean.UserJobBean;
import com.melrobex.kk.bean.job.ConsultantBean;

import java.util.List;

public interface JobMainContract {
    interface View extends IBaseView{
        void setIsPublishFindWork(boolean isPublishFindWork);
        void toOldHire(String hireId, int isOpenedHire);
        void updateConsultantList(List<ConsultantBean> consultantBeans);
        void setBannerData(AdvertisementBean bannerData);
        void updateUserInfo(UserBean userInfo);
        void updateUserJobInfo(UserJobBean userJobBean);
    }

    interface Model extends IBaseModel{
        void getIsPublishFindWork(int requestCode);
        void queryUserOldHire(int requestCode);
        void getConsultantList(int requestCode);
        /**
         * advertPositionCode is the only request input in this contract; every other Model method
         * takes just the request code.
         */
        void getAdInfo(String advertPositionCode, int requestCode);
        void getUserInfo(int requestCode);
        void getLoginUserJobInfo(int requestCode);
    }

    interface Presenter{
        void getUserInfo();
        void getIsPublishFindWork();
        void queryUserOldHire();
        void getConsultantList();
        void getAdInfo(String advertPositionCode);
        void getLoginUserJobInfo();
    }
}
