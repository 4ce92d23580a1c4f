package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.mvp.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every presenter. The view is given at construction; callbacks check isViewAttached
 * before they touch it.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;
    private boolean attached;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void attachView() {
        attached = true;
    }

    public void detachView() {
        attached = false;
    }

    public boolean isViewAttached() {
        return attached;
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, until the view's
     * lifecycle ends.
     */
    public <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.<T>bindLifecycle())
                .subscribe(observer);
    }
}
