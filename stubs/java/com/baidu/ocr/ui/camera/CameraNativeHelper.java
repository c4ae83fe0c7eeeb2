// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui): the camera's local quality control, which
// needs the licence; without one it reports that its token was refused (code 11).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (license == null || license.isEmpty()) callback.onError(11, new IllegalStateException("no licence"));
    }

    public static void release() {
    }
}
