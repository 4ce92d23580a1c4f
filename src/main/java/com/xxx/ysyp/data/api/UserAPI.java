package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.CheckTokenResponse;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.VIPInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 用户信息相关接口API
 *
 */
public interface UserAPI {


    /**
     * 更新用户信息
     *
     * @param path
     * @param body
     * @return
     */
    @PATCH
    Observable<Response<Void>> updateUserInfo(@Url String path, @Body Object body);

    /**
     * 获取用户信息
     *
     * @param path
     * @return
     */
    @GET
    Observable<Response<User>> getUserInfo(@Url String path);

    /**
     * 检查用户token
     *
     * @param path
     * @return
     */
    @POST
    Observable<Response<CheckTokenResponse>> checkUserToken(@Url String path, @QueryMap Map<String, Object> params);

    /**
     * 申请产品申贷信息
     *
     * @param path
     * @return
     */
    @POST
    Observable<Response<ApplyProductResponse>> applyProduct(@Url String path, @Body Object obj);

    /**
     * 实名认证
     *
     * @param path
     * @return
     */
    @POST
    Observable<Response<Void>> realNameVerify(@Url String path, @Body Object obj);


    /**
     * 获取VIP信息
     *
     * @return
     */
    @GET
    Observable<Response<VIPInfo>> getVIPInfo(@Url String path);
}
