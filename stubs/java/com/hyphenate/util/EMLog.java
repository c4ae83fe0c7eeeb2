// Stand-in for the Hyphenate (Easemob) chat SDK's log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
