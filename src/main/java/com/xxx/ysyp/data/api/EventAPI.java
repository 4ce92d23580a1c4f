package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 事件通用接口
 *
 */
public interface EventAPI {

    /**
     * 上传申请事件
     *
     * @return
     */
    @POST
    Observable<Response<Void>> uploadFrontApplyEvent(@Url String path);
}
