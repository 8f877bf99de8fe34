/*
 * Classifies the current connection as no signal, Wi-Fi or mobile data by querying the system
 * connectivity service through the application-wide context. Each public check runs a fresh query,
 * so the answer reflects the moment of the call.
 */
package com.zenroro.families.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calrara.mylibrary.enums.NetworkTypeEnum;
import com.zenroro.families.base.BaseApplication;

public class NetworkUtil {
    /**
     * 没有网络
     */
    public static boolean isNoSignal() {
        return getNetworkType() == NetworkTypeEnum.NO_SIGNAL;
    }

    /**
     * WiFi网络
     */
    public static boolean isWifi() {
        return getNetworkType() == NetworkTypeEnum.WIFI;
    }

    /**
     * 流量
     */
    public static boolean isMobileFlow() {
        return getNetworkType() == NetworkTypeEnum.MOBILE_FLOW;
    }

    private static NetworkTypeEnum getNetworkType() {
        NetworkTypeEnum netType = NetworkTypeEnum.NO_SIGNAL;
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            int nType = networkInfo.getType();
            NetworkInfo.DetailedState state = networkInfo.getDetailedState();
            // Only an active network in the CONNECTED state counts; a null active network or any
            // other state keeps the NO_SIGNAL default. Any connected type other than Wi-Fi,
            // Ethernet for instance, is reported as MOBILE_FLOW.
            if (NetworkInfo.DetailedState.CONNECTED.equals(state)) {
                if (ConnectivityManager.TYPE_WIFI == nType) {
                    netType = NetworkTypeEnum.WIFI;
                } else {
                    netType = NetworkTypeEnum.MOBILE_FLOW;
                }
            }
        }
        return netType;
    }
}
