/*
 * Asks for camera and storage permission, then opens the image picker through Utils.startGallery
 * with the value 2. Before opening it, the type string is stored in the jsString field of the
 * WebViewActivity reached through js. If permission is refused, a toast asks the user to enable it
 * in settings.
 */
package com.melrobex.kk.ui.others;

import android.Manifest;

import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

class WebViewGalleryAltRunnable implements Runnable {
    final WebViewActivity.AndroidtoJs js;
    final String type;
    final int number;
    final boolean isClips;

    WebViewGalleryAltRunnable(WebViewActivity.AndroidtoJs js, String type, int number, boolean isClips) {
        this.js = js;
        this.type = type;
        this.number = number;
        this.isClips = isClips;
    }

    @Override
    public void run() {
        // RxPermissions emits one boolean for the whole request, true only when both permissions
        // are granted.
        new RxPermissions(js.activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            Logger.d("调用相册 ,已经有权限");
            if (granted) {
                js.activity.jsString = type;
                // number is passed on and also sets a boolean argument through number != 1: 1
                // gives false, and 9 gives true.
                Utils.startGallery(js.activity,PictureMimeType.ofImage(), number != 1, true, isClips, 2,number);
            } else {
                Utils.Toast("请在设置中开启权限");
            }
        });
    }
}
