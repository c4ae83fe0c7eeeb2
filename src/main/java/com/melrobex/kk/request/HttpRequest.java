/*
 * Builds, signs and sends JSON requests to the app's backend through a single shared NoHttp queue,
 * and turns each JSON response into callbacks on one registered RequestResult. Each public request
 * method builds a NoHttp request for BASE_URL plus an endpoint path, serializes its arguments with
 * fastjson (or puts them on the query), passes the path and body string to addHeaders, and queues
 * the request under the caller's "what" number. addHeaders signs the path, timestamp, HTTP method,
 * a random id, a digest of the body length and the stored token, and sends that signature as
 * headers. The shared listener reads the JSON "code" field and sends each response to onSucceed or
 * onFailed, clears the token, or forces a logout. For some "what" values it also saves login,
 * profile and guide-page data to preferences. One shared instance holds the context, the result
 * handler and the loading flag for every request.
 */
package com.melrobex.kk.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.bean.wuba.WuBaZhaoPinParameterBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.utils.Constants;
import com.melrobex.kk.utils.GetServiceAddressUtil;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.Md5SignatureUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every caller goes through one instance from getInstance, so setRequestResult, setContext and
 * setShowLoading change what happens for all later responses, including responses to requests that
 * are already queued.
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";
    /**
     * Read each time a request URL is built, so a new value applies only to requests created
     * afterwards; the signed path never contains this host part.
     */
    public static String BASE_URL = "https://gateway.example";
    public static int MiniprogramType;
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static HttpRequest mHttpRequest;
    /**
     * Created on the first requestData call and reused for every later request, so
     * cancleAllRequest reaches every request sent through this instance.
     */
    RequestQueue queue;

    /**
     * Used only to show the loading dialog in onStart and the other-login dialog for code 609; the
     * what 257 branch sets it to null, so later requests show no dialog until setContext is called
     * again.
     */
    private Context mContext;
    /**
     * The only receiver of results: a new handler replaces the old one, and responses that arrive
     * while it is null are dropped with no notice.
     */
    private RequestResult mRequestResult;
    /**
     * Stays at its last value for all later requests, so a caller that turns it off has to turn it
     * back on itself.
     */
    private boolean showLoading = true;

    /**
     * Path prefix of the user-center endpoints; the host is left out so that the same string can
     * be passed to addHeaders as the signed path.
     */
    private final static String User_Center = "/api/cas";
    /**
     * Path prefix of the client friend, invitation and id-card endpoints; like User_Center, it is
     * part of the signed path.
     */
    private final static String BASE_URL_FRONT = "/api/app/client";


    /**
     * Shared by every queued request; the "what" number each request was queued with is the only
     * way the branches below can tell responses apart.
     */
    private OnResponseListener<JSONObject> mResponseListener = new OnResponseListener<JSONObject>() {


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            Logger.d("response:" + response.get());

            // What 408 is checked before the "code" field is read: its response counts as failed
            // only when it carries a non-empty "nbr" string, and as succeeded otherwise, whatever
            // "code" says.
            if(what == 408){
                try {
                    // optString gives "" when "nbr" is missing, so a body without that key counts
                    // as success; a null body throws here and lands in the catch below.
                    if (!TextUtils.isEmpty(response.get().optString("nbr")))
                    {
                        if (mRequestResult!=null){
                            mRequestResult.onFailed(what,response);
                        }

                    }else
                    {
                        if(mRequestResult!=null){
                            mRequestResult.onSucceed(what,response);
                        }
                    }

                }catch (Exception e){
                    // Reached when response.get() is null or the body cannot be read; the handler
                    // then gets onFailed.
                    e.printStackTrace();
                    if(mRequestResult!=null){
                        mRequestResult.onFailed(what,response);
                    }
                }

            }else{
                try{
                    // getInt throws JSONException when "code" is missing or not a number, so such
                    // a body goes to the catch and becomes onFailed.
                    JSONObject object = response.get();
                    if(object.getInt("code")==0){

                        // The handler's onSucceed runs before the preference writes below, so code
                        // inside that callback still sees the old token, user info and guide
                        // pages.
                        if(mRequestResult!=null){
                            mRequestResult.onSucceed(what,response);
                        }

                        // What 257 chains a second request: on success it fetches the user profile
                        // as what 272, which the branch further down stores.
                        if(what==257){
                            //获取用户基本信息,由手机号码
                            mContext = null;
                            // Clearing mContext first keeps onStart of the chained request from
                            // showing a loading dialog; it also stays null for later requests
                            // until setContext is called again.
                            String phone= PreferenceUtils.getPrefsStringValue("phone_number", "", KKApplication.getContext());
                            getUserInfo(phone,272);
                        }

                        // What 272 stores the whole "data" object as text under "user_info", then
                        // the nickname and avatar keyed by the data's "id"; a missing "data"
                        // object throws here and the catch calls onFailed after onSucceed has
                        // already run.
                        if(what==272){

                            PreferenceUtils.savePrefsStringValue("user_info",object.optString("data"),KKApplication.getContext());
                            PreferenceUtils.saveNickName(object.optJSONObject("data").optString("id"),object.optJSONObject("data").optString("useNickName"));
                            PreferenceUtils.saveHeadUrl(object.optJSONObject("data").optString("id"),object.optJSONObject("data").optString("useAvatar"));
                        }

                        // What 597 saves the four guide-page strings from "data"; a missing key is
                        // stored as "" because optString returns "" for it.
                        if(what==597){
                            String guidePage1 = object.optJSONObject("data").optString("guidePage1");
                            String guidePage2 = object.optJSONObject("data").optString("guidePage2");
                            String guidePage3 = object.optJSONObject("data").optString("guidePage3");
                            String guidePage4 = object.optJSONObject("data").optString("guidePage4");
                            String identity = object.optJSONObject("data").optString("identity");
                            PreferenceUtils.saveGuidePage1(guidePage1);
                            PreferenceUtils.saveGuidePage2(guidePage2);
                            PreferenceUtils.saveGuidePage3(guidePage3);
                            PreferenceUtils.saveGuidePage4(guidePage4);
                            // Identity is kept only as "1" or "0": a value of "12" is stored as
                            // "1", while "" or "0x" is stored as "0".
                            if (identity.startsWith("1"))
                            {
                                PreferenceUtils.saveIdentity("1");
                            }
                            else
                            {
                                PreferenceUtils.saveIdentity("0");
                            }
                        }

                        // What 409 keeps data.uniqueId, which getUniqueId fetches when called with
                        // what 409.
                        if(what==409){
                            PreferenceUtils.saveRecomendUniqueId((object.optJSONObject("data").optString("uniqueId")));
                        }

                        // What 0 stores the login result (token, user id, refresh token);
                        // addHeaders later reads the token as Authorization, and several request
                        // methods send the user id as userName.
                        if (what == 0) {
                            String token = response.get().optJSONObject("data").optString("token");
                            String userId = response.get().optJSONObject("data").optString("userId");
                            String refreshToken = response.get().optJSONObject("data").optString("refreshToken");
                            PreferenceUtils.saveRefreshToken(refreshToken);
                            PreferenceUtils.saveToken(token);
                            PreferenceUtils.saveUserId(userId);
                        }
                        // Runs for any "what": optLong returns 0 for a missing or unparsable
                        // tokenExpireDate, so only a non-zero value overwrites the stored one;
                        // 1700 is stored as the string "1700".
                        if(object.optJSONObject("data")!=null){
                            long tokenExpireDate = object.optJSONObject("data").optLong("tokenExpireDate");
                            if(tokenExpireDate!=0){
                                PreferenceUtils.SaveTokenExpireDate("" + tokenExpireDate);
                            }
                        }

                    }else if (object.getInt("code")==609){
                        // Code 609 stops all queued and running requests before telling the user:
                        // with a context it shows a dialog, without one it posts an Other_Login
                        // event for whoever is listening on EventBus.
                        cancleAllRequest();
                        if (mContext!=null) {
                            Utils.showOtherLoginDialog(mContext);
                        }else{
                            MessageEvent messageString = new MessageEvent("", EventTypeUtil.Other_Login);
                            EventBus.getDefault().post(messageString);
                        }
                    }
                    else if (object.getInt("code")==608||object.getInt("code")==612||object.getInt("code")==401)
                    {

                        // Codes 608, 612 and 401 only clear the stored token; the handler gets
                        // neither onSucceed nor onFailed, only onFinish.
                        Utils.cleanToken();

                    }else if (object.getInt("code")==618){

                        // Code 618 is handled the same way as 608: the token is cleared and no
                        // result callback follows.
                        Utils.cleanToken();

                    }
                    else if (object.getInt("code")==625){
                        // code 625 gets no callback
                    }

                    else{
                        // Every other non-zero code, for example 500, goes to onFailed, and the
                        // handler reads the message from the response.
                        if(mRequestResult!=null){
                            mRequestResult.onFailed(what,response);
                        }
                    }


                }catch (Exception e){
                    // Also catches errors thrown by the preference writes above, so a handler can
                    // get onSucceed and then onFailed for the same "what".
                    e.printStackTrace();
                    if(mRequestResult!=null){
                        mRequestResult.onFailed(what,response);
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<JSONObject> response) {
            // The body is logged only when one was parsed; network errors often leave it null, and
            // the handler is told in both cases.
            if(response.get()!=null) {
                Logger.d("response:" + response.get().optInt("code"));
            }
            if(mRequestResult!=null){
                mRequestResult.onFailed(what,response);
            }
        }

        @Override
        public void onStart(int what) {
            Logger.d("mContext:"+mContext);
            // The dialog needs both a context and showLoading; in the what 257 chain the context
            // is null, so nothing is shown.
            if(mContext!=null&&showLoading){
                UIHelper.showDialogForLoading(mContext);
            }
        }

        @Override
        public void onFinish(int what) {
            // The loading dialog is hidden even if it was never shown, and onFinish reaches the
            // handler after onSucceed or onFailed.
            UIHelper.hideLoading();
            if(mRequestResult!=null){
                mRequestResult.onFinish(what);
            }
        }
    };

    /**
     * Created lazily on the first call with no locking; every later call returns this same object
     * with its shared state.
     */
    public static HttpRequest getInstance(){
        if(mHttpRequest==null){
            mHttpRequest = new HttpRequest();
        }
        return mHttpRequest;
    }

    /**
     * The context stays until it is replaced, or until the what 257 branch sets it to null; it is
     * used for dialogs only.
     */
    public  void setContext(Context context){
        mContext = context;
    }

    /**
     * Requests an SMS code for the phone number; "type" is sent as given, and applicationId uses
     * the same number that addHeaders sends as the aId header.
     */
    public void getIdentifyCode(String phone,int type,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/sms/code", RequestMethod.POST);
        Map map=new HashMap();
        map.put("tel",phone);
        map.put("type",type);
        map.put("applicationId", 201933);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/sms/code",json);
        requestData(request,what);


    }

    /**
     * Sends the refresh token supplied by the caller; refreshToken(int) calls the same endpoint
     * with the token stored in preferences.
     */
    public void getRefreshToken(String refreshToken,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/token/refresh", RequestMethod.POST);
        Map map=new HashMap();
        map.put("refreshToken",refreshToken);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/token/refresh",json);
        requestData(request,what);

    }

    /**
     * Phone login: verifyCode and password are added only when non-empty, so an SMS login and a
     * password login use the same body; the token is stored only if the caller passes what 0.
     */
    public void login(String phone, int type, String code, String pwd, int what){


        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/login", RequestMethod.POST);
        map.put("tel",phone);
        if (!TextUtils.isEmpty(code)) {
            map.put("verifyCode",code);
        }
        if (!TextUtils.isEmpty(pwd)) {
            // The password is sent as the output of Utils.signature, the same helper that
            // signHmac256 uses; if it throws, the method returns without queuing anything, so the
            // handler gets no callback at all.
            String md5Pass = null;
            try {
                md5Pass = Utils.signature(pwd," ");
                map.put("password", md5Pass);
            } catch (Exception e) {
                return;
            }

        }
        map.put("loginType",type);
        map.put("applicationId", 201933);
        // An invitation id saved earlier in preferences goes along with the login; with none
        // saved, the field is sent as "".
        String invitationID = PreferenceUtils.getPrefsStringValue("invitationUserId", "", KKApplication.getContext());
        map.put("invitationUserId",invitationID);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/login",json);
        requestData(request,what);

    }

    /**
     * Registers with the same optional verifyCode and password rules as login, without a loginType
     * or invitation field.
     */
    public void register(String phone, String code, String pwd, int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/register", RequestMethod.POST);
        map.put("tel",phone);

        if (!TextUtils.isEmpty(code)) {
            map.put("verifyCode",code);
        }

        // A failure while processing the password stops the whole registration silently: no
        // request and no callback.
        if (!TextUtils.isEmpty(pwd)) {
            String md5Pass = null;
            try {
                md5Pass = Utils.signature(pwd," ");
            } catch (Exception e) {
                return;
            }
            map.put("password",md5Pass);
        }
        map.put("applicationId", 201933);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/register",json);
        requestData(request,what);


    }

    /**
     * Password reset takes the same body as register, built the same way, sent to the
     * find-password endpoint.
     */
    public void restPwd(String phone, String code, String pwd, int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/find/password", RequestMethod.POST);
        map.put("tel",phone);
        if (!TextUtils.isEmpty(code)) {
            map.put("verifyCode",code);
        }

        if (!TextUtils.isEmpty(pwd)) {
            String md5Pass = null;
            try {
                md5Pass = Utils.signature(pwd," ");
            } catch (Exception e) {
                return;
            }
            map.put("password",md5Pass);
        }
        map.put("applicationId", 201933);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/find/password",json);
        requestData(request,what);

    }

    /**
     * Both the new number and the code are always sent, even if null or empty; the server checks
     * them.
     */
    public void replaceTel(String newPhone,String code,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/change/tel", RequestMethod.POST);
        map.put("tel",newPhone);
        map.put("verifyCode",code);
        map.put("applicationId", 201933);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/change/tel",json);
        requestData(request,what);

    }

    /**
     * The password is processed without checking for empty input, and if that throws the request
     * is dropped with no callback.
     */
    public void setLoginPwd(String code,String pwd,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/set/password", RequestMethod.POST);
        map.put("verifyCode",code);

        String md5Pass = null;
        try {
            md5Pass = Utils.signature(pwd," ");
        } catch (Exception e) {
            return;
        }
        map.put("password",md5Pass);
        map.put("applicationId", 201933);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center + "/client/set/password",json);
        requestData(request,what);


    }

    /**
     * Both passwords are processed inside one try, so if either call throws the method returns
     * without sending; unlike the other password calls, no applicationId is sent.
     */
    public void resetLoginPwd(String newpwd,String oldpwd,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/update/password", RequestMethod.POST);
        try {
            map.put("newPassword",Utils.signature(newpwd," "));
            map.put("oldPassword",Utils.signature(oldpwd," "));
        } catch (Exception e) {
            return;
        }
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, User_Center +"/client/update/password",json);
        requestData(request,what);

    }

    /**
     * Posts the third-party account's ids, tokens and expiry to the same login endpoint as login,
     * so the listener stores the token only when the caller passes what 0.
     */
    public void otherLogin(String unionId,String openId,
                           String nickName,String avatar,String accessToken,String refreshToken,
                           String secret,long expiresIn,int loginType,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/login", RequestMethod.POST);

        map.put("unionId",unionId);
        map.put("openId",openId);
        map.put("nickName",nickName);
        map.put("avatar",avatar);
        map.put("accessToken",accessToken);
        map.put("refreshToken",refreshToken);
        map.put("secret",secret);
        map.put("expiresIn",expiresIn);
        map.put("loginType",1);
        map.put("applicationId", 201933);
        String invitationID = PreferenceUtils.getPrefsStringValue("invitationUserId", "", KKApplication.getContext());
        map.put("invitationUserId",invitationID);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,User_Center+"/client/login",json);
        requestData(request,what);

    }


    /**
     * The body names the account to bind by userId and proves the phone with the SMS code.
     */
    public void bindTelPhone(String phone,String code,String userId,String device,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/tel/bind", RequestMethod.POST);
        map.put("tel",phone);
        map.put("verifyCode",code);
        map.put("applicationId",201933);
        map.put("loginType",1);
        map.put("userId",userId);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,User_Center+"/client/tel/bind",json);
        // The token of the account being bound: it is not stored until the phone is bound.
        request.addHeader("Authorization",device);
        // addHeaders has already computed the sign header from the token in preferences; the
        // Authorization header set just above carries the caller's device value.
        requestData(request,what);


    }

    /**
     * A GET with no parameters, so the signed body is "" and its digest covers only "0;" plus the
     * timestamp.
     */
    public void friendApply(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/friend/apply", RequestMethod.GET);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        addHeaders(request,BASE_URL_FRONT+"/friend/apply","");
        requestData(request,what);

    }

    public void getFriendContact(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/friend/get", RequestMethod.GET);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        addHeaders(request,BASE_URL_FRONT+"/friend/get","");
        requestData(request,what);

    }

    /**
     * A POST with no body; it is signed as if the body were empty.
     */
    public void getQRCode(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/client/user/getQrCode", RequestMethod.POST);
        addHeaders(request,"/api/app/v121/client/user/getQrCode","");
        requestData(request,what);

    }

    /**
     * The remark and the target userId go into a JSON body, and the same string is signed.
     */
    public void addFriends(String remark,String userId,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/friend/add", RequestMethod.POST);
        map.put("remark",remark);
        map.put("userId",userId);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,BASE_URL_FRONT+"/friend/add",json);
        requestData(request,what);

    }

    /**
     * Requests the current user's profile; the listener saves the result when the call uses what
     * 272, as the what 257 chain does.
     */
    public void getUserInfo(String id,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/client/user/getUserInfo", RequestMethod.POST);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        addHeaders(request,"/api/app/v121/client/user/getUserInfo","");
        requestData(request,what);

    }

    /**
     * The id list is serialized as a JSON array under "list"; an empty list is sent as [].
     */
    public void getContactInfo(List<String> idList,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/friend/model", RequestMethod.POST);
        map.put("list",idList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,BASE_URL_FRONT+ "/friend/model",json);
        requestData(request,what);

    }


    /**
     * The number goes as query parameter userId; the signed body is "" unless the request URL
     * contains a "?".
     */
    public void getInfoByNumber(String number,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/get", RequestMethod.GET);

        request.add("userId",number);
        addHeaders(request,BASE_URL_FRONT + "/get","");
        requestData(request,what);

    }

    /**
     * The four values are sent as query parameters, and the key "parendId" is used both here and
     * in the signed path.
     */
    public void myGroup(String userName,int type,String parentId,String param,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/group/groups", RequestMethod.GET);

        request.add("userName",userName);
        request.add("type",type);
        request.add("parendId",parentId);
        request.add("param",param);

        // Here the signed path carries the query string, built by hand in the same order as the
        // add calls above; a null argument turns into the text "null" there.
        addHeaders(request,"/api/emchat/group/groups"+"?"+"userName="+userName+"&"+"type="+type+"&"+"parendId="+parentId+"&"+"param="+param,"");
        requestData(request,what);
    }


    /**
     * PUT with a JSON body; userName is the id stored by the what 0 login branch.
     */
    public void friendsAgree(String friendName,int state,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/friendblack/friendApply", RequestMethod.PUT);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("friendName",friendName);
        map.put("state",state);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/friendblack/friendApply",json);
        requestData(request,what);
    }

    /**
     * Removes one friend for the stored user id.
     */
    public void friendsDelete(String friendName,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/friendblack/removefriend", RequestMethod.POST);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("friendName",friendName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/friendblack/removefriend",json);
        requestData(request,what);

    }

    /**
     * The array is serialized as a JSON array; an empty array is still sent.
     */
    public void addFriendsBlack(String[] blackList,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/friendblack/black", RequestMethod.POST);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("blackList",blackList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/friendblack/black",json);
        requestData(request,what);
    }

    /**
     * Sent as DELETE with a body; addHeaders signs every method except GET and PUT as "POST".
     */
    public void removeFriendsBlack(String[] blackList,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/friendblack/black", RequestMethod.DELETE);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("blackList",blackList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/friendblack/black",json);
        requestData(request,what);
    }

    /**
     * This overload, unlike getUserInfo(String,int), posts a member list for the stored user and
     * reaches a different endpoint.
     */
    public void getUserInfo(List<String> memberList,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/user/users", RequestMethod.POST);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("memberList",memberList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/user/users",json);
        requestData(request,what);
    }

    /**
     * The flag argument is sent under the key "remark".
     */
    public void remark(String friendName,String flag,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/emchat/friendblack/friendRemark", RequestMethod.POST);
        map.put("userName",PreferenceUtils.getUserId());
        map.put("friendName", friendName);
        map.put("remark",flag);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/emchat/friendblack/friendRemark",json);
        requestData(request,what);
    }

    /**
     * GET with no parameters; signed with an empty body.
     */
    public void getAuth(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/id_card/auth", RequestMethod.GET);
        addHeaders(request,BASE_URL_FRONT+"/id_card/auth","");
        requestData(request,what);
    }

    /**
     * Amount is a double, so fastjson writes it as a JSON number; the card number travels in the
     * body and in the signed string.
     */
    public void pay(String orderNum,int payType,double amount,String cardNum,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/payment/start/payment", RequestMethod.POST);
        map.put("orderNumber",orderNum);
        map.put("payType",payType);
        map.put("amount",amount);
        map.put("bankCardNo",cardNum);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/order/payment/start/payment",json);
        requestData(request,what);
    }

    /**
     * The city name is a query parameter, so nothing is put in the body.
     */
    public void getAssemblelist(String cityName,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL+ "/api/order/assemble/getAllAssembleList", RequestMethod.GET);
        request.add("cityName",cityName);
        addHeaders(request,"/api/order/assemble/getAllAssembleList","");
        requestData(request,what);

    }

    /**
     * The id is sent as query parameter assembleId.
     */
    public void getAssembleDetail(String id,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL+"/api/order/assemble/detail", RequestMethod.GET);
        request.add("assembleId",id);
        addHeaders(request,"/api/order/assemble/detail","");
        requestData(request,what);

    }

    /**
     * The caller's presaving value is written under the key "preSaving", and the deposit fields
     * are written as JSON numbers.
     */
    public void makeOrder(String id,int cityId,double area,String address,int decorationMethod,String decorationType
                          ,String beginTime,String decorationStyle,double earnestMoney,double prepayment,double presaving,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/assemble/order", RequestMethod.POST);
        map.put("activityId",id);
        map.put("cityId",cityId);
        map.put("area",area);
        map.put("address",address);
        map.put("decorationMethod",decorationMethod);
        map.put("decorationType",decorationType);
        map.put("beginTime",beginTime);
        map.put("decorationStyle",decorationStyle);
        map.put("earnestMoney",earnestMoney);
        map.put("preSaving",presaving);
        map.put("prepayment",prepayment);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/order/assemble/order",json);
        requestData(request,what);

    }


    /**
     * Region ids go on the query of a GET, while getPackRule below sends the same three ids as a
     * JSON POST body to another endpoint.
     */
    public void getRule(String provinceId,String cityId,String districtId,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/packet/rule", RequestMethod.GET);
        request.add("provinceId",provinceId);
        request.add("cityId",cityId);
        request.add("districtId",districtId);
        addHeaders(request,"/api/order/packet/rule","");
        requestData(request,what);

    }

    /**
     * Same inputs as getRule, sent as a JSON body instead of query parameters.
     */
    public void getPackRule(String provinceId,String cityId,String districtId,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/v110/bale/rule/rule", RequestMethod.POST);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("districtId",districtId);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/order/v110/bale/rule/rule",json);
        requestData(request,what);

    }


    /**
     * Each service section is a caller-built map written as a nested JSON object; the luxury rule
     * bean is serialized by fastjson through its getters.
     */
    public void addPack(String address,int provinceId,int cityId,int districtId
                        ,String ruleId,Map<String,Object> businessLicense,Map<String,Object> cashier
            , Map<String,Object> tax, Map<String,Object> geomancer, Map<String,Object> internet
            , Map<String,Object> media, DabaoRuleBean.LuxuryRuleBean luxuryRuleBean, String operatorName,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/packet/add", RequestMethod.POST);
        map.put("address",address);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("districtId",districtId);
        map.put("licenseProcessing",businessLicense);
        map.put("cashRegisterSystem",cashier);
        map.put("taxPending",tax);
        map.put("fengShuiConsulting",geomancer);
        map.put("advertisingDesign", internet);
        map.put("promotion",media);
        map.put("luxuryRule",luxuryRuleBean);
        map.put("ruleId",ruleId);
        map.put("operatorName",operatorName);
        // Nested maps and the luxury rule bean are serialized inside the same map, before the
        // body is sent.
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        // the serialized body is sent as it is
        String json0=json;
        // Both the request body and the signature use the same string, so the body sent and
        // the body signed stay identical.
        Logger.d(json0);
        // Escapes written by fastjson for the caller's string values are kept.
        request.setDefineRequestBodyForJson(json0);
        // The signed path has no host part, matching the URL path built above.
        addHeaders(request,"/api/order/packet/add",json0);
        requestData(request,what);

    }

    /**
     * Paged search of service providers; the coordinates are sent as the caller's strings, without
     * parsing.
     */
    public void serviceproviderpage(String keyWord,int start,String style,int method,int pageno,int pageSize,String long0,String lat,String city,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/renovation/serviceproviderpage", RequestMethod.POST);
        map.put("companyName",keyWord);
        map.put("sortOrder",start);
        // Only the exact literal "不限" becomes null, and fastjson leaves null map values out by
        // default, so the field is then absent; "" and other styles are sent as given.
        map.put("decorationStyle",!TextUtils.isEmpty(style)&&style.equals("不限")?null:style);
        map.put("decorationMethod",method);
        map.put("pageNum",pageno);
        map.put("pageSize",pageSize);
        map.put("longitude",long0);
        map.put("latitude",lat);
        map.put("cityName",city);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/renovation/serviceproviderpage",json);
        requestData(request,what);

    }

    /**
     * GET with no parameters.
     */
    public void getIntroduce(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/geomancyconsultation/introduce", RequestMethod.GET);
        addHeaders(request,"/api/app/geomancyconsultation/introduce","");
        requestData(request,what);

    }


    /**
     * GET with no parameters.
     */
    public void getServiceproviderlist(int what){


        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/renovation/serviceproviderlist", RequestMethod.GET);
        addHeaders(request,"/api/app/renovation/serviceproviderlist","");
        requestData(request,what);

    }


    /**
     * beginTime is a long, written as a JSON number; the id argument goes under
     * "serviceProviderId".
     */
    public void demandsheet(String address,int provinceId,int cityId,int districtId,double area

            ,int decorationMethod,String decorationType,double budget,long beginTime,String decorationStyle,long serviceproviderId,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/renovation/demandsheet", RequestMethod.POST);
        map.put("address",address);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("districtId",districtId);
        map.put("area",area);
        map.put("decorationMethod",decorationMethod);
        map.put("decorationType",decorationType);
        map.put("budget",budget);
        map.put("beginTime",beginTime);
        map.put("decorationStyle",decorationStyle);
        map.put("serviceProviderId",serviceproviderId);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/renovation/demandsheet",json);
        requestData(request,what);

    }

    /**
     * The provider id is sent as a JSON number under "serviceProviderId".
     */
    public void getServiceProviderDetail(long id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/renovation/serviceproviderdetail", RequestMethod.POST);
        map.put("serviceProviderId",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/renovation/serviceproviderdetail",json);
        requestData(request,what);

    }

    /**
     * Unlike the other provider calls, the provider id here is a string and goes under
     * "providerId".
     */
    public void getServiceProviderCase(String id,int page,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/case/list/renovation", RequestMethod.POST);
        map.put("providerId",id);
        map.put("pageNum",page);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/case/list/renovation",json);
        requestData(request,what);

    }

    /**
     * Pages through the provider's design team; page numbering is the server's.
     */
    public void getDesignTeam(long id,int page,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/renovation/designteam", RequestMethod.POST);

        map.put("serviceProviderId",id);
        map.put("pageNum",page);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/renovation/designteam",json);
        requestData(request,what);

    }

    /**
     * The case id is sent as a JSON number.
     */
    public void getCaseDetail(long id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/case/get/case/renovation", RequestMethod.POST);

        map.put("caseId",id);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/case/get/case/renovation",json);
        requestData(request,what);
    }

    /**
     * The designer id is sent as a JSON number.
     */
    public void getDesignerDetail(long id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/renovation/designer/detail", RequestMethod.POST);
        map.put("designerId",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/renovation/designer/detail",json);
        requestData(request,what);

    }


    /**
     * This overload takes an int and sends it as query parameter "type";
     * getCertification(String,int) reaches a different endpoint with "id".
     */
    public void getCertification(int cateType ,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/provider/info/get/type/provider", RequestMethod.GET);

        request.add("type",cateType);

        addHeaders(request,"/api/app/provider/info/get/type/provider","");
        requestData(request,what);

    }

    /**
     * The caller's id goes under "providerId" and the address detail under "address".
     */
    public void cashierSystem(String operatName,int provinceId,int cityId,int districtId
    ,String detailAdds,String describe,long id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/cash/register/system/add", RequestMethod.POST);

        map.put("operateName",operatName);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("districtId",districtId);
        map.put("address",detailAdds);
        map.put("describe",describe);
        map.put("providerId",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);


        Logger.d(json);

        request.setDefineRequestBodyForJson(json);
        addHeaders(request, "/api/app/cash/register/system/add",json);
        requestData(request,what);

    }


    /**
     * Sends three strings naming a storage bucket object and a file path.
     */
    public void uploadFilePath(String bucketName,String objectName,String filePath,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/file/ali/copy", RequestMethod.POST);

        map.put("bucketName",bucketName);
        map.put("objectName",objectName);
        map.put("filePath",filePath);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request, "/api/file/ali/copy",json);
        requestData(request,what);

    }

    /**
     * Most argument names differ from their JSON keys, for example cate becomes businessType,
     * shopStat becomes type and payInterval becomes monthlyPayment, so a change must keep this
     * mapping.
     */
    public void shopTransfer(String id,int cate,int shopStat,int shopType,double totalSquare,int provinceId,
                             int cityId,int districtId,String detailAdds,int floor,double floorHeight,
                             double width,double depth,double rentPerSquare,int payInterval,int
                             depositMonth,double transferFee, int restLease,double propertyFee,double waterFee,
                             double eleFee,String title,String description
            ,String headPhoto ,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/store/info/add", RequestMethod.POST);
        map.put("id",id);
        map.put("businessType",cate);
        map.put("type",shopStat);
        map.put("operStatus",shopType);
        map.put("builtUpArea",totalSquare);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("districtId",districtId);
        map.put("location",detailAdds);
        map.put("floorNo",floor);
        map.put("floorHeight",floorHeight);
        map.put("width",width);
        map.put("depth",depth);
        map.put("rent",rentPerSquare);
        map.put("monthlyPayment",payInterval);
        map.put("depositMonth",depositMonth);
        map.put("transferFee",transferFee);
        map.put("remainingTenancy",restLease);
        map.put("propertyManagementFee",propertyFee);
        map.put("waterFee",waterFee);
        map.put("powerFee",eleFee);
        map.put("title",title);
        map.put("memo",description);
        map.put("headPhoto",headPhoto);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/store/info/add",json);
        requestData(request,what);

    }


    /**
     * The id goes under the query key "city".
     */
    public void getDistrict(String id,int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/region/get/district", RequestMethod.GET);

        request.add("city",id);

        addHeaders(request,"/api/app/region/get/district","");
        requestData(request,what);

    }
    /**
     * The district id is also sent under the key "city".
     */
    public void getTradingArea(String districtId,int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/trading/area", RequestMethod.GET);

        request.add("city",districtId);

        addHeaders(request,"/api/app/trading/area","");
        requestData(request,what);

    }

    /**
     * districtId 0 and an empty name are left off the query, so (5, 0, "", 1, 20) sends only
     * cityId, pageNum and pageSize.
     */
    public void getInfoList(int id,int districtId,String nameStr,int pageNo,int pageSize,int what){


        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/store/info/list", RequestMethod.GET);

        request.add("cityId",id);
        if (districtId!=0)
        {
            request.add("districtId",districtId);
        }
        if(!TextUtils.isEmpty(nameStr)){
            request.add("name",nameStr);
        }
        request.add("pageNum",pageNo);
        request.add("pageSize",pageSize);

        addHeaders(request,"/api/app/store/info/list","");
        requestData(request,what);

    }

    /**
     * GET with no parameters.
     */
    public void getResume(int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/resume/get", RequestMethod.GET);


        addHeaders(request,"/api/app/resume/get","");
        requestData(request,what);

    }

    /**
     * This overload posts only an id; sendResume(String,String,int) reaches another endpoint with
     * publishId and resumeId.
     */
    public void sendResume(String id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/recruit/applicant", RequestMethod.POST);
        map.put("id",id);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/recruit/applicant",json);
        requestData(request,what);

    }

    /**
     * Position is a query parameter.
     */
    public void getAdv(int position,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/banner/get", RequestMethod.GET);

        request.add("position",position);

        addHeaders(request,"/api/app/banner/get","");
        requestData(request,what);

    }

    /**
     * POST body with only the city name.
     */
    public void getHotActivity(String cityName,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v127/activity/city/list", RequestMethod.POST);

        map.put("cityName",cityName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v127/activity/city/list",json);
        requestData(request,what);

    }


    /**
     * POST body with only the city name.
     */
    public void getRecommendeArea(String cityName,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v120/mall/popularize/list", RequestMethod.POST);


        map.put("cityName",cityName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/v120/mall/popularize/list",json);
        requestData(request,what);

    }

    /**
     * POST with no body.
     */
    public void getProvideType(int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/provider/recommend/all/type", RequestMethod.POST);

        addHeaders(request,"/api/app/v121/provider/recommend/all/type","");
        requestData(request,what);

    }


    /**
     * The int is sent under "code"; the overload getProviderList(int,int,int) reaches a paged
     * endpoint instead.
     */
    public void getProviderList(int code,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/provider/recommend/list", RequestMethod.POST);

        map.put("code",code);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/provider/recommend/list",json);
        requestData(request,what);

    }

    /**
     * User-center POST with no body, so the signed path includes the User_Center prefix.
     */
    public void getCompanyAuth(int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/company/judgeCompanyAuth", RequestMethod.POST);

        addHeaders(request,User_Center + "/company/judgeCompanyAuth","");
        requestData(request,what);

    }

    /**
     * The bean is serialized with Gson, not fastjson, and the exact Gson output is both sent and
     * signed.
     */
    public void getWuBaZhaoPinPage(WuBaZhaoPinParameterBean wuBaZhaoPinParameterBean,int what){

        Map map=new HashMap();
        // 58.com's ad exchange, outside BASE_URL (the setting kk.wuba names another host). The
        // request still goes through addHeaders and gets the same headers as every other request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (System.getProperty("kk.wuba", "https://adx.58.com") + "/api/v2/rtb", RequestMethod.POST);

        Gson gson = new Gson();
        String json=gson.toJson(wuBaZhaoPinParameterBean);

        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        // The signed path is "", so getSignString starts with ";" followed by the timestamp.
        addHeaders(request,"",json);
        requestData(request,what);

    }

    /**
     * When called with what 409, the listener saves data.uniqueId from the response.
     */
    public void getUniqueId(int what){
        //用户获取推荐码
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v113/unique/id/get", RequestMethod.POST);
        addHeaders(request,"/api/app/v113/unique/id/get","");
        requestData(request,what);
    }

    /**
     * User-center POST with no body.
     */
    public void getWuBaToken(int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/third/token/getToken", RequestMethod.POST);
        addHeaders(request,User_Center + "/third/token/getToken","");
        requestData(request,what);

    }

    /**
     * Posts only the phone number to the invitation endpoint.
     */
    public void getInvitation(String tel,int what ){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT + "/invitation", RequestMethod.POST);
        map.put("tel",tel);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        request.setDefineRequestBodyForJson(json);

        addHeaders(request,BASE_URL_FRONT + "/invitation",json);
        requestData(request,what);

    }

    /**
     * The store id is a query parameter.
     */
    public void getStoreInfo(String storeId,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/store/info/get", RequestMethod.GET);

        request.add("id",storeId);

        addHeaders(request,"/api/app/store/info/get","");
        requestData(request,what);

    }


    /**
     * Paging values go on the query.
     */
    public void getNotify(int pageNum,int pageSize,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/notice/noticelist", RequestMethod.GET);

        request.add("pageNum",pageNum);
        request.add("pageSize",pageSize);

        addHeaders(request,"/api/app/notice/noticelist","");
        requestData(request,what);
    }

    /**
     * The id is a query parameter.
     */
    public void getStoreCertification(String id,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/shop/certification/get/detail", RequestMethod.GET);

        request.add("id",id);

        addHeaders(request,"/api/app/shop/certification/get/detail","");
        requestData(request,what);

    }

    /**
     * This overload sends a string id as query parameter "id".
     */
    public void getCertification(String id,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/provider/certification/get/detail", RequestMethod.GET);

        request.add("id",id);


        addHeaders(request,"/api/app/provider/certification/get/detail","");
        requestData(request,what);

    }


    /**
     * PUT with no body; addHeaders signs it as "PUT".
     */
    public void readNotify(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/notice/noticeread", RequestMethod.PUT);

        addHeaders(request,"/api/app/notice/noticeread","");
        requestData(request,what);
    }

    /**
     * GET with no parameters.
     */
    public void getBankList(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/list", RequestMethod.GET);

        addHeaders(request,"/api/app/bank/card/list","");
        requestData(request,what);

    }

    /**
     * The card string is sent as query parameter "cardBandNum".
     */
    public void getCardInfo(String cardStr,int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/info", RequestMethod.GET);


        request.add("cardBandNum",cardStr);


        addHeaders(request,"/api/app/bank/card/info","");
        requestData(request,what);
    }

    /**
     * The isCreditCard flag is sent as the int the caller passes.
     */
    public void bindCard(String cardNum,String phone,String valid,int type,String cvv2,int what){


        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/bind", RequestMethod.POST);


        map.put("card",cardNum);
        map.put("tel",phone);
        map.put("validate",valid);
        map.put("isCreditCard",type);
        map.put("cvv2",cvv2);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/bank/card/bind",json);
        requestData(request,what);

    }

    /**
     * Posts tranceNum, the SMS code and the card details to the apply endpoint.
     */
    public void bindCardTwice(String tranceNum,String phone,String code,int type
    ,String valid,String cvv2,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/apply", RequestMethod.POST);

        map.put("tranceNum",tranceNum);
        map.put("tel",phone);
        map.put("verificationCode",code);
        map.put("isCreditCard",type);
        map.put("validate",valid);
        map.put("cvv2",cvv2);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/bank/card/apply",json);
        requestData(request,what);
    }


    /**
     * A GET that carries the card string on the query.
     */
    public void unBindCard(String cardStr,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/untying", RequestMethod.GET);


        request.add("cardBandNum",cardStr);

        addHeaders(request,"/api/app/bank/card/untying","");
        requestData(request,what);

    }

    /**
     * Posts the order number, trade number and SMS code.
     */
    public void confirmPay(String orderno,String tradeNo,String code,int what){


        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/payment/confirm/payment", RequestMethod.POST);

        map.put("bizOrderNo",orderno);
        map.put("tradeNo",tradeNo);
        map.put("verificationCode",code);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/order/payment/confirm/payment",json);
        requestData(request,what);

    }

    /**
     * Keyword and paging go on the query.
     */
    public void searchFrends(String keyStr,int pageno,int pageSize,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + BASE_URL_FRONT+ "/friend/searchall", RequestMethod.GET);


        request.add("param",keyStr);
        request.add("pageNum",pageno);
        request.add("pageSize",pageSize);

        addHeaders(request,BASE_URL_FRONT+ "/friend/searchall","");
        requestData(request,what);

    }



    /**
     * GET with no parameters.
     */
    public void getCash(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/balance", RequestMethod.GET);



        addHeaders(request,"/api/app/bank/card/balance","");
        requestData(request,what);

    }

    /**
     * GET with no parameters.
     */
    public void sign(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/bank/card/agreementSigning", RequestMethod.GET);

        addHeaders(request,"/api/app/bank/card/agreementSigning","");
        requestData(request,what);

    }

    /**
     * Sends the stored refresh token; getRefreshToken does the same with a token passed in.
     */
    public void refreshToken(int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + User_Center + "/client/token/refresh", RequestMethod.POST);
        map.put("refreshToken", PreferenceUtils.getRefreshToken());
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,User_Center + "/client/token/refresh",json);
        requestData(request,what);
    }

    /**
     * The activity id is a query parameter.
     */
    public void addressList(String activityId,int what ){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/assemble/addresslist", RequestMethod.GET);

        request.add("activityId",activityId);



        addHeaders(request,"/api/order/assemble/addresslist","");
        requestData(request,what);
    }

    /**
     * The province id is sent under the key "city".
     */
    public void getCity(String provinceId,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/region/get/city", RequestMethod.GET);

        request.add("city",provinceId);

        addHeaders(request,"/api/app/region/get/city","");
        requestData(request,what);
    }
    /**
     * The provider id is sent as a JSON number under "userId".
     */
    public void getProviderInfo(long provideId,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/shop/info/get/information/provider", RequestMethod.POST);

        map.put("userId",provideId);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/shop/info/get/information/provider",json);
        requestData(request,what);

    }

    /**
     * This overload posts no body; getInfo(int,int,int,int) reaches a paged GET endpoint.
     */
    public void getInfo(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/client/user/third", RequestMethod.POST);

        addHeaders(request,"/api/app/v121/client/user/third","");
        requestData(request,what);

    }

    /**
     * Always sends systemType 1.
     */
    public void updateVersionInfo(int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/appversionManage/lastedVersion", RequestMethod.POST);

        map.put("systemType",1);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/appversionManage/lastedVersion",json);
        requestData(request,what);
    }

    /**
     * POST with no body; the map is serialized only for the log.
     */
    public void getResumeList(int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/version110/resume/getResumeList", RequestMethod.POST);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);

        addHeaders(request,"/api/app/version110/resume/getResumeList","");
        requestData(request,what);
    }

    /**
     * The id is sent in a JSON body.
     */
    public void getPublishInfo(String id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/version110/publishJob/getPublishInfo", RequestMethod.POST);
        map.put("id",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/version110/publishJob/getPublishInfo",json);
        requestData(request,what);

    }
    /**
     * This overload sends the publishing id and the resume id.
     */
    public void sendResume(String id,String resumeId,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/version110/applicant/addApplicant", RequestMethod.POST);
        map.put("publishId",id);
        map.put("resumeId",resumeId);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/version110/applicant/addApplicant",json);
        requestData(request,what);

    }

    /**
     * POST with the city name as "cityName".
     */
    public void getHot(String cityName,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v110/dynamic/hot", RequestMethod.POST);
        map.put("cityName",cityName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v110/dynamic/hot",json);
        requestData(request,what);
    }



    /**
     * The city name is sent under the key "city".
     */
    public void getPurchase(String cityName,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/purchase/dynamic/get", RequestMethod.POST);
        map.put("city",cityName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/purchase/dynamic/get",json);
        requestData(request,what);
    }

    /**
     * Paging and type values go on the query.
     */
    public void getInfo(int page,int pageSize,int type,int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/information/pagelist", RequestMethod.GET);

        request.add("pageNum",page);
        request.add("pageSize",pageSize);
        request.add("type",type);

        addHeaders(request,"/api/app/information/pagelist","");
        requestData(request,what);
    }

    /**
     * The id is a query parameter.
     */
    public void getInfoDetail(String id,int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/information/detail", RequestMethod.GET);

        request.add("id",id);


        addHeaders(request,"/api/app/information/detail","");
        requestData(request,what);
    }

    /**
     * POST with no body.
     */
    public void getIdel(int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v111/idle/index", RequestMethod.POST);

        addHeaders(request,"/api/app/v111/idle/index","");
        requestData(request,what);
    }

    /**
     * City as a query parameter.
     */
    public void getJoin(String city,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/attractinvestment/dynamic", RequestMethod.GET);

        request.add("city",city);

        addHeaders(request,"/api/app/attractinvestment/dynamic","");
        requestData(request,what);

    }

    /**
     * City as a query parameter.
     */
    public void getAccreditationlist(String city,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/order/order/accreditation/index", RequestMethod.GET);

        request.add("city",city);

        addHeaders(request,"/api/order/order/accreditation/index","");
        requestData(request,what);
    }

    /**
     * City as a query parameter.
     */
    public void getShopTransferInfo(String city,int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/store/info/dynamic/list", RequestMethod.GET);

        request.add("city",city);

        addHeaders(request,"/api/app/store/info/dynamic/list","");
        requestData(request,what);

    }

    /**
     * The city is posted in a JSON body under "city".
     */
    public void getRenovationInfo(String city,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/renovation/dynamic", RequestMethod.POST);

        map.put("city",city);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/v121/renovation/dynamic",json);
        requestData(request,what);
    }


    /**
     * The city is posted under "city".
     */
    public void getHotList(String city,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/resume/hot/hots", RequestMethod.POST);
        map.put("city",city);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);

        addHeaders(request,"/api/app/resume/hot/hots",json);
        requestData(request,what);

    }

    /**
     * The city is posted under "city".
     */
    public void getAdDesignList(String city,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/advertisement/dynamic", RequestMethod.POST);

        map.put("city",city);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/advertisement/dynamic",json);
        requestData(request,what);


    }

    /**
     * The code is sent as "advertPositionCode".
     */
    public void getAdInfo(String code,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v111/advert/advert/get", RequestMethod.POST);

        map.put("advertPositionCode",code);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v111/advert/advert/get",json);
        requestData(request,what);
    }

    /**
     * Posts the activity id.
     */
    public void getActivityDetail(String id,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v127/activity/get", RequestMethod.POST);

        map.put("id",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v127/activity/get",json);
        requestData(request,what);

    }

    /**
     * Posts the product id with the city name.
     */
    public void getProductInfo(String id,String cityName,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v120/mall/info", RequestMethod.POST);

        map.put("id",id);
        map.put("cityName",cityName);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v120/mall/info",json);
        requestData(request,what);

    }

    /**
     * Paging keys here are pageNum and pageSize.
     */
    public void getMyServiceInfo(int pageNo,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v118/item/service/list/get", RequestMethod.POST);

        map.put("pageNum",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v118/item/service/list/get",json);
        requestData(request,what);

    }

    /**
     * The first argument goes under skuId and the second under spuId.
     */
    public void getIsCanReNew(String shodId,String id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v118/item/renew/conform", RequestMethod.POST);

        map.put("skuId",shodId);
        map.put("spuId",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v118/item/renew/conform",json);
        requestData(request,what);

    }

    /**
     * POST with no body.
     */
    public void getColumnList(int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v120/column/list", RequestMethod.POST);
        addHeaders(request,"/api/app/v120/column/list","");
        requestData(request,what);

    }

    /**
     * The city name is read from location preferences when the request is built, not passed in.
     */
    public void getProductList(String cateId,int pageNo,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v120/column/spu/listByThirdCategory", RequestMethod.POST);
        map.put("id",cateId);
        map.put("cityName", LocationPreferenceUtils.getPrefsStringValue("city_value"));
        map.put("pageNum",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v120/column/spu/listByThirdCategory",json);
        requestData(request,what);

    }
    /**
     * POST with no body.
     */
    public void GetShopNumber(int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/shop/getCertificationShopByUserId", RequestMethod.POST);

        addHeaders(request,"/api/app/v121/shop/getCertificationShopByUserId","");
        requestData(request,what);
    }
    /**
     * This endpoint takes "pageNo", while others use "pageNum"; each key must match its endpoint.
     */
    public void GetShopList(int pageNo,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/shop/getCertificationShopListByUserId", RequestMethod.POST);

        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/shop/getCertificationShopListByUserId",json);
        requestData(request,what);

    }
    /**
     * Posts the id card number and real name.
     */
    public void RealNameAuthentication(String number,String name,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/client/user/realNameAuthentication", RequestMethod.POST);

        map.put("idCard",number);
        map.put("realName",name);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/client/user/realNameAuthentication",json);
        requestData(request,what);
    }
    /**
     * POST with no body.
     */
    public void getRealNameAuthentication(int  what){


        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/client/user/getRealNameAuthentication", RequestMethod.POST);

        addHeaders(request,"/api/app/v121/client/user/getRealNameAuthentication","");
        requestData(request,what);
    }
    /**
     * Posts the id and type strings.
     */
    public void getAuditInfoById(String id,String type,int what){
        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/shop/getAuditInfoById", RequestMethod.POST);

        map.put("id",id);
        map.put("type",type);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/shop/getAuditInfoById",json);
        requestData(request,what);
    }
    /**
     * Paged provider list using "pageNo".
     */
    public void getProviderList(int pageNo,int pageSize,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/provider/providerList", RequestMethod.POST);

        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/provider/providerList",json);
        requestData(request,what);

    }

    /**
     * Each argument is written under its own key, for example fontUrl becomes identityFrontUrl and
     * authUrl becomes legalPersonAuthorization.
     */
    public void saveReplenishInfo(String id,String type,String fontUrl,String backUrl,String name,String idCard,String authUrl,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/shop/saveReplenishInfo", RequestMethod.POST);

        map.put("replenishId",id);
        map.put("shopOrProvider",type);
        map.put("identityFrontUrl",fontUrl);
        map.put("identityBackUrl",backUrl);
        map.put("identityName",name);
        map.put("identityNumber",idCard);
        map.put("legalPersonAuthorization",authUrl);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/shop/saveReplenishInfo",json);
        requestData(request,what);

    }
    /**
     * The provider id is posted under "providerId".
     */
    public void checkOutProvider(String id,int what){

        Map map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/provider/checkOutProvider", RequestMethod.POST);

        map.put("providerId",id);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v121/provider/checkOutProvider",json);
        requestData(request,what);
    }

    /**
     * POST with no body.
     */
    public void checkShop(int what){

        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v121/shop/checkShop", RequestMethod.POST);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);

        addHeaders(request,"/api/app/v121/shop/checkShop","");
        requestData(request,what);

    }

    /**
     * Goes to the host in GetServiceAddressUtil instead of BASE_URL and is signed by
     * addHeadersNoToken, so it carries no Authorization, aId or platformCode header.
     */
    public void getEnvironment(int what){
        HashMap map=new HashMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (GetServiceAddressUtil.Get_Environment_URL+ "/api/safety/environment/get", RequestMethod.GET);

        addHeadersNoToken(request,"/api/safety/environment/get","");
        requestData(request,what);

    }

    public void  getListServiceExpress(int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v127/specialOrder/listServiceExpress", RequestMethod.POST);

        addHeaders(request,"/api/app/v127/specialOrder/listServiceExpress","");
        requestData(request,what);

    }
    public void getFirstLevelOperation(int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "" , RequestMethod.POST);

        addHeaders(request,"","");
        requestData(request,what);

    }

    /**
     * When called with what 597, the listener stores the guide pages and identity from this
     * response.
     */
    public void  getGuidePage(int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/guide/page/getGuidePage", RequestMethod.POST);

        addHeaders(request,"/api/app/v200/guide/page/getGuidePage","");
        requestData(request,what);

    }
    /**
     * The identity number is posted under "identity".
     */
    public void selectIdentify(int id, int what){
        Map map=new HashMap();
        map.put("identity",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/user/identify", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/user/identify",json);
        requestData(request,what);
    }

    /**
     * The id is posted under "invitationCode".
     */
    public void invitationLogin(int id, int what){

        Map map=new HashMap();
        map.put("invitationCode",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/user/invitationLogin", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/user/invitationLogin",json);

        requestData(request,what);

    }

    /**
     * Paging keys are pageNum and pageSize.
     */
    public void getTopicDataList(int pageNo,int pageSize ,int what){
        Map map=new HashMap();
        map.put("pageNum",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/circle/topic/getTopicDataList", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/circle/topic/getTopicDataList",json);

        requestData(request,what);
    }

    /**
     * Paging keys are pageNum and pageSize.
     */
    public void getMyJoinCircleList(int pageNo,int pageSize ,int what){

        Map map=new HashMap();
        map.put("pageNum",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/circle/queryMyJoinCircleList", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/circle/queryMyJoinCircleList",json);
        requestData(request,what);

    }

    /**
     * Circle ids go in a JSON array under "circleIdList".
     */
    public void  joinCircle(List<String> mList,int what){
        Map map=new HashMap();
        map.put("circleIdList",mList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/circle/joinCircle", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/circle/joinCircle",json);
        requestData(request,what);

    }

    /**
     * Sends the same body as joinCircle to the leave endpoint.
     */
    public void outCircle(List<String> mList, int what){

        Map map=new HashMap();
        map.put("circleIdList",mList);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/circle/outCircle", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/circle/outCircle",json);
        requestData(request,what);
    }

    /**
     * Posts mainId with the type string.
     */
    public void  addShareNumber(String id,String type, int what){
        Map map=new HashMap();
        map.put("mainId",id);
        map.put("type",type);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/dynamic/action/share/add", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/dynamic/action/share/add",json);
        requestData(request,what);
    }

    /**
     * Posts only the id.
     */
    public void  addShareFindWorkNumber(String id, int what){
        Map map=new HashMap();
        map.put("id",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v210/hunt/share", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v210/hunt/share",json);
        requestData(request,what);
    }

    /**
     * Posts only the id.
     */
    public void  addShareRecruitNumber(String id, int what){
        Map map=new HashMap();
        map.put("id",id);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v210/hire/share", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v210/hire/share",json);
        requestData(request,what);
    }

    /**
     * Paging keys here are pageNo and pageSize.
     */
    public void querySystemMessageList(int pageNo,int pageSize, int what){
        Map map=new HashMap();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/message/querySystemMessageList", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/message/querySystemMessageList",json);
        requestData(request,what);
    }


    /**
     * Posts mainId and an int type.
     */
    public void  addCollecte(String id,int type, int what){
        Map map=new HashMap();
        map.put("mainId",id);
        map.put("type",type);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/collecting/add", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/collecting/add",json);
        requestData(request,what);
    }

    /**
     * Same body as addCollecte, sent to the delete endpoint.
     */
    public void  delCollecte(String id,int type, int what){
        Map map=new HashMap();
        map.put("mainId",id);
        map.put("type",type);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/collecting/del", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/collecting/del",json);
        requestData(request,what);
    }

    /**
     * Posts the first argument under reportReason and the second under dynamicId.
     */
    public void  addReport(String id,String content, int what){
        Map map=new HashMap();
        map.put("reportReason",id);
        map.put("dynamicId",content);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/report/addReport", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/report/addReport",json);
        requestData(request,what);
    }

    /**
     * Same as addReport(String,String,int) with an extra int type, sent to the other report
     * endpoint.
     */
    public void  addReport(int itemId,String id,String content, int what){
        Map map=new HashMap();
        map.put("type",itemId);
        map.put("reportReason",id);
        map.put("dynamicId",content);
        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v210/report/addReport", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v210/report/addReport",json);
        requestData(request,what);
    }


    /**
     * Posts only the id.
     */
    public void  delTreads(String id, int what){
        Map map=new HashMap();
        map.put("id",id);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/dynamic/del", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/dynamic/del",json);
        requestData(request,what);
    }

    /**
     * POST with no body.
     */
    public void getChengDuAreaList(int what){

        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v230/region/getChengduDistrict", RequestMethod.POST);

        addHeaders(request,"/api/app/v230/region/getChengduDistrict","");
        requestData(request,what);

    }

    public void addComments(String id,String content,int parentType,int channel,String parentId,String toUserId ,int what){
        Map map=new HashMap();
        map.put("content",id);
        map.put("mainId",content);
        map.put("channel",parentType);
        map.put("type",channel);
        map.put("parentId",parentId);
        map.put("atUserId",toUserId);

        String json= com.alibaba.fastjson.JSON.toJSONString(map);
        Logger.d(json);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + "/api/app/v200/dynamic/action/comments/add", RequestMethod.POST);
        request.setDefineRequestBodyForJson(json);
        addHeaders(request,"/api/app/v200/dynamic/action/comments/add",json);
        requestData(request,what);

    }



    /**
     * The "what" passed here comes back as the first argument of every listener callback, so it
     * must match a branch in mResponseListener when the response needs special handling.
     */
    private void requestData(Request<JSONObject> request,int what){
        if(queue==null){
            queue = NoHttp.newRequestQueue();
        }
        queue.add(what, request, mResponseListener);
    }

    /**
     * Joins the values with ";". For path "/a", time "1000", method "GET", id "u", digest "m" and
     * token "t" the result is "/a;1000;GET;u;m;t". An empty digest drops its segment, and an empty
     * token still leaves a trailing ";", giving "/a;1000;GET;u;m;".
     */
    private static String getSignString(String requestPath, String time, String requestMethod, String uuid, String paramsMD5, String token) {
        //拼加密头字符串
        String signString = requestPath + ";"
                + time + ";"
                + requestMethod + ";"
                + uuid;
        //拼接签名头参数空时过滤
        if (!TextUtils.isEmpty(paramsMD5)) {
            signString += ";" + paramsMD5;
        }
        //拼接签名token无值时过滤
        if (!TextUtils.isEmpty(token)) {
            signString += ";" + token;
        } else {
            signString += ";";
        }
        return signString;
    }

    /**
     * Only the two checked crypto exceptions are caught here; any other error goes up to the
     * caller, which in addHeaders ends the header setup.
     */
    public static String signHmac256(String path,String time,String method,String uuid,String md5,String token){
        String sign = getSignString(path,time,method,uuid,md5,token);
        // falls back to the unsigned string when signing fails
        String result=sign;
        try {
            result = Utils.signature(sign, Constants.SERTKEY);
            Logger.d("sign:"+result);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Logger.e("hmac-256加密失败");
            Logger.e(e);
            e.printStackTrace();
        }


        return result;
    }

    /**
     * The signed path and body must match what the server receives: path without host, and the
     * exact body string set on the request, or "" for requests without a body.
     */
    public static void addHeaders(Request<JSONObject> request,String path,String body){

        try {

            request.setContentType("application/json;charset=UTF-8");
            // A millisecond timestamp that is both signed and sent as TS, so a caller cannot reuse
            // a signature with a different TS.
            String timeStamp = String.valueOf(new Date().getTime());
            String uuid = Utils.getUUID();
            String url = request.url();
            // When the URL contains "?", the text after it replaces the body for signing; "/x?a=1"
            // gives the body "a=1".
            if(url.contains("?")){
                body = url.substring(url.indexOf("?")+1);
            }
            // The token comes from preferences at signing time; with none saved it is "", which
            // gives the trailing ";" in the signed string.
            String token = PreferenceUtils.getPrefsStringValue("token", "", KKApplication.getContext());
            // The digest covers only the body length and the timestamp, not the content: a
            // 7-character body at time 1000 hashes "7;1000".
            String paramsMd5=Md5SignatureUtil.md5Encode(body.length()+";"+timeStamp);
            // Any method other than GET and PUT, DELETE included, is signed as "POST".
            String method = "POST";
            if(request.getRequestMethod()==RequestMethod.POST){
                method = "POST";
            }else if(request.getRequestMethod()==RequestMethod.GET){
                method = "GET";
            }else if(request.getRequestMethod()==RequestMethod.PUT){
                method = "PUT";
            }
            // Headers are added in order, and the signature is computed when the sign header is
            // added; if something throws partway, the earlier headers stay and the later ones are
            // missing.
            request.addHeader("Authorization",token).addHeader("Sign-Type","HMACSHA256")
                    .addHeader("rs",uuid)
                    .addHeader("TS",timeStamp)
                    .addHeader("sign",signHmac256(path, timeStamp, method, uuid, paramsMd5, token))
                    .addHeader("Content-MD5", paramsMd5)
                    .addHeader("env", GetServiceAddressUtil.env)
                    .addHeader("aId", String.valueOf(201933))
                    .addHeader("platformCode", "201902");

            Log.d("bodylength",String.valueOf(body.length()));
            Log.d("time",timeStamp);
            Log.d("paramsMd5",paramsMd5);
            Log.d("path",path);
            Log.d("uuid",uuid);
            // Computes the signature again with the same inputs just for logging; the result
            // matches the sign header.
            Log.d("sign", signHmac256(path, timeStamp, method, uuid, paramsMd5, token));

            // The signed body or query string is also sent as the "body" header whenever it is
            // non-empty.
            if(!TextUtils.isEmpty(body)){
                request.addHeader("body", body);
            }
        }catch (Exception e){
            // header errors are ignored, the request is sent as it is
        }

    }

    /**
     * Signs like addHeaders, but with an empty token and without the Authorization, aId and
     * platformCode headers.
     */
    public static void addHeadersNoToken(Request<JSONObject> request,String path,String body){

        try {
            request.setContentType("application/json;charset=UTF-8");
            String timeStamp = String.valueOf(new Date().getTime());
            String uuid = Utils.getUUID();
            String url = request.url();
            if(url.contains("?")){
                body = url.substring(url.indexOf("?")+1);
            }
            // Same length-and-timestamp digest as addHeaders.
            String paramsMd5=Md5SignatureUtil.md5Encode(body.length()+";"+timeStamp);
            String method = "POST";
            if(request.getRequestMethod()==RequestMethod.POST){
                method = "POST";
            }else if(request.getRequestMethod()==RequestMethod.GET){
                method = "GET";
            }else if(request.getRequestMethod()==RequestMethod.PUT){
                method = "PUT";
            }
            // Passing "" as the token makes the signed string end with ";".
            request.addHeader("Sign-Type","HMACSHA256")
                    .addHeader("rs",uuid)
                    .addHeader("TS",timeStamp)
                    .addHeader("sign",signHmac256(path, timeStamp, method, uuid, paramsMd5, "" ))
                    .addHeader("Content-MD5", paramsMd5)
                    .addHeader("env", GetServiceAddressUtil.env);

            Log.d("body",body);
            Log.d("bodylength",String.valueOf(body.length()));
            Log.d("time",timeStamp);
            Log.d("paramsMd5",paramsMd5);

            if(!TextUtils.isEmpty(body)){
                request.addHeader("body", body);
            }
        }catch (Exception e){
            // header errors are ignored, the request is sent as it is
        }
    }

    /**
     * Replaces the single receiver for all results from now on, including replies to requests that
     * are still running.
     */
    public void setRequestResult(RequestResult resultHandler){
        mRequestResult = resultHandler;
    }

    /**
     * Does nothing before the first request, because the queue is created only then.
     */
    public void cancleAllRequest(){
        if(queue!=null) {
            queue.cancelAll();
        }
    }

    /**
     * The flag only affects onStart; the dialog is still hidden in onFinish.
     */
    public void setShowLoading(boolean show){
        showLoading = show;
    }

    /**
     * Builds a request from a path and a map: POST sends the map as a JSON body, GET sends it as
     * query parameters, and any other method sends neither.
     */
    public void startRequest(String path, Map<String, Object> map, RequestMethod requestMethod, int what){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                (BASE_URL + path, requestMethod);
        String json = "";
        // Only POST gets a body; for other methods json stays "" and that is what gets signed.
        if(requestMethod==RequestMethod.POST){
            json= com.alibaba.fastjson.JSON.toJSONString(map);
            Logger.d(json);
            request.setDefineRequestBodyForJson(json);
        }else if(requestMethod == RequestMethod.GET){
            // Each value is turned into text with toString, so a null value throws here before
            // anything is queued.
            Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> item = iterator.next();
                request.add(item.getKey(),item.getValue().toString());
            }
        }
        // GET parameters are signed only if they appear after "?" in the request URL; otherwise
        // the signed body is "".
        addHeaders(request,path,json);
        requestData(request,what);
    }

}
