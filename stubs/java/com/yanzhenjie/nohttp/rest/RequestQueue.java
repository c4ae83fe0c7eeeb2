// Stand-in for NoHttp (com.yanzhenjie.nohttp): sends each request over HttpURLConnection on one
// network thread, in the order queued, and hands the JSON reply to its listener on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * One thread serves every queue in the process, so all requests run one at a time; NoHttp's
     * own queue dispatches on several threads of its own.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Request<?>> pending = new CopyOnWriteArrayList<>();

    /**
     * Only JSON object requests and listeners are accepted and T is not used, while NoHttp's add
     * is generic over any reply type.
     */
    public <T> void add(int what, Request<JSONObject> request, OnResponseListener<JSONObject> listener) {
        pending.add(request);
        main.post(() -> listener.onStart(what));
        EXECUTOR.execute(() -> {
            Response<JSONObject> response = execute(request);
            main.post(() -> {
                pending.remove(request);
                if (request.isCanceled()) return;
                if (response.isSucceed()) listener.onSucceed(what, response);
                else listener.onFailed(what, response);
                listener.onFinish(what);
            });
        });
    }

    public void cancelAll() {
        for (Request<?> r : pending) r.cancel();
        pending.clear();
    }

    public void cancelBySign(Object sign) {
        for (Request<?> r : pending) if (r.getCancelSign() == sign) r.cancel();
    }

    public static Response<JSONObject> execute(Request<?> request) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.fullUrl()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            RequestMethod method = request.getRequestMethod();
            conn.setRequestMethod(method.name());
            for (Map.Entry<String, String> h : request.headers().entrySet()) {
                if (h.getValue() != null) conn.setRequestProperty(h.getKey(), h.getValue());
            }
            String body = request.body();
            if (body != null && method != RequestMethod.GET) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.contentType() != null
                        ? request.contentType() : "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : read(in);
            if (code >= 400) return new Response<>(parse(text), code, new Exception("HTTP " + code));
            return new Response<>(new JSONObject(text), code, null);
        } catch (Exception e) {
            return new Response<>(null, -1, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
