/*
 * Models three levels of a region tree: a JsonBean province holds CityBeanX entries, and each of
 * those holds CityBean entries. Both lists are named city. Only the top level implements
 * IPickerViewData, and its picker text is the province name.
 */
package com.melrobex.kk.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the region tree (assets/Region.json), with its cities and their districts.
 */
public class JsonBean implements IPickerViewData {
    private int id;
    private String name;
    /**
     * Holds the second level; the third level is the field of the same name inside CityBeanX.
     */
    private List<CityBeanX> city;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<CityBeanX> getCity() { return city; }

    public void setCity(List<CityBeanX> city) { this.city = city; }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Writes the same name field as setName, so the two setters overwrite each other.
     */
    public void setPickerViewText(String name) {
        this.name = name;
    }

    public static class CityBeanX {
        private int id;
        private String name;
        /**
         * The innermost entries; null when this level has none set.
         */
        private List<CityBean> city;

        public int getId() { return id; }

        public void setId(int id) { this.id = id; }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public List<CityBean> getCity() { return city; }

        public void setCity(List<CityBean> city) { this.city = city; }

        public static class CityBean {
            private int id;
            private String name;

            public int getId() { return id; }

            public void setId(int id) { this.id = id; }

            public String getName() { return name; }

            public void setName(String name) { this.name = name; }
        }
    }
}
