package com.melrobex.kk.ui.home.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.UserInfoBean;
import com.melrobex.kk.im.helper.DemoHelper;
import com.melrobex.kk.ui.authention.SelectAuthentionTypeActivity;
import com.melrobex.kk.ui.friends.MyFrendsActivty;
import com.melrobex.kk.ui.home.contract.MyContract;
import com.melrobex.kk.ui.home.model.MyModel;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.product.MyServiceListActivity;
import com.melrobex.kk.utils.AppSPUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Responses are routed by request code: 272 user info, 531 shop check, 627 unread count, 336
 * advert. onRequestSucess has no branch for any other code, including 662 from invitationLogin.
 */
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> implements MyContract.Presenter {

    /**
     * Last verification status from a 272 response. It stays 0 until that response arrives.
     */
    int verifyIdCard;

    @Override
    protected MyContract.Model createModule() {
        return new MyModel(mRequestResult, getContext());
    }

    @Override
    public void start() {
        // The three requests run independently. Each reply is matched by its own code, so handling
        // does not depend on the order they come back in.
        getModule().getUserInfo(getView().getPhoneNumber(), 272);//272 获取用户信息
        getModule().getMessageCount(627);//627 获取消息数
        getModule().getAdInfo("AdCode_PerCenter", 336);//广告代码

    }


    //请求成功。判断请求请求码 做数据的处理
    @Override
    public void onRequestSucess(int requestCode, Response<JSONObject> response) {
        if (requestCode == 272) {
            JSONObject jsonObject = response.get();
            Logger.d(jsonObject);
            String data = jsonObject.optString("data");
            UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
            // The status is kept on this presenter and also written to preferences, so it survives
            // outside this screen.
            verifyIdCard = userInfoBean.getVerifyIdCard();
            PreferenceUtils.savePrefsIntValue("verifyIdCard", verifyIdCard, getContext());//保存个人认证状态
            PreferenceUtils.savePrefsStringValue("realName", userInfoBean.getRealName(), getContext());//保存认证姓名
            AppSPUtils.setValueToPrefrences("name", userInfoBean.getUseNickName());
            AppSPUtils.setValueToPrefrences("logoUrl", userInfoBean.getUseAvatar());
            // The user id is turned into a string by appending "" to it, and used as the key for
            // the avatar address.
            PreferenceUtils.saveHeadUrl(userInfoBean.getId() + "", userInfoBean.getUseAvatar());  //保存用户id 和  用户头像地址
            DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(userInfoBean.getUseNickName());//保存用户昵称
            DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(userInfoBean.getUseAvatar());//保存用户头像地址
            // The IM user name is the phone number taken from the view, not a field of the
            // response.
            DemoHelper.getInstance().setCurrentUserName(getView().getPhoneNumber());//保存用户用户名
            // The view gets the raw "data" object, not the parsed bean.
            getView().userInfo(jsonObject.optJSONObject("data"));

        } else if (requestCode == 531) {//检查是否有门店
            JSONObject jsonObject = response.get();
            // optBoolean gives false when "data" is missing or is not a boolean, so a malformed
            // reply reads as "no shop".
            boolean data = jsonObject.optBoolean("data");
            getView().dealCheckResult(data);
        } else if (requestCode == 627) {
            JSONObject jsonObject = response.get();
            // optInt gives 0 when notReadCount is missing or not a number.
            int notReadCount = jsonObject.optJSONObject("data").optInt("notReadCount");//未读消息数。
            getView().setMessageCount(notReadCount);

        } else if (requestCode == 336) {//广告
            JSONObject jsonObject = response.get();
            if (jsonObject.optString("data") != null) {
                AdvertisementBean advertisementBean = JSON.parseObject(jsonObject.optString("data"), AdvertisementBean.class);
                getView().setNewBannerData(advertisementBean);
            }

        }

    }


    //点击事件的数据展示
    @Override
    public void itemClick(String action) {
        //判断点击的是哪一个activity
        switch (action) {
            case "我的服务"://我的服务
                Intent intent = new Intent(getContext(), MyServiceListActivity.class);
                getContext().startActivity(intent);
                break;
            case "我的二手":
                // The same route is used for second-hand, investment and shop listings.
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyServerHome"));//二手列表

                break;
            case "我的招商":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyServerHome"));//招商列表
                break;
            case "我的商铺":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyServerHome"));//商铺列表
                break;
            case "我的地址":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/address"));//地址界面

                break;
            case "我的钱包":
                break;
            case "我的好友":
                getContext().startActivity(new Intent(getContext(), MyFrendsActivty.class));//我得好友
                break;
            case "资质认证":

                break;
            case "我的认证":

                getContext().startActivity(new Intent(getContext(), SelectAuthentionTypeActivity.class));

                break;
            case "商品订单":
                //外出携带参数
                Intent  intent1 = new Intent(KKApplication.getContext(), WebViewActivity.class);
                intent1.putExtra("webview_url", "/#/OrderList");
                Map<String, Object> maptoJson = new HashMap<>();
                Map<String, Object> data1 = new HashMap<>();
                maptoJson.put("data", data1);
                maptoJson.put("type", "OrderType");
                intent1.putExtra("extraInfo", JSON.toJSONString(maptoJson));
                getContext().startActivity(intent1);

                break;
            case "服务订单":
                //外出携带参数
                Intent  intent2 = new Intent(KKApplication.getContext(), WebViewActivity.class);
                intent2.putExtra("webview_url", "/#/OrderList");

                Map<String, Object> maptoJson1 = new HashMap<>();
                Map<String, Object> data2 = new HashMap<>();
                maptoJson1.put("data", data2);
                maptoJson1.put("type", "OrderType");
                // data2 is put into maptoJson1 before it gets its entry. It still shows up because
                // serialization happens on the next line, giving
                // {"data":{"type":7},"type":"OrderType"}.
                data2.put("type", 7);
                intent2.putExtra("extraInfo", JSON.toJSONString(maptoJson1));

                getContext().startActivity(intent2);//服务订单
                break;
            case "拼团订单":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/OrderAssemble"));//拼团订单
                break;
            case "办证订单":

                //外出携带参数
                Intent  intent3 = new Intent(KKApplication.getContext(), WebViewActivity.class);
                intent3.putExtra("webview_url", "/#/OrderList");

                Map<String, Object> maptoJson2 = new HashMap<>();
                Map<String, Object> data3 = new HashMap<>();
                maptoJson2.put("data", data3);
                maptoJson2.put("type", "OrderType");
                // Same route as the other order cases. Only data.type differs: 1 here, 7 for
                // service orders.
                data3.put("type", 1);
                intent3.putExtra("extraInfo", JSON.toJSONString(maptoJson2));

                getContext().startActivity(intent3);//办证订单
                break;
            case "透明厨房":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/OrderKitchen"));//透明厨房

                break;
            case "我的发布":

                break;
            case "使用手册":

                break;
            case "意见反馈":

                break;
            case "添加门店":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/shop/add"));//添加门店

                break;
            case "我的简历":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyResumeHome"));//我的简历
                break;
            case "我的招聘":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyRecruitHome"));
                break;

            case "税务订单":

                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/OrderTaxation"));//税务订单

                break;
            case "打包订单":

                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/OrderPack"));//打包订单


                break;

            case "添加企业":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement/ServiceProviderAdd"));
                break;
            case "我的门店":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/shop"));//我的门店
                break;
            case "我的企业":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement"));

                break;
            case "案例管理":
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement/ManageCase"));

                break;
        }


    }

    @Override
    public void checkShop() {
        // The result comes back as code 531 and is handled by dealCheckResult.
        getModule().checkShop(531);
    }

    @Override
    public void invitationLogin(int id) {
        getModule().invitationLogin(id,662);
    }

    @Override
    public void onClick(int viewId) {

    }

    @Override
    public void getMessageCount() {
        // Uses the same codes as start(), so refreshes land in the same onRequestSucess branches.
        getModule().getMessageCount(627);
    }

    @Override
    public void getAdInfo(String adCode) {
        // Same as above, for code 336.
        getModule().getAdInfo(adCode, 336);
    }


}
