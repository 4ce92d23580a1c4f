/*
 * Retrofit GET that returns Splash data wrapped in Response as an Observable, from a
 * caller-supplied URL path.
 */
package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Splash;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SplashAPI {

    @GET
    Observable<Response<Splash>> getSplash(@Url String path);
}
