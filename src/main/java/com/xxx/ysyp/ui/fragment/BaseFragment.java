/*
 * Base for MVP fragments that creates the presenter from providePresenter once the view exists,
 * attaches it, and detaches it when the view is destroyed. Lifecycle-bound Rx streams come from
 * RxFragment.
 */
package com.xxx.ysyp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import io.reactivex.ObservableTransformer;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment implements BaseView {

    public Context mContext;
    protected P presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // The presenter is built only while the field is null, so a recreated view reuses the
        // existing one. A subclass may return null, in which case attach and detach are both
        // skipped.
        if (presenter == null) {
            presenter = providePresenter();
            if (presenter != null) {
                presenter.attachView();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract P providePresenter();

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns RxFragment's transformer, which ends a stream at the lifecycle event that
        // matches the one during which it was subscribed.
        return super.bindToLifecycle();
    }

}
