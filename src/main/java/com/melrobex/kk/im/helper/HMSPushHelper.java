package com.melrobex.kk.im.helper;

import android.app.Activity;

/**
 * Huawei push for chat messages: registers for a push token on Huawei devices. No Huawei
 * services run here, so there is no token to get and chat pushes come through JPush.
 */
public class HMSPushHelper {
    private static final HMSPushHelper INSTANCE = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return INSTANCE;
    }

    public void getHMSToken(Activity activity) {
    }
}
