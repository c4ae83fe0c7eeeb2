/*
 * Turns connectivity broadcasts into one connected-or-not flag for a listener. On each broadcast,
 * onReceive asks ConnectivityManager for the mobile and Wi-Fi NetworkInfo. It reports true if any
 * non-null one is connected, and false otherwise, including when both are null. The listener lives
 * in one field, so only the most recently set listener is told.
 */
package com.melrobex.kk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description : 网络状态广播接收者
 */

public class NetBroadcastReceiver extends BroadcastReceiver {


    public interface NetConnectedListener{
        void netContent(boolean isConnect);
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

   /**
    * Must be set before any broadcast arrives, because every branch of onReceive calls it without
    * a null check.
    */
   private   NetConnectedListener netConnectedListener;


    @Override
    public void onReceive(Context context, Intent intent) {
        //MOBILE流量
        //WIFI  无线wifi
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Example: mobile present but disconnected and Wi-Fi connected reports true. The next two
        // branches cover a device where one of the two network types is unavailable.
        if (mobNetInfo != null && wifiNetInfo != null) {
            //能够同时获取到手机状态 以及 wifi 状态
            if (mobNetInfo.isConnected() || wifiNetInfo.isConnected()) {
                netConnectedListener.netContent(true);
               //网络正常

            } else {
                //手机没有任何的网络

                netConnectedListener.netContent(false);

            }
        }else if(mobNetInfo == null && wifiNetInfo != null){
            if(wifiNetInfo.isConnected()){
                //网络正常
                netConnectedListener.netContent(true);
            }else {
                netConnectedListener.netContent(false);

            }
        }else if(mobNetInfo != null && wifiNetInfo == null) {
            if(mobNetInfo.isConnected()){
                //网络正常
                netConnectedListener.netContent(true);
            }else {
                netConnectedListener.netContent(false);
            }
        }else {
            //没有任何网络
            netConnectedListener.netContent(false);
        }

    }
}
