/*
 * Pairs a reason's name with an int selection flag that starts at 0; it has no logic.
 */
package com.melrobex.kk.bean.circle;

/**
 * A reason to report a post.
 */
public class ReportReasonBean {
    private String name;
    /**
     * An int, not a boolean, so a caller marks a selection by setting a number.
     */
    private int isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
