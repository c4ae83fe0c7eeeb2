/*
 * Holds one circle entry for a list that mixes row kinds: display text, images, a join count, a
 * join flag and an int type. getItemType, required by MultiItemEntity, maps type to one of two
 * MyJoinCircleAdapter view-type constants. This lets the same list hold ordinary circle cells and
 * the all-circles cell. No other field is derived or checked.
 */
package com.melrobex.kk.bean.circle;

import com.melrobex.kk.adapter.circle.MyJoinCircleAdapter;

import java.util.List;

/**
 * A circle (community group), as the circle lists show it.
 */
public class CircleBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * The getter returns this same list object, not a copy, so changes made through it show up in
     * the bean.
     */
    private List<String> image;
    private String titleName;
    private String content;
    private int joinCount;
    /**
     * Starts false on a new bean and changes only through setHasJoin; this class does not adjust
     * joinCount to match.
     */
    private boolean hasJoin;
    private String id;
    /**
     * getItemType reads this field and only this one; a bean whose type is never set keeps 0 and
     * so gets the circle-cell constant.
     */
    private int type;
    private String maxContent;
    private String newContent;
    private int itemType;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public boolean isHasJoin() {
        return hasJoin;
    }

    public void setHasJoin(boolean hasJoin) {
        this.hasJoin = hasJoin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMaxContent() {
        return maxContent;
    }

    public void setMaxContent(String maxContent) {
        this.maxContent = maxContent;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    /** Type 1 is the "all circles" cell after the joined ones (1); every other a circle (0). */
    public int getItemType() {
        // Worked cases: type 1 gives TYPE_ALL_CIRCLE, while type 0, 2 or -1 all give
        // TYPE_ITEM_CIRCLE, because only the exact value 1 is tested.
        return type == 1 ? MyJoinCircleAdapter.TYPE_ALL_CIRCLE : MyJoinCircleAdapter.TYPE_ITEM_CIRCLE;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
