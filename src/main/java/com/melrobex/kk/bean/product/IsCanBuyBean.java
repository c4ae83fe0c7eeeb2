/*
 * Holds an int result code and a message string; the code is not interpreted here and reads 0 when
 * never set.
 */
package com.melrobex.kk.bean.product;

/**
 * Whether a product may be bought now.
 */
public class IsCanBuyBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
