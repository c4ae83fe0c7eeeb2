/*
 * Same flow as the gallery runnable above, but with the value 666: after camera and storage
 * permission, it stores type in the activity's jsString field and opens the image picker. If
 * permission is refused, it shows a toast instead.
 */
package com.melrobex.kk.ui.others;

import android.Manifest;

import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

class WebViewGalleryRunnable implements Runnable {
    final WebViewActivity.AndroidtoJs js;
    final String type;
    final int number;
    final boolean isClips;

    WebViewGalleryRunnable(WebViewActivity.AndroidtoJs js, String type, int number, boolean isClips) {
        this.js = js;
        this.type = type;
        this.number = number;
        this.isClips = isClips;
    }

    @Override
    public void run() {
        // The subscriber runs once, with granted true only when both requested permissions are
        // held.
        new RxPermissions(js.activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            Logger.d("调用相册 ,已经有权限");
            if (granted) {
                js.activity.jsString = type;
                // Only the fixed argument differs from the other gallery runnable. As there,
                // number != 1 turns a count of 1 into false and any other count into true.
                Utils.startGallery(js.activity,PictureMimeType.ofImage(), number != 1, true, isClips, 666,number);
            } else {
                Utils.Toast("请在设置中开启权限");
            }
        });
    }
}
