/*
 * Holds the full detail of one case as plain fields with getters and setters and no logic. Its
 * product list reuses ProductInfoBean.ListBean, the same item type EnterpriseServiceBean uses for
 * its products.
 */
package com.melrobex.kk.bean.service;

import com.melrobex.kk.bean.product.ProductInfoBean;

import java.util.List;

/**
 * A marketing case: its title, subtitle, introduction, pictures and the products it used.
 */
public class CaseDetailBean {
    private String id;
    private String name;
    private String subtitle;
    private String introduce;
    /**
     * imageList and productList are null until set, and both getters return the stored list
     * itself, so callers null-check before iterating and see each other's changes.
     */
    private List<String> imageList;
    private List<ProductInfoBean.ListBean> productList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<ProductInfoBean.ListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductInfoBean.ListBean> productList) {
        this.productList = productList;
    }
}
