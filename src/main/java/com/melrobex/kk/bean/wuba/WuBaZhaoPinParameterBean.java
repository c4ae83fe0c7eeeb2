package com.melrobex.kk.bean.wuba;

/**
 * The parameters of a 58.com job posting.
 */
public class WuBaZhaoPinParameterBean {

}
