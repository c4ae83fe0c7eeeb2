/*
 * Carries one advert's fields and its list of images, each image with its own link type and two
 * link targets. Nothing here reads or checks the values, so unset ints stay 0 and unset references
 * stay null.
 */
package com.melrobex.kk.bean.Advertisement;

import java.util.List;

/**
 * An advert as the backend's advert/get answers it: its id, how long it shows, how it pops up,
 * and its images with their links.
 */
public class AdvertisementBean {
    private String id;
    private int duration;
    private int advertType;
    private int popType;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<ImagesBean> images;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public int getAdvertType() { return advertType; }

    public void setAdvertType(int advertType) { this.advertType = advertType; }

    public int getPopType() { return popType; }

    public void setPopType(int popType) { this.popType = popType; }

    public List<ImagesBean> getImages() { return images; }

    public void setImages(List<ImagesBean> images) { this.images = images; }

    /**
     * One image of the advert. linkType is stored as a plain int next to url and android, and this
     * class defines no rule linking them.
     */
    public static class ImagesBean {
        private String image;
        private int linkType;
        private String url;
        private String android;

        public String getImage() { return image; }

        public void setImage(String image) { this.image = image; }

        public int getLinkType() { return linkType; }

        public void setLinkType(int linkType) { this.linkType = linkType; }

        public String getUrl() { return url; }

        public void setUrl(String url) { this.url = url; }

        public String getAndroid() { return android; }

        public void setAndroid(String android) { this.android = android; }
    }
}
