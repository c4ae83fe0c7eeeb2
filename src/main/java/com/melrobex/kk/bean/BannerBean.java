/*
 * Adapts a single image URL to the XBanner library by returning it from getXBannerUrl.
 */
package com.melrobex.kk.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {

    private String bannerUrl;

    public BannerBean(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public String getXBannerUrl() {
        return bannerUrl;
    }
}
