package com.melrobex.kk.impl;

public interface LocationListener {
    /**
     * Receives one location result: coordinates plus address text, city name, area and province.
     */
    void onLoadResult(double dLongitude, double dLatitude, String detailsLocation, String cityName, String area, String province);
}
