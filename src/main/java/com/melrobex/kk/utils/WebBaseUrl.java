package com.melrobex.kk.utils;

/**
 * The base address of the app's web pages; GetServiceAddressUtil sets it for the environment.
 */
public class WebBaseUrl {
    public static String baseUrl = GetServiceAddressUtil.Get_Environment_URL + "/h5";
}
