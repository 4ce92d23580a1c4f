/*
 * Sends the confirmation code for a pending payment, identified by payToken and tradeNo, to the
 * pay confirm endpoint. The server's PayConfirmResponse, or an error message, is then passed to an
 * attached view.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.PayConfirmResponse;
import com.xxx.ysyp.mvp.contract.PrePayConfirmContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrePayConfirmPresenter extends PrePayConfirmContract.Presenter {

    public PrePayConfirmPresenter(PrePayConfirmContract.View view) {
        super(view);
    }

    @Override
    public void confirmPay(String code, String payToken, String tradeNo) {
        // The trade number goes out under the key tradeNO, and all parameters are passed through
        // getParam rather than as a body.
        Request request = new Request.Builder()
                .path("/app/front/pay/confirm")
                .param("code", code)
                .param("payToken", payToken)
                .param("tradeNO", tradeNo)
                .build();
        subscribe(Api.createService().confirmPrePay(request.getFullPath(), request.getParam()), new Observer<Response<PayConfirmResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<PayConfirmResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.confirmPaySuccess(response.result);
                    } else {
                        // A server failure is mapped from its code, while a transport error below
                        // gets Status.getDefaultMessage() instead of the 500 message.
                        view.confirmPayFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.confirmPayFailed(Status.getDefaultMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
