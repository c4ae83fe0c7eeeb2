/*
 * Holds one row of a group-buying activity list: identifiers, counts, price fields and end time,
 * each with a getter and setter, plus an Android CountDownTimer slot. The bean only stores values.
 * Nothing here starts, cancels or updates the timer, and nothing links endTimeStamp to it.
 */
package com.melrobex.kk.bean;

import android.os.CountDownTimer;

public class AssembleListBean {
    private String activityId;
    private String name;
    private int assemblePeopleNum;
    private int peopleNum;  //参与人数
    private String endTime;
    private String activityCover;
    private int discountMode;  //1折扣 2拼团价
    private int groupPrice;
    private double discount;
    /**
     * Kept beside the text endTime; the two are set separately and never reconciled here.
     */
    private long endTimeStamp;
    /**
     * An int rather than a boolean, so any value is accepted; the bean does not restrict it to
     * zero and one.
     */
    private int isTrue;//是否已经报名
    private int originalPrice;
    /**
     * Separate from peopleNum and assemblePeopleNum; each count is set on its own and no method
     * relates them.
     */
    private int participateAssembleNum;
    /**
     * Public as well as wrapped by getCountDownTimer and setCountDownTimer, so callers may assign
     * it directly. It is null until set, and a timer stored here stays referenced as long as the
     * bean does, so whoever starts it must also cancel it.
     */
    public CountDownTimer countDownTimer;

    public String getActivityCover() {
        return activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public int getParticipateAssembleNum() {
        return participateAssembleNum;
    }

    public void setParticipateAssembleNum(int participateAssembleNum) {
        this.participateAssembleNum = participateAssembleNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getAssemblePeopleNum() {
        return assemblePeopleNum;
    }

    public void setAssemblePeopleNum(int assemblePeopleNum) {
        this.assemblePeopleNum = assemblePeopleNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(int discountMode) {
        this.discountMode = discountMode;
    }

    public int getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(int groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }
}
