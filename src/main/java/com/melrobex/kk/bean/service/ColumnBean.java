/*
 * Holds one grid column as four plain string fields with getters and setters and no logic.
 */
package com.melrobex.kk.bean.service;

/**
 * A column of the service hall's grid: its name, picture and category.
 */
public class ColumnBean {
    private String id;
    private String columnName;
    private String columnImage;
    /**
     * Kept as a String, like id, so matching a column to a category uses equals rather than ==,
     * and it is null when unset.
     */
    private String categoryId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnImage() {
        return columnImage;
    }

    public void setColumnImage(String columnImage) {
        this.columnImage = columnImage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
