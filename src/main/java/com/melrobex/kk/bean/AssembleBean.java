/*
 * Holds the data of one group-buying activity as plain fields, each with a getter and setter, plus
 * two nested types for the activity's address entries and budget rows. No method computes or
 * checks anything. Each getter returns the field as last set, so references read as null and
 * numbers as zero until a setter or a deserializer fills them. The list setters store the caller's
 * list reference itself, so later changes to that list show through the bean.
 */
package com.melrobex.kk.bean;

import java.util.List;

public class AssembleBean {
    private String activityName;
    private int activityType;
    private int decorationMethod;  //0可空
    private int assemblePeopleNum;  //成团人数
    /**
     * Selects which price fields apply, per the codes on this line; the bean itself never reads
     * it, so discount and groupPrice are both kept whatever its value.
     */
    private int promotionMethod;  //1折扣 2拼团价
    /**
     * A double, unlike the int price fields, so fractional values survive; nothing here ties it to
     * originalPrice or groupPrice.
     */
    private double discount;
    private int originalPrice;
    private int groupPrice;
    /**
     * The end moment is held twice, as text here and as a number in endTimeStamp; the setters
     * update each independently, so a caller changing one must change the other to keep them
     * agreeing.
     */
    private String endTime;
    private long endTimeStamp;
    private double earnestMoney;  // 保证金
    private List<String> activityPictureList;
    private List<AddressBean> address;
    private List<String> activityBriefList;
    /**
     * Inside this class the name resolves to the nested BudgetInfoBean below, not the top-level
     * one in the same package.
     */
    private List<BudgetInfoBean> budgetInfo;  //预算信息

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getDecorationMethod() {
        return decorationMethod;
    }

    public void setDecorationMethod(int decorationMethod) {
        this.decorationMethod = decorationMethod;
    }

    public int getAssemblePeopleNum() {
        return assemblePeopleNum;
    }

    public void setAssemblePeopleNum(int assemblePeopleNum) {
        this.assemblePeopleNum = assemblePeopleNum;
    }

    public int getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(int promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(int groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public List<String> getActivityPictureList() {
        return activityPictureList;
    }

    public void setActivityPictureList(List<String> activityPictureList) {
        this.activityPictureList = activityPictureList;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public List<String> getActivityBriefList() {
        return activityBriefList;
    }

    public void setActivityBriefList(List<String> activityBriefList) {
        this.activityBriefList = activityBriefList;
    }

    /**
     * Static nested, so it can be created without an AssembleBean; it holds only an int id and a
     * name, with id zero until set.
     */
    public static class AddressBean {
        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
    public List<BudgetInfoBean> getBudgetInfo() {
        return budgetInfo;
    }

    public void setBudgetInfo(List<BudgetInfoBean> budgetInfo) {
        this.budgetInfo = budgetInfo;
    }
    /**
     * Carries the same seven fields as the top-level BudgetInfoBean but is a separate type, so the
     * two cannot be assigned to each other and a change to one is not reflected in the other.
     */
    public static class BudgetInfoBean {
        /**
         * The area bounds are plain ints with no check that areaStart is at most areaEnd.
         */
        private  int areaStart;
        private  int areaEnd;
        /**
         * The only double in the row; the four fees below are ints, so fractional amounts survive
         * only in this field.
         */
        private double meterCost;
        private int materialFee;
        private int laborFee;
        private int designFee;
        private int inspectionFee;

        public int getAreaStart() {
            return areaStart;
        }

        public void setAreaStart(int areaStart) {
            this.areaStart = areaStart;
        }

        public int getAreaEnd() {
            return areaEnd;
        }

        public void setAreaEnd(int areaEnd) {
            this.areaEnd = areaEnd;
        }

        public double getMeterCost() {
            return meterCost;
        }

        public void setMeterCost(double meterCost) {
            this.meterCost = meterCost;
        }

        public int getMaterialFee() {
            return materialFee;
        }

        public void setMaterialFee(int materialFee) {
            this.materialFee = materialFee;
        }

        public int getLaborFee() {
            return laborFee;
        }

        public void setLaborFee(int laborFee) {
            this.laborFee = laborFee;
        }

        public int getDesignFee() {
            return designFee;
        }

        public void setDesignFee(int designFee) {
            this.designFee = designFee;
        }

        public int getInspectionFee() {
            return inspectionFee;
        }

        public void setInspectionFee(int inspectionFee) {
            this.inspectionFee = inspectionFee;
        }

    }
}
