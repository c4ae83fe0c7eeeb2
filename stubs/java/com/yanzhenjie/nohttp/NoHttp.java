// Stand-in for NoHttp (com.yanzhenjie.nohttp): creates JSON requests and queues that send them
// over HttpURLConnection.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public class NoHttp {
    /**
     * Keeps nothing here, unlike NoHttp, which needs this call before any request is made.
     */
    public static void initialize(Context context) {
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<>(url, method);
    }

    public static com.yanzhenjie.nohttp.download.DownloadQueue newDownloadQueue() {
        return new com.yanzhenjie.nohttp.download.DownloadQueue();
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
