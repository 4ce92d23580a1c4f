/*
 * Loads one page of products for a tag and a banner advert for a named position, each through a
 * single service call whose Response becomes a success or failure callback on the view. Both
 * methods build a Request, pass the service Observable and an Observer to the inherited subscribe
 * helper, and skip the view when it is detached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProductContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProductPresenter extends ProductContract.Presenter {

    public ProductPresenter(ProductContract.View view) {
        super(view);
    }

    @Override
    public void loadProduct(String feature, int pageIndex, int pageSize) {
        // feature becomes a path segment and paging goes into parameters. For example,
        // loadProduct("new", 2, 20) requests "/app/product/tag/new" with pageIndex 2 and pageSize
        // 20.
        Request request = new Request.Builder()
                .path("/app/product/tag/" + feature)
                .param("pageIndex", pageIndex)
                .param("pageSize", pageSize)
                .build();
        subscribe(Api.createService().getProductByFeature(request.getFullPath(), request.getParam()), new Observer<Response<PageResult<Product>>>() {
            @Override
            public void onNext(Response<PageResult<Product>> response) {
                if (isViewAttached()) {
                    // On success the PageResult is passed on unchanged, without a null check.
                    if (response.isSuccess())
                        view.loadSuccess(response.result);
                    else
                        view.loadFailed(Status.getErrorMessage(response.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error goes through Status.getErrorMessage with the Status._500 code,
                // rather than through Status._500.getMessage() as loadBannerAD does.
                if (isViewAttached()) view.loadFailed(Status.getErrorMessage(Status._500.getCode()));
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
        // The path is fixed; position is the only value that changes between banner requests.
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
