/*
 * Holds one news line as two strings with getters and setters and no formatting, so tel is
 * returned exactly as it was set.
 */
package com.melrobex.kk.bean.service;

/**
 * A service-news line: who just ordered what.
 */
public class FuWuKuaiBaoBean {
    private String tel;
    private String goodsName;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
