/*
 * Holds one budget row: an area range, a per-meter cost and four fee amounts, each reachable only
 * through its getter and setter, with no validation.
 */
package com.melrobex.kk.bean;

/**
 * 选择活动填写的预算信息
 */
public class BudgetInfoBean {
    /**
     * Both bounds are ints and unchecked, so an inverted range such as 120 to 80 is stored as
     * given.
     */
    private  int areaStart;
    private  int areaEnd;
    /**
     * A double while the fees are ints, so a value like 350.5 keeps its fraction here but a fee
     * cannot.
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
