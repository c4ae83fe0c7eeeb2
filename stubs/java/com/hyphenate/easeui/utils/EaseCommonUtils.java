// Stand-in for the Hyphenate EaseUI kit (com.hyphenate.easeui), whose other parts are not in this tree:
// a guard against a second click within 500 ms, and a message's one-line digest.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.SystemClock;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {
    private static long lastClick;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = lastClick != 0 && now - lastClick < 500;
        lastClick = now;
        return fast;
    }

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT: return message.getText();
            case IMAGE: return "[图片]";
            case VIDEO: return "[视频]";
            case VOICE: return "[语音]";
            case LOCATION: return "[位置]";
            case FILE: return "[文件]";
            default: return "";
        }
    }
}
