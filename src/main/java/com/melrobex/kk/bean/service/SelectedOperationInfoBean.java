/*
 * Holds one entry of the home-page operation and picks-for-you data as plain fields with getters
 * and setters; nothing is computed or validated, so every value, nulls included, is stored and
 * returned exactly as given.
 */
package com.melrobex.kk.bean.service;

import java.util.List;

/**
 * 首页运营和为你精选
 */
public class SelectedOperationInfoBean {

    private String firstOperationId;
    private String secondOperationId;
    private String secondOPerationProductId;
    /**
     * A list of product ids, unlike the single id string in secondOPerationProductId; the getter
     * hands back the same list object that was set, so changes made through it show up in this
     * bean.
     */
    private List<String> productId;
    private String  title;
    /**
     * Plain int with no range check; it reads 0 until setType is called.
     */
    private int type;
    private String urlLink;
    private String urlAndroid;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getUrlAndroid() {
        return urlAndroid;
    }

    public void setUrlAndroid(String urlAndroid) {
        this.urlAndroid = urlAndroid;
    }

    public String getFirstOperationId() {
        return firstOperationId;
    }

    public void setFirstOperationId(String firstOperationId) {
        this.firstOperationId = firstOperationId;
    }

    public String getSecondOperationId() {
        return secondOperationId;
    }

    public void setSecondOperationId(String secondOperationId) {
        this.secondOperationId = secondOperationId;
    }

    public String getSecondOPerationProductId() {
        return secondOPerationProductId;
    }

    public void setSecondOPerationProductId(String secondOPerationProductId) {
        this.secondOPerationProductId = secondOPerationProductId;
    }

    public List<String> getProductId() {
        return productId;
    }

    public void setProductId(List<String> productId) {
        this.productId = productId;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
