/*
 * Loads two home screen sections, a list of hot products and a single product for today. Each
 * method builds a fixed path, calls the service with that path alone and no parameters, and sends
 * success or a message to the view while it is attached. The two calls share no state, so the view
 * may issue them in any order.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.HomeContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void loadHot() {

        Request request = new Request.Builder().path("/app/product/hot").build();

        // getHomeHot takes only the full path; no parameter map is passed.
        subscribe(Api.createService().getHomeHot(request.getFullPath()), new Observer<Response<List<Product>>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<List<Product>> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.loadHotSuccess(response.result);
                    } else {
                        view.loadHotFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    // On a transport error the exception's own localized message is shown, not a
                    // Status message.
                    view.loadHotFailed(e.getLocalizedMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }

    @Override
    public void loadToday() {

        Request request = new Request.Builder().path("/app/product/today").build();

        // The today call returns one Product rather than a list.
        subscribe(Api.createService().getToday(request.getFullPath()), new Observer<Response<Product>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<Product> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.loadTodaySuccess(response.result);
                    } else {
                        view.loadTodayFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Here a transport error shows the text that Status maps for the _500 code.
                    view.loadTodayFailed(Status.getErrorMessage(Status._500.getCode()));
                }
            }

            @Override public void onComplete() {}
        });

    }
}
