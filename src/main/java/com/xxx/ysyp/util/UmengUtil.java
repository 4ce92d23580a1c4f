/*
 * Reports an analytics event id through MobclickAgent with the application context. Any Exception
 * or Error is swallowed, so tracking never disrupts the caller.
 */
package com.xxx.ysyp.util;

import com.umeng.analytics.MobclickAgent;
import com.xxx.ysyp.Application;

public class UmengUtil {
    public static void onEvent(String id) {
        try {
            MobclickAgent.onEvent(Application.getContext(), id);
        } catch (Exception | Error ignore) {
        }
    }
}
