/*
 * Drives the product detail screen: each public method builds a Request for one backend path,
 * passes the service call and an anonymous Observer to the inherited subscribe helper, and turns
 * the Response into one callback on the contract view. Callbacks that touch the view first check
 * isViewAttached, so a reply that arrives after the view has gone is dropped. Failures become
 * message strings from Status, or a false flag for the two collection calls. getVIPInfo also
 * writes its result into UserManager, and it does so even when no view is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.CheckCollectionResponse;
import com.xxx.ysyp.domain.bean.ProductDetailResponse;
import com.xxx.ysyp.domain.bean.UpdateCollectionResponse;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.mvp.contract.ProductDetailContract;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProductDetailPresenter extends ProductDetailContract.Presenter {

    public ProductDetailPresenter(ProductDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(long id) {
        // The product id goes into the path rather than into a parameter, so loadDetail(42)
        // requests "/app/product/detail/42".
        Request request = new Request.Builder()
                .path("/app/product/detail/" + id)
                .build();

        subscribe(Api.createService().getProductDetail(request.getFullPath()), new Observer<Response<ProductDetailResponse>>() {

            @Override
            public void onNext(Response<ProductDetailResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // A success code with no body is reported with the generic Status._500
                        // message. A non-success code is turned into its own message through
                        // Status.getErrorMessage.
                        if (response.result != null) {
                            view.loadDetailSuccess(response.result.getProduct(), response.result.getRelated());
                        } else {
                            view.loadDetailFailed(Status._500.getMessage());
                        }
                    } else
                        view.loadDetailFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error is reported with the generic Status._500 message, and nothing
                // from the Throwable is passed on.
                if (isViewAttached()) view.loadDetailFailed(Status._500.getMessage());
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
    public void apply(long productId, int quota, int term) {
        // The timestamp parameter adds the current time in milliseconds to each apply request. The
        // parameters are sent through getParamAsBody rather than getParam, which the collection
        // calls use.
        Request request = new Request.Builder()
                .path("/app/product/apply")
                .param("productId", productId)
                .param("term", term)
                .param("quota", quota)
                .param("timestamp", System.currentTimeMillis())
                .build();
        subscribe(Api.createService().applyProduct(request.getFullPath(), request.getParamAsBody()), new Observer<Response<ApplyProductResponse>>() {
            @Override
            public void onNext(Response<ApplyProductResponse> response) {
                if (isViewAttached()) {
                    // There are three outcomes. Success passes the result to applySuccess without
                    // a null check. The Status._214 code calls tokenInvalid with no message. Any
                    // other code becomes an applyFailed message.
                    if (response.isSuccess())
                        view.applySuccess(response.result);
                    else if (response.code == Status._214.getCode())
                        view.tokenInvalid();
                    else
                        view.applyFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) view.applyFailed(Status._500.getMessage());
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
    public void checkCollection(long productId) {
        Request request = new Request.Builder()
                .path("/app/user/collection/check")
                .param("productId", productId)
                .build();
        subscribe(Api.createService().checkCollection(request.getFullPath(), request.getParam()), new Observer<Response<CheckCollectionResponse>>() {
            @Override
            public void onNext(Response<CheckCollectionResponse> response) {
                if (isViewAttached()) {
                    // A non-success code and an empty result both become false, so the view cannot
                    // tell a failed check from a product that is not collected.
                    if (response.isSuccess() && response.result != null)
                        view.checkCollectionResult(response.result.isCollected());
                    else
                        view.checkCollectionResult(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error is reported the same way as a false answer.
                if (isViewAttached()) view.checkCollectionResult(false);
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
    public void updateCollection(long productId, boolean collected) {
        // The boolean collected is sent as a parameter next to the product id.
        Request request = new Request.Builder()
                .path("/app/user/collection/update")
                .param("productId", productId)
                .param("collected", collected)
                .build();
        subscribe(Api.createService().updateCollection(request.getFullPath(), request.getParam()), new Observer<Response<UpdateCollectionResponse>>() {
            @Override
            public void onNext(Response<UpdateCollectionResponse> response) {
                if (isViewAttached()) {
                    // The view gets true only when the response code is a success and the body's
                    // own isSuccess flag is also true. Every other case gives false.
                    if (response.isSuccess() && response.result != null)
                        view.updateCollectionResult(response.result.isSuccess());
                    else
                        view.updateCollectionResult(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) view.updateCollectionResult(false);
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
    public void getVIPInfo() {
        Request request = new Request.Builder()
                .path("/app/user/vip/info")
                .build();
        subscribe(Api.createService().getVIPInfo(request.getFullPath()), new Observer<Response<VIPInfo>>() {
            @Override
            public void onNext(Response<VIPInfo> response) {
                // clearUserVIPInfo runs before the success check. On a non-success code or an
                // empty body, only the clear takes effect.
                UserManager.clearUserVIPInfo();
                if (response.isSuccess() && response.result != null)
                    UserManager.setUserVIPInfo(response.result);
                // getVIPInfoFinished carries no data and is called after both success and failure
                // replies, so the view learns only that the request ended.
                if (isViewAttached()) view.getVIPInfoFinished();
            }

            @Override
            public void onError(Throwable e) {
                // On a thrown error UserManager is left untouched, unlike a non-success reply,
                // which still clears it.
                if (isViewAttached()) view.getVIPInfoFinished();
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
