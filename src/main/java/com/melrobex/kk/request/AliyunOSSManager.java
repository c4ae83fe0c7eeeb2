package com.melrobex.kk.request;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads a picture to the file store (OSS) under the backend's address, then either hands its
 * URL to the caller (startUpImage) or has the backend take the file in (startUp, whose reply
 * reaches the screen as request `what` with data.url). Uploads run on a thread of their own, and
 * startUpImage's result arrives there.
 */
public class AliyunOSSManager {
    public interface UploadResult {
        void onUploadSuccess(String url, String uuid);

        void onUploadFail(int statusCode);
    }

    private static final String BUCKET = "kk-app";
    private final Activity activity;
    private String fileName;
    private String uploadLocalPath;

    public AliyunOSSManager(Activity activity) {
        this.activity = activity;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUploadLocalPath(String uploadLocalPath) {
        this.uploadLocalPath = uploadLocalPath;
    }

    public void startUpImage(String path, UploadResult result) {
        String uuid = UUID.randomUUID().toString();
        String objectName = objectName(path, uuid);
        new Thread(() -> {
            int status = put(path, objectName);
            if (status / 100 == 2) result.onUploadSuccess(HttpRequest.BASE_URL + "/oss/" + BUCKET + "/" + objectName, uuid);
            else result.onUploadFail(status);
        }).start();
    }

    public void startUp(String path, int what) {
        String objectName = objectName(path, UUID.randomUUID().toString());
        new Thread(() -> {
            if (put(path, objectName) / 100 == 2) {
                activity.runOnUiThread(() -> HttpRequest.getInstance().uploadFilePath(BUCKET, objectName, path, what));
            }
        }).start();
    }

    private String objectName(String path, String uuid) {
        String name = fileName != null ? fileName : new File(uploadLocalPath != null ? uploadLocalPath : path).getName();
        return uuid + "_" + name;
    }

    /** Stores the file and answers the HTTP status, or -1 when it can't be sent. */
    private static int put(String path, String objectName) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(HttpRequest.BASE_URL + "/oss/" + BUCKET + "/" + objectName).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            try (InputStream in = new FileInputStream(path); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return conn.getResponseCode();
        } catch (IOException e) {
            return -1;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
