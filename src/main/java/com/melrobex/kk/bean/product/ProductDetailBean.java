/*
 * Holds no state itself and only nests AttributeBean, a pair of string fields, id and name, each
 * with a setter.
 */
package com.melrobex.kk.bean.product;

/**
 * A product's detail.
 */
public class ProductDetailBean {
    public static class AttributeBean {
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
