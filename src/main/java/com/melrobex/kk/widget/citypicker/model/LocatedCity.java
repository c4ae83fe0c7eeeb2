package com.melrobex.kk.widget.citypicker.model;

/**
 * The city where the device was located.
 */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code, double lat, double lng, String district) {
        super(name, province, "", code, lng, lat, district);
    }
}
