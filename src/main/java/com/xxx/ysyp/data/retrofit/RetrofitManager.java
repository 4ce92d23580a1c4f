/*
 * Builds the single Retrofit instance eagerly at class initialization, and the repositories call
 * create on it. Its OkHttp client retries on connection failure, uses 30-second timeouts and a
 * custom DNS resolver. An interceptor stamps each outgoing request with a client query parameter
 * and common headers, including the current user token. Responses are parsed with Gson, and
 * RxJava2 Observables are supported alongside plain Calls.
 */
package com.xxx.ysyp.data.retrofit;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.domain.api.MyDNS;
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

public class RetrofitManager {

    //超时
    private static final int CONNECT_TIME_OUT = 1000 * 30;
    /**
     * Both timeouts are 1000 * 30 = 30,000 and are passed with TimeUnit.MILLISECONDS, so each is
     * 30 seconds.
     */
    private static final int READ_TIME_OUT = 1000 * 30;
    private static final MyDNS myDNS = new MyDNS();
    // 须在 myDNS 之后初始化，构造时会用到它
    private static final RetrofitManager instance = new RetrofitManager();
    private final Retrofit retrofit;

    public static RetrofitManager getInstance() {
        return instance;
    }

    private RetrofitManager() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Added as an application interceptor, so it runs once per call even when OkHttp
                // retries. It reads the token afresh on every request, so login or logout takes
                // effect without rebuilding the client.
                Request request = chain.request();
                //增加公共参数
                HttpUrl httpUrl = request.url().newBuilder()
                        .addQueryParameter("client", "android")
                        .build();
                //增加公共头部
                Request newRequest = request.newBuilder()
                        .header("client", "android")
                        .header("channel", "android")
                        .header("versionCode", "" + AppUtil.getVersionCode(Application.getContext()))
                        .header("appId", "1001")
                        .header("token", UserManager.getToken() != null ? UserManager.getToken() : "")
                        .header("appStore", ManifestUtil.getMetaDataFromApplication("APP_STORE"))
                        .url(httpUrl)
                        .build();


                return chain.proceed(newRequest);
            }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.retryOnConnectionFailure(true)
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .dns(myDNS)
                .addInterceptor(interceptor)
                .build();

        // The base URL is read only once, here, so later changes to the configured server are not
        // seen. Retrofit also requires it to end with a slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.Server.getServer())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
