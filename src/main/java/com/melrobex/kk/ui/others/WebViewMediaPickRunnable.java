/*
 * After camera and storage permission, opens the image gallery when the event's operation type is
 * 2 and the camera for any other value, both with the value 3. If permission is denied, it shows a
 * toast tied to the activity. Unlike the runnables that work through the js bridge, it holds the
 * WebViewActivity and the triggering MessageEvent directly.
 */
package com.melrobex.kk.ui.others;

import android.Manifest;

import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.Utils;

class WebViewMediaPickRunnable implements Runnable {
    final WebViewActivity activity;
    final MessageEvent messageEvent;

    WebViewMediaPickRunnable(WebViewActivity activity, MessageEvent messageEvent) {
        this.activity = activity;
        this.messageEvent = messageEvent;
    }

    @Override
    public void run() {
        new RxPermissions(activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                // e.g. operation type 2 goes to the gallery, while 1 or 0 goes to the camera.
                if (messageEvent.getOperationType() == 2) {
                    Utils.startGallery(activity, PictureMimeType.ofImage(), false, true, 3);
                } else {
                    Utils.startCamera(activity, PictureMimeType.ofImage(), false, true, 3);
                }
            } else {
                // This Toast overload takes the activity as a context, unlike the single-argument
                // calls in the other runnables.
                Utils.Toast(activity, "请在设置中开启权限");
            }
        });
    }
}
