package com.melrobex.kk.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.Map;

/**
 * Hands a started payment to WeChat or Alipay.
 */
public class PayUtils {

    public interface aliPayInterface {
        void onSucess();

        void onFail();
    }

    /** Opens WeChat's cashier with the prepay order in the pay reply's data. */
    public static void startPayByWeChat(JSONObject response, Activity activity) {
        JSONObject data = response.optJSONObject("data");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.optString("appid"));
        PayReq req = new PayReq();
        req.appId = data.optString("appid");
        req.partnerId = data.optString("partnerid");
        req.prepayId = data.optString("prepayid");
        req.packageValue = data.optString("package");
        req.nonceStr = data.optString("noncestr");
        req.timeStamp = data.optString("timestamp");
        req.sign = data.optString("sign");
        api.sendReq(req);
    }

    /** Pays the signed order in Alipay's cashier, off the main thread; "9000" is paid. */
    public void Alipay(String sign, Activity activity, aliPayInterface callback) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(sign, true);
            activity.runOnUiThread(() -> {
                if ("9000".equals(result.get("resultStatus"))) {
                    callback.onSucess();
                } else {
                    callback.onFail();
                }
            });
        }).start();
    }
}
