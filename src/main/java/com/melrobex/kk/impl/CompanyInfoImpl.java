/*
 * Callback contract that hands one loaded ServicesShopDetailsBean to getInfo.
 */
package com.melrobex.kk.impl;

import com.melrobex.kk.bean.ServicesShopDetailsBean;

public interface CompanyInfoImpl {

    void getInfo(ServicesShopDetailsBean resultBean);
}
