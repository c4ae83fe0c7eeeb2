package com.melrobex.kk.retrofit;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Reads a response body's text without consuming it, so the response can still be handed on.
 */
public class RefreshTokenResponse {
    public static String getResponseBody(ResponseBody body) throws IOException {
        if (body == null) return null;
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        MediaType type = body.contentType();
        Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
        return source.buffer().clone().readString(charset);
    }
}
