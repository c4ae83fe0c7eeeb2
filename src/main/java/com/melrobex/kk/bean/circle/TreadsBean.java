/*
 * Holds one post for a list that mixes row kinds. It stores the author, city, label, text, images,
 * counts, praise and collection flags, and the circle the post belongs to. getItemType derives the
 * layout from the number of entries in image alone and chooses between two TreadsListAdapter
 * constants. Many field names match those in MainRecommendBean. Apart from MultiItemEntity, the
 * two classes share no type, so neither can be used where the other is expected.
 */
package com.melrobex.kk.bean.circle;

import com.melrobex.kk.adapter.circle.TreadsListAdapter;

import java.util.List;

/**
 * A post (dynamic) in a list.
 */
public class TreadsBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * The only field getItemType reads; adding or removing entries here can switch the post
     * between the single and grid layouts.
     */
    private List<String> image;
    private String avatar;
    private String userName;
    private String createTime;
    private String cityName;
    /**
     * A raw int starting at 0; nothing here checks its range.
     */
    private int followStatus;
    private String labelName;
    private String content;
    /**
     * praiseCount and shareCount are ints, while commentsCount is a String. Only the int counts
     * can be changed with plain arithmetic.
     */
    private int praiseCount;
    private String commentsCount;
    private int shareCount;
    private String circleName;
    /**
     * isPraise and isCollection are ints starting at 0, read and written only through their
     * getters and setters.
     */
    private int isPraise;
    private String id;
    private String userId;
    private int isCanClikeGuanZhuUser;
    private String circleId;
    private int isPraising;
    private int isCollection;
    private int itemType;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsCanClikeGuanZhuUser(int isCanClikeGuanZhuUser) {
        this.isCanClikeGuanZhuUser = isCanClikeGuanZhuUser;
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

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    /** A post with two images or more shows as a grid (2), else as one picture or none (1). */
    public int getItemType() {
        // A null list, an empty list or a single image all give TYPE_TREADS_SINGLE. Two images
        // give TYPE_TREADS_MORE, and so do nine, because no upper bound is checked.
        return image != null && image.size() > 1 ? TreadsListAdapter.TYPE_TREADS_MORE : TreadsListAdapter.TYPE_TREADS_SINGLE;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
