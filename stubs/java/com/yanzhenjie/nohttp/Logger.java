// Stand-in for NoHttp (com.yanzhenjie.nohttp): its logger, writing to android.util.Log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    private static final String TAG = "NoHttp";

    public static void d(Object msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void e(Object msg) {
        if (msg instanceof Throwable) Log.e(TAG, "", (Throwable) msg);
        else Log.e(TAG, String.valueOf(msg));
    }
}
