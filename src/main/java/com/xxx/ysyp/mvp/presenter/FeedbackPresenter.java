/*
 * Submits a user's feedback text together with app version, device model, client and OS version to
 * the feedback endpoint, and tells the view whether it worked, only while the view is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.mvp.contract.FeedbackContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends FeedbackContract.Presenter {

    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void submitFeedback(String appVersion, String content, String deviceModel, String client, String osVersion) {

        Request request = new Request.Builder()
                .path("/app/user/feedback")
                .param("appVersion", appVersion)
                .param("content", content)
                .param("deviceModel", deviceModel)
                .param("client", client)
                .param("osVersion", osVersion)
                .build();

        // The five fields go through getParamAsBody rather than getParam.
        subscribe(Api.createService().feedback(request.getFullPath(), request.getParamAsBody()), new Observer<Response>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // A successful reply carries no data the view needs, so the raw Response
                        // type is enough here.
                        view.feedbackSuccess();
                    } else if (response.code == Status._214.getCode()) {
                        view.tokenInvalid();
                    } else {
                        view.feedbackFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Transport errors show the fixed Status._500 text rather than the exception's
                    // message.
                    view.feedbackFailed(Status._500.getMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }
}
