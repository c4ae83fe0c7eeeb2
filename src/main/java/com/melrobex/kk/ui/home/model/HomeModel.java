/*
 * Supplies home-screen data from two sources. getUnreadMsg totals unread counts locally from the
 * Hyphenate chat client's conversations. The other methods build parameter maps and hand Retrofit
 * calls with their request codes to BaseModel.requestByRetrofit, which reports through the
 * callback set in the constructor. bindRelationship reads the inviter id from preferences each
 * time it is called.
 */
package com.melrobex.kk.ui.home.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.home.contract.HomeContract;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HomeModel extends BaseModel implements HomeContract.Model {

    public HomeModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    /**
     * Sums getUnreadMsgCount over every conversation held by the chat manager and skips
     * conversations whose message list is empty; for example, non-empty conversations with 3, 0
     * and 2 unread give 5.
     */
    @Override
    public int getUnreadMsg() {
        Map<String, EMConversation> map = EMClient.getInstance()
                .chatManager().getAllConversations();
        int unreadCount = 0;
        // Iterates while holding the map's monitor, so code that also synchronizes on this map
        // cannot change it during the loop.
        synchronized (map) {
            Iterator iterator = map.values().iterator();
            while (iterator.hasNext()) {
                EMConversation value = (EMConversation) iterator.next();
                //根据conversation对当前会话进行判断，如果当前没有消息，则会返回值为0
                if (value.getAllMessages().size() != 0) {
                    unreadCount += value.getUnreadMsgCount();
                }
            }
        }
        return unreadCount;
    }

    @Override
    public void queryUserHasNewMessage(int requestCode) {
        HashMap<String, Object> map = new HashMap<>();
        // This request sends an empty parameter map.
        requestByRetrofit(mRetrofitService.queryUserHasNewMessage(map), requestCode) ;
    }

    @Override
    public void updateVersionInfo(int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        // systemType is sent as the fixed value 1 on every version check.
        map.put("systemType", 1) ;
        requestByRetrofit(mRetrofitService.updateVersionInfo(map), requestCode);
    }

    @Override
    public void getAdInfo(String code, int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        map.put("advertPositionCode", code) ;
        requestByRetrofit(mRetrofitService.getAdInfo(map), requestCode);
    }

    @Override
    public void presentCoinTips(int requestCode) {
        HashMap<String, Object> map = new HashMap<>() ;
        requestByRetrofit(mRetrofitService.presentCoinTips(map), requestCode) ;
    }

    @Override
    public void bindRelationship(int requestCode) {
        Map<String, Object> map = new HashMap<>() ;
        // The value is read from preferences on each call and falls back to the given default when
        // nothing is stored.
        map.put("invitationUserId", PreferenceUtils.getPrefsStringValue("invitationUserId","", KKApplication.getContext())) ;
        requestByRetrofit(mRetrofitService.bindRelationship(map), requestCode) ;
    }
}
