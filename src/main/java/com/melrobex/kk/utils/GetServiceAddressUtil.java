package com.melrobex.kk.utils;

import com.melrobex.kk.request.HttpRequest;

/**
 * Where the backend is. The environment request goes to Get_Environment_URL; its answer sets type
 * and env, and setServiceAddress() then points the API (HttpRequest.BASE_URL) and the web pages
 * (WebBaseUrl.baseUrl) at that environment. The address is a setting: the system property
 * kk.backend, else this machine.
 */
public class GetServiceAddressUtil {
    public static String Get_Environment_URL = System.getProperty("kk.backend", "http://127.0.0.1:8095");
    public static int type;
    public static String env = "";

    public static void setServiceAddress() {
        HttpRequest.BASE_URL = Get_Environment_URL;
        WebBaseUrl.baseUrl = Get_Environment_URL + "/h5";
    }
}
