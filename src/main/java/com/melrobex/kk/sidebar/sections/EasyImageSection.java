package com.melrobex.kk.sidebar.sections;

/**
 * A sidebar section shown as a picture (the resource resId) instead of a letter; imageType picks
 * its floating preview's shape.
 */
public class EasyImageSection extends EasySection {
    public final int resId;
    public final int imageType;
    public final int index;

    public EasyImageSection(int resId, int imageType, int index) {
        super("");
        this.resId = resId;
        this.imageType = imageType;
        this.index = index;
    }
}
