package com.melrobex.kk.bean.wuba;

/**
 * @AUTO@
 */
public class WuBaZhaoPinParameterBean {

}
