package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base for screens backed by a presenter. The plain base supplies EventBus, the activity stack,
 * the status bar and the loading dialog; this one adds the presenter and the lifecycle binding.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
        extends com.xxx.ysyp.ui.BaseActivity implements BaseView {

    protected P presenter;
    // Emits once in onDestroy; being a BehaviorSubject, it also ends streams bound after that.
    private final BehaviorSubject<Object> destroyEvent = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If providePresenter returns null, no presenter is attached.
        presenter = providePresenter();
        if (presenter != null) {
            presenter.attachView();
        }
    }

    @Override
    protected void onDestroy() {
        destroyEvent.onNext(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P providePresenter();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer stop delivering once the activity is destroyed.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyEvent);
            }
        };
    }
}
