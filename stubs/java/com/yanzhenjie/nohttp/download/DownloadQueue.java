// Stand-in for NoHttp (com.yanzhenjie.nohttp): downloads each file over HttpURLConnection on a
// worker thread and reports to its listener on the main thread.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        EXECUTOR.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(request.url()).openConnection();
                conn.setRequestMethod(request.getRequestMethod().name());
                int code = conn.getResponseCode();
                if (code >= 400) throw new java.io.IOException("HTTP " + code);
                long total = conn.getContentLengthLong();
                Headers headers = new Headers(conn.getHeaderFields());
                // Resume is always reported as false, with a range of 0. The request's range
                // setting is not kept, whereas NoHttp can resume a partly downloaded file.
                main.post(() -> listener.onStart(what, false, 0, headers, total));
                File dir = new File(request.getFileDir());
                dir.mkdirs();
                File file = new File(dir, request.getFileName());
                if (request.isDeleteOld()) file.delete();
                long count = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (request.isCanceled()) {
                            main.post(() -> listener.onCancel(what));
                            return;
                        }
                        out.write(buf, 0, n);
                        count += n;
                        long done = count;
                        // Progress is posted after each chunk of up to 8 KiB. Speed is always
                        // reported as 0 here.
                        main.post(() -> listener.onProgress(what, total > 0 ? (int) (done * 100 / total) : 0, done, 0));
                    }
                }
                main.post(() -> listener.onFinish(what, file.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onDownloadError(what, e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        });
    }
}
