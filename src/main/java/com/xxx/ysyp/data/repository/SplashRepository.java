/*
 * Singleton that exposes the splash endpoint as an Observable. It builds the fixed splash path
 * with Request and passes its full path to SplashAPI.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.SplashAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Splash;

import io.reactivex.Observable;

public class SplashRepository {

    /**
     * Volatile so threads racing through getInstance's double check see only a fully constructed
     * repository.
     */
    private static volatile SplashRepository instance;
    private SplashAPI api;

    public static SplashRepository getInstance() {
        if (instance == null) {
            synchronized (SplashRepository.class) {
                if (instance == null) {
                    instance = new SplashRepository();
                }
            }
        }
        return instance;
    }

    private SplashRepository() {
        this.api = RetrofitManager.getInstance().getRetrofit().create(SplashAPI.class);
    }


    /**
     * Returns a cold Observable, so nothing is sent until it is subscribed.
     */
    public Observable<Response<Splash>> getSplash() {
        Request request = new Request.Builder().path("/app/splash").build();
        return api.getSplash(request.getFullPath());
    }
}
