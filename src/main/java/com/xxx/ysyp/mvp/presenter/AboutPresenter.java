/*
 * Fetches contact details for an about screen and hands them to its view. loadContact picks one of
 * two endpoint paths from AppConfigManager.isFront(), builds a Request with no parameters, and
 * subscribes an observer to the service call. Each outcome reaches the view only while it is
 * attached, so a closed screen drops late results.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.ContactResponse;
import com.xxx.ysyp.mvp.contract.AboutContract;
import com.xxx.ysyp.util.AppConfigManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutPresenter extends AboutContract.Presenter {
    public AboutPresenter(AboutContract.View view) {
        super(view);
    }

    @Override
    public void loadContact() {

        // The front flag is read on every call, so a change of mode takes effect on the next load.
        String path;
        if(AppConfigManager.isFront()) {
            path = "/app/front/cooperation";
        } else {
            path = "/app/cooperation";
        }

        Request request = new Request.Builder().path(path).build();

        subscribe(Api.createService().getCooperation(request.getFullPath(), request.getParam()), new Observer<Response<ContactResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<ContactResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // The whole ContactResponse goes to the view, not a single field taken
                        // from it.
                        view.loadContactSuccess(response.result);
                    } else {
                        // A reply the server refused becomes a message looked up by its code,
                        // while a transport error below gets the fixed Status._500 text instead.
                        view.loadContactFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.loadContactFailed(Status._500.getMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }
}
