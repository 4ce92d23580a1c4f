package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.ApplyNotification;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 申请相关接口API
 *
 */
public interface ApplyAPI {

    /**
     * 获取用户申请状态通知
     *
     * @param path
     * @return
     */
    @GET
    Observable<Response<List<ApplyNotification>>> getNotification(@Url String path);
}
