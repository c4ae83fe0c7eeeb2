/*
 * Contract for a recommendation home screen: the Presenter requests circles, paged posts, likes,
 * follows, version info, banners and a guide page, the Model mirrors these with a requestTag, and
 * the View receives the lists, banner data and result signals.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.MainRecommendBean;

import java.util.List;

public interface RecommendContract {
    interface Model extends IBaseModel {
        void queryRecommendCircleList(int requestTag);
        /**
         * isHotSort is an int flag passed through unchanged with the page number and size.
         */
        void getArticleDynamicList(int pageNum, int pageSize, int isHotSort, int requestTag);
        void followUser(int type, String userId, int requestTag);
        void addPraise(String treadId, int position, int requestTag);
        void delPraise(String treadId, int position, int requestTag);

        void updateVersionInfo(int requestTag);
        void getAvdBanner(String type, int requestTag);
        void getGuidePage(int requestTag);
        /**
         * Declared only on the Model; the Presenter has no matching method.
         */
        void getAdInfo(String adPosition, int requestTag_getAdInfo);
    }

    interface View extends IBaseView {

        void setCircleList(List<CircleBean> topicBeans);
        /**
         * The boolean goes with the post list so the View knows whether home posts are present.
         */
        void setRecomentList(List<MainRecommendBean> treads, boolean hasHomeTreads);
        void setFollowResult(int status);
        void setPraiseResult(int position);

        void setGuidePageResult();

        /**
         * Banner data arrives as one AdvertisementBean, not as a list.
         */
        void setBannerData(AdvertisementBean  adInfoList);
    }

    interface Presenter {
        void queryRecommendCircleList();
        void getArticleDynamicList(int pageNum, int pageSize, int isHotSort);
        void followUser(int status, String userId);
        void addPraise(String treadId, int position);
        void delPraise(String treadId, int position);

        void updateVersionInfo();

        /**
         * The banner type is passed as a String.
         */
        void getAvdBanner(String type);
        void getGuidePage();
    }
}
