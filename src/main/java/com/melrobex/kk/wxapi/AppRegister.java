/*
 * On each broadcast it receives, this receiver creates a WeChat OpenSDK API object and registers
 * the app ID with it.
 */
package com.melrobex.kk.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(APP_ID);

    }
}
