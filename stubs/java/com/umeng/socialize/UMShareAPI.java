// Stand-in for the Umeng share SDK (com.umeng.socialize), a sign-in service that can't be had
// here: getPlatformInfo answers the listener with an account for this device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /**
     * Answers at once, with empty tokens and icon and no sign-in through the platform app, which
     * the real SDK needs.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> data = new HashMap<>();
        data.put("openid", platform.name().toLowerCase() + "-" + device);
        data.put("unionid", "union-" + device);
        data.put("name", platform.name());
        data.put("iconurl", "");
        data.put("accessToken", "");
        data.put("refreshToken", "");
        data.put("expires_in", "0");
        listener.onComplete(platform, 2, data);
    }

    /**
     * Does nothing here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
