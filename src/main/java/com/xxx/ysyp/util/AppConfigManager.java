/*
 * Reads and writes two string settings, app_status and pay_way, through SharedPreferencesUtil on
 * every call with no caching, and compares the values without regard to case.
 */
package com.xxx.ysyp.util;

import com.xxx.ysyp.Application;

/**
 * APP配置项管理类
 */
public class AppConfigManager {

    /**
     * 当前app状态是否为front
     */
    public static boolean isFront() {
        String value = SharedPreferencesUtil.getStringPreference(Application.getContext(), "app_status");
        return value != null && value.equalsIgnoreCase("front");
    }

    /**
     * 当前app状态是否为rear
     */
    public static boolean isRear() {
        String value = SharedPreferencesUtil.getStringPreference(Application.getContext(), "app_status");
        return value != null && value.equalsIgnoreCase("rear");
    }

    /**
     * 当前app状态是否为normal
     */
    public static boolean isNormal() {
        String value = SharedPreferencesUtil.getStringPreference(Application.getContext(), "app_status");
        // A missing value counts as normal but is neither front nor rear; a stored value other
        // than the three names makes all three checks false.
        return value == null || value.equalsIgnoreCase("normal");
    }

    /**
     * 初始化默认配置
     */
    public static void initDefault() {
        // Overwrites any stored values, so calling it later resets the status to front and the
        // payment method to app.
        SharedPreferencesUtil.setStringPreference(Application.getContext(), "app_status", "front");
        SharedPreferencesUtil.setStringPreference(Application.getContext(), "pay_way", "app");
    }

    /**
     * 支付方式是否为APP支付
     */
    public static boolean isAppPay() {
        String value = SharedPreferencesUtil.getStringPreference(Application.getContext(), "pay_way");
        // Likewise a missing pay_way counts as app pay, and only an explicit web value makes
        // isWebPay true.
        return value == null || value.equalsIgnoreCase("app");
    }

    /**
     * 支付方式是否为Web支付
     */
    public static boolean isWebPay() {
        String value = SharedPreferencesUtil.getStringPreference(Application.getContext(), "pay_way");
        return value != null && value.equalsIgnoreCase("web");
    }
}
