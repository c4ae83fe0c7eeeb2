/*
 * Signs every outgoing request with a timestamp, a value from Utils.getUUID, a body-derived MD5
 * and an HMAC signature, then reads the server's JSON code to handle token expiry. intercept signs
 * the request and proceeds; on HTTP 200 it parses the body. Code 608 triggers a blocking refresh
 * through RefreshTokenSynchronizationRequest, saves the new tokens in PreferenceUtils and resends
 * the request with fresh headers, while 609 posts an Other_Login event. The token in preferences
 * is shared state: addHeader reads it for each request, and intercept rewrites it after a refresh.
 */
package com.melrobex.kk.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.RefreshBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.Constants;
import com.melrobex.kk.utils.GetServiceAddressUtil;
import com.melrobex.kk.utils.Md5SignatureUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class RefreshTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addHeader(chain.request());
        Response originalResponse = chain.proceed(request);
        if (originalResponse.code() == 200) {
            // Only HTTP 200 replies are inspected. Other statuses, and bodies that parse to null,
            // pass through unchanged.
            RetrofitResponse response = JSONObject.parseObject(RefreshTokenResponse.getResponseBody(originalResponse.body()), RetrofitResponse.class);
            if (response != null) {
                int responseCode = response.getCode();
                if (responseCode == 608) {
                    //token过期
                    PreferenceUtils.saveToken("");
                    RetrofitResponse responseRefresh = RefreshTokenSynchronizationRequest.synchronizationRefreshToken();

                    // If the refresh reply is missing or its code is not 0, the 608 response
                    // itself is returned, so the caller still sees the expiry code. An IOException
                    // from the refresh call propagates out of intercept.
                    if (responseRefresh != null && responseRefresh.getCode() == 0) {
                        RefreshBean refreshBean = JSON.parseObject(responseRefresh.getData().toString(),RefreshBean.class);
                        String token = refreshBean.getToken();
                        String userID = refreshBean.getUserId();
                        String refreshToken = refreshBean.getRefreshToken();
                        PreferenceUtils.saveRefreshToken(refreshToken);
                        PreferenceUtils.saveToken(token);
                        PreferenceUtils.saveUserId(userID);
                        long tokenExpiredDate = refreshBean.getTokenExpireDate();
                        // An expiry of zero counts as absent and leaves the stored expiry date
                        // untouched.
                        if(tokenExpiredDate!=0)
                            PreferenceUtils.SaveTokenExpireDate(tokenExpiredDate+"");
                    }else{
                        return originalResponse;
                    }
                    // This re-signs chain.request(), the unsigned original, not request. OkHttp's
                    // addHeader appends, so signing the already-signed request would send each
                    // signature header twice; the new request also picks up the new token and a
                    // new timestamp.
                    Request recodeRequest = addHeader(chain.request());
                    originalResponse.close();

                    // The retried response is returned as is, with no second check for 608.
                    Response recodeResponse = chain.proceed(recodeRequest);
                    return recodeResponse;
                } else if(responseCode == 609){
                    MessageEvent messageEvent = new MessageEvent("",EventTypeUtil.Other_Login);
                    EventBus.getDefault().post(messageEvent);
                    return originalResponse;
                }else{
                   return originalResponse;
                }
            }
        }

        return originalResponse;
    }

    private Request addParam(Request originalRequest){
        HttpUrl originalUrl = originalRequest.url();
        HttpUrl.Builder newHttpUrlBuilder = originalUrl.newBuilder();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        requestBuilder.url(newHttpUrlBuilder.build());
        return requestBuilder.build();
    }

    /**
     * Only POST requests are changed here: their body's MediaType gets its declared mediaType
     * field set to "application/json" by reflection. If the field is missing, the stack trace is
     * printed and signing continues.
     */
    public Request addHeader(Request request) {
        if (request.method().equals("POST")) { // 通过反射将请求体的媒体类型改为 application/json
            MediaType type = request.body().contentType();
            try {
                Field mediaTypeField = type.getClass().getDeclaredField("mediaType");
                mediaTypeField.setAccessible(true);
                mediaTypeField.set(type, "application/json");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        String token = PreferenceUtils.getPrefsStringValue(
                "token", "", KKApplication.getContext());
        String uuid = Utils.getUUID();

        Date d = new Date();
        String timeStamp = String.valueOf(d.getTime());
        String body = getBody(request);
        // Cuts everything up to the first "//" to drop the scheme, then takes uri from the first
        // "/" of what remains, with any query still attached.
        String hostPath = request.url().toString().substring(request.url().toString().indexOf("//") + 2, request.url().toString().length());
        String uri = hostPath.substring(hostPath.indexOf("/"), hostPath.length());
        // 带查询参数时，以查询串作为参与签名的请求体
        if (hostPath.contains("?")) {
            uri = uri.substring(0, uri.indexOf("?"));
            body = hostPath.substring(hostPath.indexOf("?") + 1);
        }
        String method = request.method();
        try {
            String ssign;
            String bSign;
            // Content-MD5 hashes the body's length and the timestamp, not the body itself. For
            // body city=12 (7 chars) and timestamp T, the hashed text is "7;T".
            String s = body.length()+";"+timeStamp;
            bSign = Md5SignatureUtil.md5Encode(s);

            ssign = signHmac256(uri, timeStamp, method, uuid, bSign, token);
            return request.newBuilder()
                    .addHeader("version", "1.0.0")
                    .addHeader("ak", Constants.KEY)
                    .addHeader("Authorization", token)
                    .addHeader("Sign-Type", "HMACSHA256")
                    .addHeader("rs", uuid)
                    .addHeader("TS", timeStamp)
                    .addHeader("sign", ssign)
                    .addHeader("Content-MD5", bSign)
                    .addHeader("env", GetServiceAddressUtil.env)
                    .addHeader("aId", "201933")
                    .addHeader("platformCode", "201902")
                    .build();
        } catch (Exception e) {

        }
        // If any signing step throws, the request leaves without any of the headers above.
        return request;
    }

    /**
     * Writes the body into an okio Buffer and decodes it with the content type's charset,
     * defaulting to UTF-8. A bodiless request such as the getDistrict GET throws here and yields
     * "".
     */
    private String getBody(Request request) {
        try {
            Request copy = request;
            RequestBody body = copy.body();
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(IOUtils.UTF8);
            }
            return buffer.readString(charset);
        }catch (Exception e){
            return  "";
        }
    }

    /**
     * If the HMAC step fails with an algorithm or key error, the unsigned signature string itself
     * is returned and sent as the sign header.
     */
    public static String signHmac256(String uri, String timestamp, String method, String uuid, String md5, String token) {
        String signatureString = getSignString(uri, timestamp, method, uuid, md5, token);
        String ret = signatureString;
        try {
            // 使用hmac算法进行签名
            ret = Utils.signature(signatureString, Constants.SERTKEY);
            Logger.d("ssign:" + ret);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Logger.e("hmac-256加密失败");
            Logger.e(e);
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Joins uri, timestamp, method and uuid with ";" and adds the MD5 only when it is non-empty.
     * It always ends with ";" plus the token, so inputs "/a", T, "POST", U, M and "" give
     * "/a;T;POST;U;M;".
     */
    private static String getSignString(String uri, String timestamp, String method, String uuid, String md5, String token) {
        String signatureString = uri + ";" + timestamp + ";" + method + ";" + uuid;
        if (!TextUtils.isEmpty(md5)) {
            signatureString += ";" + md5;
        }
        if (!TextUtils.isEmpty(token)) {
            signatureString += ";" + token;
        } else {
            signatureString += ";";
        }
        return signatureString;
    }

}
