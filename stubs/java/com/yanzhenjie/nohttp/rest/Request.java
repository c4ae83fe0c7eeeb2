// Stand-in for NoHttp (com.yanzhenjie.nohttp): a request with its URL, method, parameters,
// headers and JSON body.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String body;
    private String contentType;
    private Object cancelSign;
    volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() { return url; }

    public RequestMethod getRequestMethod() { return method; }

    public Request<T> add(String key, String value) { params.put(key, value); return this; }

    public Request<T> add(String key, int value) { return add(key, String.valueOf(value)); }

    public Request<T> addHeader(String key, String value) { headers.put(key, value); return this; }

    public void setContentType(String contentType) { this.contentType = contentType; }

    public void setDefineRequestBodyForJson(String json) { this.body = json; }

    public void setCancelSign(Object sign) { this.cancelSign = sign; }

    public Object getCancelSign() { return cancelSign; }

    public void cancel() { canceled = true; }

    public boolean isCanceled() { return canceled; }

    public Map<String, String> headers() { return headers; }

    public String contentType() { return contentType; }

    /** The URL with the parameters as a query string, where the body is not a form. */
    public String fullUrl() {
        if (params.isEmpty() || (body == null && method != RequestMethod.GET)) return url;
        return url + (url.contains("?") ? "&" : "?") + query();
    }

    /** The body to send: the JSON body, or the parameters as a form for POST and PUT. */
    public String body() {
        if (body != null) return body;
        if (method == RequestMethod.GET || params.isEmpty()) return null;
        return query();
    }

    private String query() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException ignored) {
        }
        return sb.toString();
    }
}
