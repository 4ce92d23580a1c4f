/*
 * Lazily creates one shared ApiService with double-checked locking. The volatile field lets the
 * unlocked first check see a fully built instance, and the server address is read only on that
 * first creation.
 */
package com.xxx.ysyp.domain.api;

import com.xxx.ysyp.config.AppConfig;

public class Api {
    private volatile static ApiService apiService;

    public static ApiService createService() {
        if (apiService == null) {
            synchronized (Api.class) {
                if (apiService == null) {
                    ApiHelper helper = new ApiHelper();
                    apiService = helper.getRetrofit(AppConfig.Server.getServer()).create(ApiService.class);
                }
            }
        }
        return apiService;
    }
}
