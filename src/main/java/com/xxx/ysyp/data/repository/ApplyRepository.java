/*
 * Lazily created singleton that turns a fixed application-notification path into a Retrofit call.
 * It returns the Observable without subscribing, so nothing is sent until a caller subscribes.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.ApplyAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.ApplyNotification;

import io.reactivex.Observable;

import java.util.List;

public class ApplyRepository {
    /**
     * Volatile so the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile ApplyRepository instance;
    private ApplyAPI applyAPI;

    private ApplyRepository() {
        // The proxy comes from the shared RetrofitManager, so it inherits that client's headers,
        // DNS and timeouts.
        this.applyAPI = RetrofitManager.getInstance().getRetrofit().create(ApplyAPI.class);
    }

    public static ApplyRepository getInstance() {
        if (instance == null) {
            synchronized (ApplyRepository.class) {
                if (instance == null) {
                    instance = new ApplyRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户申请信息
     */
    public Observable<Response<List<ApplyNotification>>> getUserApplyNotification() {
        Request request = new Request.Builder().path("/app/apply/notification").build();
        return applyAPI.getNotification(request.getFullPath());
    }


}
