package com.melrobex.kk.bean;

/**
 * A trading area of a district.
 */
public class TradingAreaBean {
    private String tradingArea;

    public String getTradingArea() {
        return tradingArea;
    }

    public void setTradingArea(String tradingArea) {
        this.tradingArea = tradingArea;
    }
}
