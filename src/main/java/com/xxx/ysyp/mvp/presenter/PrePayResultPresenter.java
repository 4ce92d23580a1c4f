/*
 * Asks the server for the state of one payment, identified by its trade number. The
 * PayResultResponse, or an error message, is then passed to an attached view. Each call makes
 * exactly one request.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.PayResultResponse;
import com.xxx.ysyp.mvp.contract.PrePayResultContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrePayResultPresenter extends PrePayResultContract.Presenter {

    public PrePayResultPresenter(PrePayResultContract.View view) {
        super(view);
    }

    @Override
    public void queryResult(String tradeNO) {
        // The trade number becomes the last path segment, so for "T123" the path is
        // /app/front/pay/result/T123. A null tradeNO makes concat throw before any request is
        // made.
        Request request = new Request.Builder()
                .path("/app/front/pay/result/".concat(tradeNO))
                .build();
        subscribe(Api.createService().queryPayResult(request.getFullPath()), new Observer<Response<PayResultResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<PayResultResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.queryResultSuccess(response.result);
                    } else {
                        view.queryResultFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Transport errors use Status.getDefaultMessage(), while server failures above
                    // are mapped from their code.
                    view.queryResultFailed(Status.getDefaultMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
