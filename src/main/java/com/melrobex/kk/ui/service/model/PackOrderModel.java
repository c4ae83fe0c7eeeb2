/*
 * Forwards city and pack rule lookups to the shared HttpRequest singleton instead of the base
 * model's Retrofit path, so it registers no callback of its own.
 */
package com.melrobex.kk.ui.service.model;

import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.service.contract.PackOrderContract;

public class PackOrderModel implements PackOrderContract.Model{
    @Override
    public void getCity(String id, int code) {
        HttpRequest.getInstance().getCity(id, code);
    }

    @Override
    public void getRule(String ProvinceId, String cityId, String districtId, int code) {
        // The three region ids and the code are passed through unchanged.
        HttpRequest.getInstance().getPackRule(ProvinceId,cityId,districtId,code);
    }
}
