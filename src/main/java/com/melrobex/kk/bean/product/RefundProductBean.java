/*
 * Holds an order's price totals, number and type, plus its goods and gift lists. The list element
 * types reuse nested classes of SplitOrderDetailBean and ProductBean, so changes to those classes
 * change what this bean carries. Accessors store and return values unchanged.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

public class RefundProductBean {
    /**
     * Prices are doubles, so amounts such as 0.1 are not stored exactly in binary; round or format
     * before display or equality checks.
     */
    private double allOriginalPrice;
    private double allPayPrice;
    /**
     * Kept separate from the two totals; nothing here derives it as allOriginalPrice minus
     * allPayPrice.
     */
    private double preferentialCount;
    private String orderNumber;
    private int orderType;
    /**
     * Both lists are null until set, and their getters return the stored lists directly.
     */
    private List<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean> splitOrderGoodsInfoVOS;
    private List<ProductBean.GiftsListBean> spuGiftsDTOS;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getAllOriginalPrice() {
        return allOriginalPrice;
    }

    public void setAllOriginalPrice(double allOriginalPrice) {
        this.allOriginalPrice = allOriginalPrice;
    }

    public double getAllPayPrice() {
        return allPayPrice;
    }

    public void setAllPayPrice(double allPayPrice) {
        this.allPayPrice = allPayPrice;
    }

    public double getPreferentialCount() {
        return preferentialCount;
    }

    public void setPreferentialCount(double preferentialCount) {
        this.preferentialCount = preferentialCount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean> getSplitOrderGoodsInfoVOS() {
        return splitOrderGoodsInfoVOS;
    }

    public void setSplitOrderGoodsInfoVOS(List<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean> splitOrderGoodsInfoVOS) {
        this.splitOrderGoodsInfoVOS = splitOrderGoodsInfoVOS;
    }

    public List<ProductBean.GiftsListBean> getSpuGiftsDTOS() {
        return spuGiftsDTOS;
    }

    public void setSpuGiftsDTOS(List<ProductBean.GiftsListBean> spuGiftsDTOS) {
        this.spuGiftsDTOS = spuGiftsDTOS;
    }
}
