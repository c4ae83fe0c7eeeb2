package com.melrobex.kk.base;

/**
 * @Description: View基类
 */
public class BaseView {

}
