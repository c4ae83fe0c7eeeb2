/*
 * Wraps a single list of bundle items. Each item carries a name, an image reference and a
 * discounted price, and no totals or checks are kept here.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * The luxury bundle's items, as its item views show them.
 */
public class LuxuryBean {
    /**
     * Null until set; callers should check it before iterating.
     */
    private List<OrderBaleLuxuryItemVosBean> orderBaleLuxuryItemVos;

    public List<OrderBaleLuxuryItemVosBean> getOrderBaleLuxuryItemVos() {
        return orderBaleLuxuryItemVos;
    }

    public void setOrderBaleLuxuryItemVos(List<OrderBaleLuxuryItemVosBean> orderBaleLuxuryItemVos) {
        this.orderBaleLuxuryItemVos = orderBaleLuxuryItemVos;
    }

    public static class OrderBaleLuxuryItemVosBean {
        private String itemName;
        /**
         * A double, so decimal amounts are binary approximations: for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Format or round it before showing it.
         */
        private double itemDiscountPrice;
        private String itemImage;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getItemDiscountPrice() {
            return itemDiscountPrice;
        }

        public void setItemDiscountPrice(double itemDiscountPrice) {
            this.itemDiscountPrice = itemDiscountPrice;
        }

        public String getItemImage() {
            return itemImage;
        }

        public void setItemImage(String itemImage) {
            this.itemImage = itemImage;
        }
    }
}
