/*
 * Retrofit GET that returns one Product wrapped in Response, from a caller-supplied URL path.
 */
package com.xxx.ysyp.data.api;

import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Product;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ProductAPI {

    @GET
    Observable<Response<Product>> getFrontProduct(@Url String path);
}
