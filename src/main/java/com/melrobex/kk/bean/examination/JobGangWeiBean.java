/*
 * Holds a name, an int id and a boolean selected flag that starts false, with no logic.
 */
package com.melrobex.kk.bean.examination;

/**
 * A job post that an exam is for.
 */
public class JobGangWeiBean {
    private String name;
    private boolean selected;
    /**
     * An int, unlike the string ids in the other beans, so it defaults to 0 rather than null.
     */
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
