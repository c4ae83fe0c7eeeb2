/*
 * Holds one purchase choice: a skuId, two int quantities, attribute text and three price fields of
 * different types. Nothing is computed here; each value reads back as it was set.
 */
package com.melrobex.kk.bean.product;

/**
 * The product, SKU and quantity chosen to buy.
 */
public class SelectProductInfoBean {
    /**
     * num and number are separate ints with no link between them.
     */
    private int num;
    private String skuId;
    private int number;
    private String selectAttributes;
    /**
     * specialPrice and unitPrice are boxed Doubles that read null when never set, so unboxing one,
     * as in double d = getUnitPrice(), throws NullPointerException; price is kept as text.
     */
    private Double specialPrice;
    private Double unitPrice;
    private String price;
    /**
     * attributes and selectAttributes are two independent strings.
     */
    private String attributes;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSelectAttributes() {
        return selectAttributes;
    }

    public void setSelectAttributes(String selectAttributes) {
        this.selectAttributes = selectAttributes;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
