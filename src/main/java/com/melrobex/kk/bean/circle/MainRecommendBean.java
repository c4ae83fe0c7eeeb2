/*
 * Represents one entry of a mixed feed whose layout is chosen from its own fields. getItemType
 * reads dataType, and for posts also the size of image, and returns one of four
 * MainRecommendAdapter view-type constants. The post, article and advert or banner fields all sit
 * in one flat class. Apart from dataType and image, getItemType reads none of them, so filling the
 * wrong fields never changes the layout.
 */
package com.melrobex.kk.bean.circle;

import com.melrobex.kk.adapter.circle.MainRecommendAdapter;

import java.util.List;

/**
 * An entry of the recommended feed: a post, an article or an advert.
 */
public class MainRecommendBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private String id;
    /**
     * Decides the view type in getItemType. A bean whose dataType is never set keeps 0, which
     * falls to TYPE_INFO_SINGLE.
     */
    private int dataType;
    /**
     * Only this list is counted by getItemType; imgList has no effect on the layout.
     */
    private List<String> image;
    /**
     * The counts come in mixed types: viewCount, commentsCount and spreadCount are strings, while
     * praiseCount and shareCount are ints. Any arithmetic on the string ones needs parsing first.
     */
    private String viewCount;
    private String title;
    private String source;
    private List<String> imgList;
    /**
     * Null unless set. getItemType does not look at it, so an advert entry is laid out by its
     * dataType alone.
     */
    private com.melrobex.kk.bean.Advertisement.AdvertisementBean advertisementBean;
    /**
     * A list of the top-level BannerBean from com.melrobex.kk.bean, not of the empty nested
     * BannerBean declared at the end of this class.
     */
    private List<com.melrobex.kk.bean.BannerBean> bannerList;
    private String avatar;
    private String userName;
    private String createTime;
    private int followStatus;
    private String circleName;
    private String dynamicContent;
    private int praiseCount;
    private String commentsCount;
    private String spreadCount;
    private int shareCount;
    private int isPraise;
    private String userId;
    private int isCollection;
    private String circleId;
    private int isPraising;
    private int isCanClikeGuanZhuUser;
    private int isCanClikeDianZan;
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public com.melrobex.kk.bean.Advertisement.AdvertisementBean getAdvertisementBean() {
        return advertisementBean;
    }

    public void setAdvertisementBean(com.melrobex.kk.bean.Advertisement.AdvertisementBean advertisementBean) {
        this.advertisementBean = advertisementBean;
    }

    public List<com.melrobex.kk.bean.BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<com.melrobex.kk.bean.BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getSpreadCount() {
        return spreadCount;
    }

    public void setSpreadCount(String spreadCount) {
        this.spreadCount = spreadCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setIsPraising(int isPraising) {
        this.isPraising = isPraising;
    }

    public void setIsCanClikeGuanZhuUser(int isCanClikeGuanZhuUser) {
        this.isCanClikeGuanZhuUser = isCanClikeGuanZhuUser;
    }

    public void setIsCanClikeDianZan(int isCanClikeDianZan) {
        this.isCanClikeDianZan = isCanClikeDianZan;
    }

    /**
     * A post (data type 2) shows as one picture (1) or a grid (2); an article or a book (1, 3) as
     * an article row (3); the banner (4) as a banner (5).
     */
    public int getItemType() {
        // For dataType 2, a null image list or one with 0 or 1 entries gives TYPE_RECOM_SINGLE;
        // for example, 3 images give TYPE_RECOM_MORE.
        if (dataType == 2) return image != null && image.size() > 1 ? MainRecommendAdapter.TYPE_RECOM_MORE : MainRecommendAdapter.TYPE_RECOM_SINGLE;
        // Every dataType other than 2 reaches here: 4 gives TYPE_INFO_Benner, and anything else,
        // including 1, 3 and the default 0, gives TYPE_INFO_SINGLE.
        return dataType == 4 ? MainRecommendAdapter.TYPE_INFO_Benner : MainRecommendAdapter.TYPE_INFO_SINGLE;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Declares no members. Because it is nested here, a plain BannerBean inside this class means
     * this empty type, which is why bannerList names the other one by its full package.
     */
    public static class BannerBean {
    }
}
