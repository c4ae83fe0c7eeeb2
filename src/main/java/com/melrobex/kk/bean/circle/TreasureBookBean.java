/*
 * Models one entry of a list whose rows can be a classics row, a category row or a single book.
 * The int typd picks the row kind through getItemType. A single class serves every row: the
 * classics row carries more entries of this same class in classicBookList, and the category row
 * carries TreasureBookTypeBean items in typeList. Fields that do not apply to a row's kind simply
 * stay null.
 */
package com.melrobex.kk.bean.circle;

import com.melrobex.kk.adapter.circle.TreasureBookAdapter;

import java.util.List;

/**
 * An entry of the treasure book: a banner, its types, or a book.
 */
public class TreasureBookBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * Nests the same class, so one entry can carry a list of book entries. Each nested entry picks
     * its own view type from its own typd.
     */
    private List<TreasureBookBean> classicBookList;
    private String title;
    private String xBannerUrl;
    /**
     * Each element holds only a name, an icon and an id, and has no reference back to this entry.
     */
    private List<TreasureBookTypeBean> typeList;
    private String viewCount;
    private String typeName;
    private List<String> imgList;
    private String id;
    /**
     * A bean whose typd is never set keeps 0, so getItemType gives it the book constant.
     */
    private int typd;
    private int itemType;

    public List<TreasureBookBean> getClassicBookList() {
        return classicBookList;
    }

    public void setClassicBookList(List<TreasureBookBean> classicBookList) {
        this.classicBookList = classicBookList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXBannerUrl() {
        return xBannerUrl;
    }

    public void setXBannerUrl(String xBannerUrl) {
        this.xBannerUrl = xBannerUrl;
    }

    public List<TreasureBookTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TreasureBookTypeBean> typeList) {
        this.typeList = typeList;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypd(int typd) {
        this.typd = typd;
    }

    /** The classics row (typd 1) and the category row (typd 2) come first; the rest are books (3). */
    public int getItemType() {
        // typd 1 returns 1 and typd 2 returns 2 as raw numbers, not adapter constants, so the
        // layouts for those rows must be registered under exactly 1 and 2. Any other value, such
        // as 0 or 5, returns TYPE_TREASURE_BOOK_BASE.
        return typd == 1 || typd == 2 ? typd : TreasureBookAdapter.TYPE_TREASURE_BOOK_BASE;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * One category in typeList, holding three strings with no logic.
     */
    public static class TreasureBookTypeBean {
        private String typeName;
        private String typeIcon;
        private String id;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
