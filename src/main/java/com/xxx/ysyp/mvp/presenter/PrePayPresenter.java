/*
 * Runs the purchase screen. loadVIPPackage fetches the VIP package and, only after it succeeds,
 * chains into getDefaultProduct, so the view receives loadPackageSuccess before any
 * default-product callback. getDefaultProduct also caches the product in UserManager. pay creates
 * an order for a chosen package and channel and reports the server's OrderResultResponse. Each
 * view call is guarded by isViewAttached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.OrderResultResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.VIPPackage;
import com.xxx.ysyp.mvp.contract.PrePayContract;
import com.xxx.ysyp.util.DeviceUtil;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrePayPresenter extends PrePayContract.Presenter {

    public PrePayPresenter(PrePayContract.View view) {
        super(view);
    }

    @Override
    public void loadVIPPackage() {
        Request request = new Request.Builder()
                .path("/app/user/vip/front/package")
                .build();

        subscribe(Api.createService().getPreVIPPackage(request.getFullPath()), new Observer<Response<VIPPackage>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<VIPPackage> vipPackageResponse) {
                if (isViewAttached()) {
                    if (vipPackageResponse.isSuccess()) {
                        view.loadPackageSuccess(vipPackageResponse.result);
                        // Runs only when the view is attached and the package call succeeded, so a
                        // failed package load never requests the product.
                        getDefaultProduct();
                    } else {
                        view.loadPackageFailed(Status.getErrorMessage(vipPackageResponse.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.loadPackageFailed(Status.getDefaultMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void pay(long packageId, String payChannel) {
        // Alongside the package and channel, the request tells the server whether WeChat and
        // Alipay are installed on this device, checked at the moment pay is called.
        Request request = new Request.Builder()
                .path("/app/front/pay")
                .param("packageId", packageId)
                .param("wechatInstalled", DeviceUtil.isWeChatInstalled(Application.getContext()))
                .param("alipayInstalled", DeviceUtil.isAliPayInstalled(Application.getContext()))
                .param("payChannel", payChannel)
                .build();
        subscribe(Api.createService().prePay(request.getFullPath(), request.getParam()), new Observer<Response<OrderResultResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<OrderResultResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.paySuccess(response.result);
                    } else {
                        view.payFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.payFailed(Status.getDefaultMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDefaultProduct() {
        Request request = new Request.Builder()
                .path("/app/product/front/default")
                .build();
        subscribe(Api.createService().getFrontProduct(request.getFullPath()), new Observer<Response<Product>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Product> response) {
                // The cache is cleared and refilled before the attach check, so it is updated even
                // when the view is gone. A failure or a null result leaves no product stored.
                UserManager.clearPreProduct();
                if (response.isSuccess() && response.result != null) {
                    UserManager.setPreProduct(response.result);
                }
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // A success with a null result still goes to getDefaultProductSuccess,
                        // which passes null to the view.
                        view.getDefaultProductSuccess(response.result);
                    } else {
                        view.getDefaultProductFailed(Status.getErrorMessage(response.code));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Transport errors here use the message for code 500 and leave the cached
                    // product as it was. loadVIPPackage and pay fall back to
                    // Status.getDefaultMessage() instead.
                    view.getDefaultProductFailed(Status.getErrorMessage(Status._500.getCode()));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
