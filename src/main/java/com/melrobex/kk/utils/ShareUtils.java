/*
 * Builds a web-link share from a title, a description and an optional thumbnail, and sends it
 * straight to the named platform.
 */
package com.melrobex.kk.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page to a platform through the share SDK.
 */
public class ShareUtils {
    public static void shareWeb(Activity activity, String title, String description, String thumbUrl, String url,
                                int thumbRes, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A null or empty thumbUrl leaves the shared link without a thumbnail image.
        if (!TextUtils.isEmpty(thumbUrl)) web.setThumb(new UMImage(activity, thumbUrl));
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
