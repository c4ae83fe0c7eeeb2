/*
 * Immutable, serializable value for a pickable city: every field is set once in the constructor,
 * and the getters read them.
 */
package com.melrobex.kk.widget.citypicker.model;

import java.io.Serializable;

/**
 * A city the user can pick: its name, province, district and coordinates.
 */
public class City implements Serializable {
    private final String name;
    private final String province;
    /**
     * The region loader passes an empty string as pinyin and the entry's id as code.
     */
    private final String pinyin;
    private final String code;
    private final double lng;
    private final double lat;
    private final String district;

    /**
     * Longitude comes before latitude here. LocatedCity takes latitude first and swaps the two
     * when it calls this constructor.
     */
    public City(String name, String province, String pinyin, String code, double lng, double lat, String district) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
        this.lng = lng;
        this.lat = lat;
        this.district = district;
    }

    public String getName() { return name; }

    public String getProvince() { return province; }

    public String getDistrict() { return district; }

    public double getLng() { return lng; }

    public double getLat() { return lat; }
}
