package com.melrobex.kk.request;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

/**
 * Downloads files (the startup and popup ad videos) one queue for the app.
 */
public class Download {
    private static Download instance;
    private final DownloadQueue queue = NoHttp.newDownloadQueue();

    public static synchronized Download getInstance() {
        if (instance == null) instance = new Download();
        return instance;
    }

    public void download(int what, DownloadRequest request, DownloadCallback callback) {
        queue.add(what, request, callback);
    }
}
