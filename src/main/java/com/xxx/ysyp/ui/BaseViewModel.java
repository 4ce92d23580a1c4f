package com.xxx.ysyp.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the view models. Requests run on the io scheduler, deliver on the main thread (observers
 * set LiveData values) and are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A null observer sends the request and ignores its results and errors.
     */
    protected <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        Observable<T> source = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (observer == null) {
            disposables.add(source.subscribe(t -> {
            }, e -> {
            }));
        } else {
            source.doOnSubscribe(disposables::add).subscribe(observer);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
