// Stand-in for the Alipay SDK (com.alipay.sdk), a payment service that can't be had here: the
// cashier never opens, so every order comes back unpaid (6001, left by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; answers as the cashier would when the user leaves it. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        return result;
    }
}
