/*
 * Carries out the service hall's data requests. Most methods forward to named helpers on an
 * HttpRequest owned by this model, and the operation methods build parameter maps and post them to
 * fixed v130 paths with startRequest. The constructor attaches the result callback to that
 * instance, and every call is tagged with the caller's request code.
 */
package com.melrobex.kk.ui.home.model;

import android.content.Context;

import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.home.contract.ServiceHallNewContract;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ServiceHallNewModel implements ServiceHallNewContract.Model {
    HttpRequest request = new HttpRequest();

    public ServiceHallNewModel(RequestResult requestResult, Context context) {
        request.setRequestResult(requestResult);
    }

    @Override
    public void getAdv(int type, int requestCode) {
        // This uses the shared HttpRequest.getInstance() rather than the request field that the
        // constructor configured.
        HttpRequest.getInstance().getAdv(type, requestCode) ;
    }
    @Override
    public void getHotActivity(String code, int requestCode) {
        request.getHotActivity(code,requestCode);
    }

    @Override
    public void getRecommendeArea(String recommendCode, int requestCode) {
        request.getRecommendeArea(recommendCode,requestCode);
    }

    @Override
    public void getProvideType(int requestCode) {
        request.getProvideType(requestCode);
    }

    @Override
    public void getAdInfo(String code, int requestCode) {
        request.getAdInfo(code,requestCode);
    }

    @Override
    public void getHotActivityDetail(String code, int requestCode) {
        // The contract's getHotActivityDetail maps onto the helper named getActivityDetail.
        request.getActivityDetail(code, requestCode);
    }

    @Override
    public void updateVersion(int requestCode) {
        request.updateVersionInfo(requestCode);
    }

    @Override
    public void getColumnList(int requestCode) {
        request.getColumnList(requestCode);
    }

    @Override
    public void getCompanyAuth(int requestCode) {
        request.getCompanyAuth(requestCode);
    }

    @Override
    public void listServiceExpress(int requestCode) {
        request.getListServiceExpress(requestCode);
    }

    @Override
    public void getFirstLevelOperation(int i, int p, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // i becomes pageNum and p becomes pageSize, so a call with (1, 10) sends pageNum 1 with
        // pageSize 10.
        map.put("pageNum", i);
        map.put("pageSize", p);
        request.startRequest("/api/app/v130/operation/one/app/list", map, RequestMethod.POST, requestCode);

    }

    @Override
    public void getSecondLevelOperation(int requestCode) {
        // The second-level list takes no paging and posts an empty map.
        HashMap<String, Object> map = new HashMap<>();
        request.startRequest("/api/app/v130/operation/two/app/list", map, RequestMethod.POST, requestCode);

    }

    @Override
    public void checkOneOperationExceed(String id, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // Only the operation id is sent for the first-level exceed check.
        map.put("id", id);
        request.startRequest("/api/app/v130/operation/one/getOneOperationExceed", map, RequestMethod.POST, requestCode);

    }

    @Override
    public void checkTwoOperationExceed(String id, String one, String mall, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        // The second-level check sends its own id together with the first-level operation id and
        // the mall id, under operationOneId and mallId.
        map.put("id", id);
        map.put("operationOneId", one);
        map.put("mallId", mall);
        request.startRequest("/api/app/v130/operation/two/getTwoOperationExceed", map, RequestMethod.POST, requestCode);

    }
}
