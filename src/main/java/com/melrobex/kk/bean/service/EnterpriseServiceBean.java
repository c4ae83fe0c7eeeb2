package com.melrobex.kk.bean.service;

import com.melrobex.kk.bean.product.ProductInfoBean;

import java.util.List;

/**
 * A category of an enterprise-service column: its name, whether it has more than the products shown, and those products.
 */
public class EnterpriseServiceBean {
    private String categoryName;
    private boolean isMax;
    private List<ProductInfoBean.ListBean> itemList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isIsMax() {
        return isMax;
    }

    public void setIsMax(boolean isMax) {
        this.isMax = isMax;
    }

    public List<ProductInfoBean.ListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductInfoBean.ListBean> itemList) {
        this.itemList = itemList;
    }
}
