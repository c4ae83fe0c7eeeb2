package com.melrobex.kk.retrofit;

/**
 * The backend's reply as Retrofit callers read it: code (0 is success), msg, and data, which
 * fastjson keeps as JSON so data.toString() is its JSON text.
 */
public class RetrofitResponse {
    private int code;
    private String msg;
    private Object data;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }
}
