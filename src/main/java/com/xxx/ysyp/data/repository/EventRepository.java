/*
 * Wraps the Retrofit-generated EventAPI as a process-wide singleton and turns the front-apply
 * event into a call whose URL is Request's full path for a fixed relative path.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.EventAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;

import io.reactivex.Observable;

/**
 * Lazily built singleton over EventAPI, created from the shared Retrofit instance.
 */
public class EventRepository {
    private static volatile EventRepository instance;
    private final EventAPI eventAPI;

    private EventRepository() {
        this.eventAPI = RetrofitManager.getInstance().getRetrofit().create(EventAPI.class);
    }

    public static EventRepository getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance is built, the
        // inner one stops two racing threads from each creating one, and volatile publishes the
        // finished object.
        if (instance == null) {
            synchronized (EventRepository.class) {
                if (instance == null) {
                    instance = new EventRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 上报前置申请事件
     */
    public Observable<Response<Void>> uploadFrontApplyEvent() {
        Request request = new Request.Builder().path("/app/event/front/apply").build();
        return eventAPI.uploadFrontApplyEvent(request.getFullPath());
    }
}
