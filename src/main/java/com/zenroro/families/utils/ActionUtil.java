/*
 * Wraps a View's click handling so that taps arriving too soon after the last accepted tap are
 * dropped, and in the NotIgnoreNet variants also refused with a toast while NetworkUtil reports no
 * signal. Every variant funnels through fastClick, which shares one static lastClickTime, so the
 * debounce window spans all views wired through this class rather than each view separately.
 */
package com.zenroro.families.utils;

import android.view.View;

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.listeners.MyClickListener;

public class ActionUtil {
    private static long lastClickTime;

    /**
     * 无网时不需要响应点击事件
     *
     * @param view     View
     * @param listener 点击事件
     */
    public static void setClickListenerNotIgnoreNet(View view, final MyClickListener listener) {
        setClickListenerNotIgnoreNet(view, 500, listener);
    }

    /**
     * 无网时不需要响应点击事件
     *
     * @param view     View
     * @param listener 点击事件
     */
    public static void setClickListenerNotIgnoreNet(View view, int timeMillis, final MyClickListener listener) {
        view.setOnClickListener(v -> {
            if (fastClick(timeMillis)) {
                return;
            }
            // The network check comes after the debounce, so a tap refused for lack of network has
            // already reset lastClickTime and starts a new window.
            if (NetworkUtil.isNoSignal()) {
                ToastUtil.show(view.getContext(), "当前无网络，请检查网络后重试");
                return;
            }
            if (listener != null) {
                listener.click();
            }
        });
    }

    /**
     * 无网时仍然需要响应点击事件
     *
     * @param view     View
     * @param listener 点击事件
     */
    public static void setClickListenerIgnoreNet(View view, final MyClickListener listener) {
        setClickListenerIgnoreNet(view, 500, listener);
    }

    /**
     * 无网时仍然需要响应点击事件
     *
     * @param view     View
     * @param listener 点击事件
     */
    public static void setClickListenerIgnoreNet(View view, int timeMillis, final MyClickListener listener) {
        view.setOnClickListener(v -> {
            if (fastClick(timeMillis)) {
                return;
            }
            if (listener != null) {
                listener.click();
            }
        });
    }

    /**
     * Returns true to swallow a click only when 0 < diff < timeMillis, and leaves the stamp
     * unchanged in that case; e.g. with 500 ms, a tap 300 ms after the last accepted one is
     * dropped, and a tap 600 ms after it is accepted and becomes the new stamp. A diff of zero or
     * less, such as after the clock moves back, is accepted.
     */
    public static boolean fastClick(int timeMillis) {
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        if (0 < diff && diff < timeMillis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
