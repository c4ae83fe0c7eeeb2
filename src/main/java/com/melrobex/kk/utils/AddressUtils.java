package com.melrobex.kk.utils;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The region tree of the address pickers, read once from assets/Region.json: the provinces, and
 * for each the names of its cities and of their districts, in the same order.
 */
public class AddressUtils {
    public static String json;
    public static List<JsonBean> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    public static void showAddress() {
        if (!options1Items.isEmpty()) return;
        json = Utils.getJson(KKApplication.getContext(), "Region.json");
        List<JsonBean> provinces = JSON.parseArray(json, JsonBean.class);
        if (provinces == null) return;
        for (JsonBean province : provinces) {
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            for (JsonBean.CityBeanX city : province.getCity()) {
                cities.add(city.getName());
                List<String> names = new ArrayList<>();
                for (JsonBean.CityBeanX.CityBean district : city.getCity()) names.add(district.getName());
                districts.add(names);
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
        options1Items = provinces;
    }
}
