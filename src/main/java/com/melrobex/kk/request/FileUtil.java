package com.melrobex.kk.request;

import android.content.Context;

import java.io.File;

/**
 * The file that a card capture writes its picture to, in the app's own files.
 */
public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
