package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.AppConfig;
import com.xxx.ysyp.domain.bean.AppMenu;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 应用配置接口API
 *
 */
public interface ConfigAPI {


    /**
     * 获取应用相关配置
     *
     * @param path
     * @param map
     * @return
     */
    @GET
    Observable<Response<List<AppConfig>>> getConfig(@Url String path, @QueryMap Map<String, Object> map);


    /**
     * 获取应用前端tab菜单配置
     *
     * @return
     */
    @GET
    Observable<Response<List<AppMenu>>> getAppMenu(@Url String path, @QueryMap Map<String, Object> map);
}
