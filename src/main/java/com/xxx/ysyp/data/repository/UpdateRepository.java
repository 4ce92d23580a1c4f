/*
 * Singleton that checks for an app update through a callback-style Retrofit Call instead of
 * RxJava, and hands the result back through LiveData. Each checkUpdate call starts its own request
 * and returns a fresh MutableLiveData, which receives one value when the call ends.
 */
package com.xxx.ysyp.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.xxx.ysyp.data.api.UpdateAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Version;

import retrofit2.Call;
import retrofit2.Callback;

public class UpdateRepository {

    private volatile static UpdateRepository instance;

    private final UpdateAPI updateAPI;

    private UpdateRepository() {
        this.updateAPI = RetrofitManager.getInstance().getRetrofit().create(UpdateAPI.class);
    }

    //单例模式
    public static UpdateRepository getInstance() {
        if (instance == null) {
            synchronized (UpdateRepository.class) {
                if (instance == null) {
                    instance = new UpdateRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 检查更新
     *
     * @return
     */
    public MutableLiveData<Response<Version>> checkUpdate() {
        // Raw type, so the value is posted without generic checking; the method's return type
        // restores Response<Version> for callers.
        MutableLiveData ml = new MutableLiveData();

        Request request = new Request.Builder().path("/app/update").build();

        updateAPI.getVersion(request.getFullPath()).enqueue(new Callback<Response<Version>>() {
            @Override
            public void onResponse(Call<Response<Version>> call, retrofit2.Response<Response<Version>> response) {
                // Retrofit's body() is null when the HTTP status is not successful, so observers
                // get null for server errors as well as for network failures.
                ml.postValue(response.body());
            }

            @Override
            public void onFailure(Call<Response<Version>> call, Throwable t) {
                ml.postValue(null);
            }
        });

        return ml;
    }
}
