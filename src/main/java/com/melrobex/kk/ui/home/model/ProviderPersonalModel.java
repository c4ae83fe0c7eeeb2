/*
 * Posts a provider-state request through an HttpRequest instance owned by this model, which the
 * constructor wires to the result callback and context.
 */
package com.melrobex.kk.ui.home.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.ProviderPersonalContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ProviderPersonalModel implements ProviderPersonalContract.Model {
    HttpRequest request = new HttpRequest();

    public ProviderPersonalModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
        request.setContext(context);
    }

    @Override
    public void getProviderState(String id, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The id argument is sent under the providerId key to the v123 wallet path, tagged with
        // the caller's request code.
        map.put("providerId", id);
        request.startRequest("/api/app/v123/wallet/getProviderState", map, RequestMethod.POST, requestCode);
    }
}
