/*
 * Builds the Retrofit instance behind ApiService. It uses an OkHttp client with 30-second connect
 * and read timeouts, retry on connection failure, the MyDNS resolver, and an interceptor that adds
 * a client=android query parameter and fixed client headers to every call. Replies are parsed with
 * Gson and returned as RxJava2 Observables.
 */
package com.xxx.ysyp.domain.api;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.util.AppUtil;
import com.xxx.ysyp.util.ManifestUtil;
import com.xxx.ysyp.util.UserManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiHelper {

    private static final int CONNECT_TIME_OUT = 30 * 1000;
    private static final int READ_TIME_OUT = 30 * 1000;
    /**
     * One static resolver is shared by every client built here, so its cached addresses carry over
     * between getRetrofit calls.
     */
    private static final MyDNS myDNS = new MyDNS();

    Retrofit getRetrofit(String endpoint) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Interceptor commonParamsInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originRequest = chain.request();
                HttpUrl httpUrl = originRequest.url().newBuilder().addQueryParameter("client", "android").build();
                // header() replaces any header with the same name that an ApiService call
                // supplies. token falls back to an empty string when UserManager has none. The
                // interceptor reads versionCode and token again on each request, so a token change
                // applies to the next call.
                Request request = originRequest.newBuilder()
                        .header("client", "android")
                        .header("channel", "android")
                        .header("versionCode", AppUtil.getVersionCode(Application.getContext()) + "")
                        .header("appId", "1001")
                        .header("token", UserManager.getToken() != null ? UserManager.getToken() : "")
                        .header("appStore", ManifestUtil.getMetaDataFromApplication("APP_STORE"))
                        .url(httpUrl)
                        .build();
                return chain.proceed(request);
            }
        };

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder
                .retryOnConnectionFailure(true) // 错误重连
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .dns(myDNS)
                .addInterceptor(commonParamsInterceptor);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // Retrofit rejects a base URL whose path does not end in a slash. Relative @Url values
        // resolve against this base, while absolute ones replace it.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
