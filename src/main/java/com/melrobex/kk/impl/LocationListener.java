package com.melrobex.kk.impl;

public interface LocationListener {
    /**
     * Receives one location result: coordinates plus city name, city code, area and address text.
     */
    void onLoadResult(double dLatitude, double dLongitude, String cityName, String CityCode, String area, String detailsLocation);
}
