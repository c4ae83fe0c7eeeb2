package com.melrobex.kk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.melrobex.kk.KKApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's network facts that the 58.com job-ad request carries: its address, user agent,
 * connection type and carrier.
 */
public class NetUtils {
    /** Stores the device's own IPv4 address (the first one that is not a loopback). */
    public static void GetNetIp() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        PreferenceUtils.saveWaiWangIP(address.getHostAddress());
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // no address: nothing is stored
        }
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** 0 none, 1 Wi-Fi, 2 mobile data, 3 another kind. */
    public static int getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) KKApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 another or none (from the SIM's operator code). */
    public static int getOperatorType() {
        TelephonyManager manager = (TelephonyManager) KKApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator == null) return 0;
        switch (operator) {
            case "46000": case "46002": case "46007": return 1;
            case "46001": case "46006": return 2;
            case "46003": case "46005": case "46011": return 3;
            default: return 0;
        }
    }
}
