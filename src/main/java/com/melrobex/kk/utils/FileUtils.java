package com.melrobex.kk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Chat files saved on the device: from Android 10 on, in the app's own download folder.
 */
public class FileUtils {
    public static File getAndroidQFile(Context context, String fileName) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    public static boolean isAndroidQFileExists(Context context, String fileName) {
        return getAndroidQFile(context, fileName).exists();
    }
}
