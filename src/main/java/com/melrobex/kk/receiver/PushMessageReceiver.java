/*
 * Handles JPush callbacks: most only log, custom messages go to processCustomMessage, and a tapped
 * notification routes the user. onNotifyMessageOpened reads the nested extras object from the
 * notification's JSON extras. For type 0 or 1 it opens either the home screen or WebViewActivity
 * on the order detail page. The home screen is used when no token is stored or when the pushed
 * userId differs from the stored one. Routing depends on what PreferenceUtils holds at tap time.
 */
package com.melrobex.kk.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        String notificationExtras = message.notificationExtras;
        // With no extras there is nothing to route, so the tap is only logged.
        if (notificationExtras == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(notificationExtras);
            JSONObject extrasObject = jsonObject.optJSONObject("extras");
            if (extrasObject == null) {
                return;
            }
            // optInt gives 0 when type is missing or not numeric, so such notifications take the
            // 0/1 branch.
            int type = extrasObject.optInt("type");
            Log.e("PushMessageReceiver","type: " + type);
            Intent i  = new Intent();
            switch (type){
                case 0:
                case 1:
                {
                    //app没有登录进入到  主页
                    if(TextUtils.isEmpty( PreferenceUtils.getToken())){
                        //打开自定义的Activity

                        Intent intent = new Intent();
                        // The home screen is opened by action rather than by class. NEW_TASK is
                        // required when starting from a receiver context, and CLEAR_TASK drops the
                        // existing back stack.
                        intent.setAction("com.melrobex.home");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }else {
                        //验证：推送是否是该账号得消息
                        if(jsonObject.optJSONObject("extras").optString("userId").equals(PreferenceUtils.getUserId())){

                            int orderType = jsonObject.optJSONObject("extras").optInt("orderType");

                            // Missing orderId gives an empty string. Example: orderId 42 with
                            // orderType 9 yields "&id=42&type=9&pay=no".
                            String params = "&id="+ jsonObject.optJSONObject("extras").optString("orderId");
                            if(orderType ==9){
                                params += "&type=9&pay=no";
                            }
                            i.setClass(context, WebViewActivity.class);
                            // The page is a hash-route path, with its query passed separately
                            // under the key spelled "pareams".
                            i.putExtra("webview_url", "/#/OrderDetail");
                            i.putExtra("pareams", params);
                            // CLEAR_TOP closes activities sitting above an existing
                            // WebViewActivity in the task instead of stacking another copy.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                                    .FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);

                        }else {
                            //推送不属于当前登录的账号，进入主页
                            Intent intent = new Intent();
                            intent.setAction("com.melrobex.home");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);

                        }
                    }

                }

                break;
                // Any other type leaves the notification tap with no navigation.
                default:
                    break;
            }

        } catch (JSONException e) {
            // Malformed extras JSON is only printed, and no screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Parses the extras string nested inside the custom message's extra JSON and reads the integer
     * type and goldCoin. Every exception is caught and ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void processCustomMessage(Context context, CustomMessage message) {
        try {
            String extras =  message.extra;
            JSONObject jsonObject = null;

            jsonObject = new JSONObject(extras);
            String jsonExtra = jsonObject.optString("extras");
            if(jsonExtra==null)
                return;

            // A missing extras key yields an empty string from optString, which this constructor
            // rejects with an exception that the catch below absorbs.
            JSONObject jo2 = new JSONObject(jsonExtra);

            // getInt throws when type or goldCoin is absent or not numeric, unlike the optInt
            // reads used for notifications.
            int type = jo2.getInt("type");
            int goldCoin = jo2.getInt("goldCoin");

        } catch (Exception e) {

        }
    }

}
