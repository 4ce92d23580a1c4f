/*
 * Serves the settings screen with two tasks: checking for an app update over the network and
 * reading the image cache size through GlideUtil. The update check shows a loading dialog when
 * subscribed and dismisses it on both the reply path and the error path before it reports the
 * outcome. The cache query wraps GlideUtil.getCacheSize in an Observable that runs on an io thread
 * and delivers the size string to the view on the Android main thread.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.contract.SettingContract;
import com.xxx.ysyp.ui.widget.GlideUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends SettingContract.Presenter {

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void checkUpdate() {
        Request request = new Request.Builder()
                .path("/app/update")
                .build();
        subscribe(Api.createService().getVersion(request.getFullPath()), new Observer<Response<Version>>() {
            @Override
            public void onSubscribe(Disposable d) {

                // The dialog is shown only if the view is attached at subscription time. Both
                // onNext and onError later dismiss it, again only while the view is attached.
                if (isViewAttached()) view.showLoadingDialog();
            }

            @Override
            public void onNext(Response<Version> response) {
                if (isViewAttached()) {
                    view.dismissLoadingDialog();
                    // On success response.result is passed without a check, so checkUpdateSuccess
                    // may receive null.
                    if (response.isSuccess()) {
                        view.checkUpdateSuccess(response.result);
                    } else {
                        view.checkUpdateFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                if (isViewAttached()) {
                    view.dismissLoadingDialog();
                    // The dialog is dismissed before the failure is reported, and a thrown error
                    // always uses the Status._500 message.
                    view.checkUpdateFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCache() {
        // The cache size is computed inside create, so the work starts only on subscription and
        // runs on the io scheduler set below. The stream passes through view.bindLifecycle()
        // before the schedulers are applied. observeOn then moves the callbacks onto the main
        // thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(GlideUtil.getCacheSize(Application.getContext()));
                // onComplete follows the single value, so the stream emits exactly one size string
                // or an error.
                e.onComplete();
            }
        }).compose(view.bindLifecycle()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        if (isViewAttached()) view.getCacheSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the view receives an empty message, so any text shown is
                        // left to the view.
                        if (isViewAttached()) view.getCacheFailed("");
                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
