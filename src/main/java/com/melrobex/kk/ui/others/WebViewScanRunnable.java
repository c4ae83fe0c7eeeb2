/*
 * Once camera and storage permission are both granted, starts ScanActivity for a result with the
 * extra "scantype" set to 1 and request code 667. Otherwise a toast asks for the permission.
 */
package com.melrobex.kk.ui.others;

import android.Manifest;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.ui.friends.ScanActivity;
import com.melrobex.kk.utils.Utils;

class WebViewScanRunnable implements Runnable {
    final WebViewActivity.AndroidtoJs js;

    WebViewScanRunnable(WebViewActivity.AndroidtoJs js) {
        this.js = js;
    }

    @Override
    public void run() {
        new RxPermissions(js.activity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                // Starting from js.activity sends ScanActivity's result back to that activity's
                // onActivityResult under request code 667.
                js.activity.startActivityForResult(new Intent(js.activity, ScanActivity.class).putExtra("scantype", 1), 667);
            } else {
                Utils.Toast("请在设置中开启权限");
            }
        });
    }
}
