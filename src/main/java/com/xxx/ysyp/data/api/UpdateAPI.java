/*
 * Retrofit GET for Version data, returned as a plain Call that callers enqueue or execute
 * themselves.
 */
package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Version;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 应用更新接口API
 *
 */
public interface UpdateAPI {
    @GET
    Call<Response<Version>> getVersion(@Url String path);
}
