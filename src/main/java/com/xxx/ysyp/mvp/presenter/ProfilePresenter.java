/*
 * Feeds the profile screen with three independent loads: products from the user's apply history, a
 * random set of products, and a banner advert for a position. Each method builds a Request with a
 * size or position parameter, runs the service call through the inherited subscribe helper, and
 * reports to the view only while it is attached. Only the history call treats the Status._214 code
 * separately and routes it to tokenInvalid. The other two treat every non-success code as a plain
 * failure message. The presenter keeps no state of its own, so the methods may be called in any
 * order.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProfileContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProfilePresenter extends ProfileContract.Presenter {

    public ProfilePresenter(ProfileContract.View view) {
        super(view);
    }

    @Override
    public void loadHistoryProduct(int size) {
        // size is sent as a parameter without any check here, so zero or negative values reach the
        // server unchanged.
        Request request = new Request.Builder()
                .path("/app/user/apply/history/product")
                .param("size", size)
                .build();
        subscribe(Api.createService().getApplyHistoryProduct(request.getFullPath(), request.getParam()), new Observer<Response<List<Product>>>() {
            @Override
            public void onNext(Response<List<Product>> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // The list is handed to the view as received, with no null or empty check.
                        view.loadHistoryProductSuccess(response.result);
                    } else if (response.code == Status._214.getCode()) {

                        // Status._214 gets its own callback with no message, so the view can react
                        // to it apart from ordinary failures.
                        view.tokenInvalid();
                    } else
                        view.loadHistoryProductFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error is shown with the generic Status._500 message.
                if (isViewAttached()) view.loadHistoryProductFailed(Status._500.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void loadRandomProduct(int size) {
        Request request = new Request.Builder()
                .path("/app/product/random")
                .param("size", size)
                .build();

        subscribe(Api.createService().getRandomProduct(request.getFullPath(), request.getParam()), new Observer<Response<List<Product>>>() {
            @Override
            public void onNext(Response<List<Product>> response) {
                if (isViewAttached()) {
                    // Unlike in loadHistoryProduct, a Status._214 code here is shown as an
                    // ordinary failure message.
                    if (response.isSuccess())
                        view.loadRandomSuccess(response.result);
                    else
                        view.loadRandomFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) view.loadRandomFailed(Status._500.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void loadBannerAD(String position) {
        // Builds the same banner request as the product list presenter, with position as the only
        // parameter, and handles the reply the same way.
        Request request = new Request.Builder()
                .path("/app/banner/ad")
                .param("position", position)
                .build();

        subscribe(Api.createService().getBannerAD(request.getFullPath(), request.getParam()), new Observer<Response<BannerAD>>() {
            @Override
            public void onNext(Response<BannerAD> response) {
                if (isViewAttached()) {
                    if (response.isSuccess())
                        view.loadBannerADSuccess(response.result);
                    else
                        view.loadBannerADFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) view.loadBannerADFailed(Status._500.getMessage());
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
