// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry here serves: a banner page's data.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
