/*
 * Singleton wrapper over ConfigAPI that builds three fixed request paths: general config, personal
 * config and menu. Each is forwarded with the Request's full path and parameter map. Each method
 * returns a cold Observable, so the HTTP call runs only when subscribed, and every new
 * subscription sends a new request.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.ConfigAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.AppConfig;
import com.xxx.ysyp.domain.bean.AppMenu;

import io.reactivex.Observable;

import java.util.List;

public class ConfigRepository {

    /**
     * Volatile pairs with the double-checked lock in getInstance, so a second thread cannot see
     * the field set before construction finishes.
     */
    private static volatile ConfigRepository instance;
    private ConfigAPI configAPI;

    private ConfigRepository() {
        this.configAPI = RetrofitManager.getInstance().getRetrofit().create(ConfigAPI.class);
    }

    //单例模式
    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取应用配置
     *
     * @return
     */
    public Observable<Response<List<AppConfig>>> getAppConfig() {
        Request request = new Request.Builder().path("/app/config").build();
        return configAPI.getConfig(request.getFullPath(), request.getParam());
    }

    /**
     * 获取个人配置
     *
     * @return
     */
    public Observable<Response<List<AppConfig>>> getPersonalAppConfig() {
        // Same endpoint method as getAppConfig and only the path differs, so both results parse
        // into the same AppConfig list type.
        Request request = new Request.Builder().path("/app/config/personal").build();
        return configAPI.getConfig(request.getFullPath(), request.getParam());

    }

    /**
     * 获取菜单信息
     *
     * @return
     */
    public Observable<Response<List<AppMenu>>> getMenu() {

        Request request = new Request.Builder()
                .path("/app/menu").build();

        return configAPI.getAppMenu(request.getFullPath(), request.getParam());
    }

}
