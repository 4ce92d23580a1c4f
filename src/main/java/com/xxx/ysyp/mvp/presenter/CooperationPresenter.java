/*
 * Fetches a contact value for a cooperation screen and forwards it to its view. loadContact
 * chooses between two endpoint paths by AppConfigManager.isFront(), calls the service with no
 * parameters, and reports only while the view is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.ContactResponse;
import com.xxx.ysyp.mvp.contract.CooperationContract;
import com.xxx.ysyp.util.AppConfigManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CooperationPresenter extends CooperationContract.Presenter {
    public CooperationPresenter(CooperationContract.View view) {
        super(view);
    }

    @Override
    public void loadContact() {

        String path;
        if(AppConfigManager.isFront()) {
            path = "/app/front/contact";
        } else {
            path = "/app/contact";
        }

        Request request = new Request.Builder().path(path).build();

        // The same getCooperation service method serves both paths; only the URL chosen above
        // changes what is fetched.
        subscribe(Api.createService().getCooperation(request.getFullPath(), request.getParam()), new Observer<Response<ContactResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<ContactResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // Only the contact field of the response is passed on, not the whole
                        // ContactResponse.
                        view.loadContactSuccess(response.result.getContact());
                    } else {
                        view.loadContactFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A transport error always shows the fixed Status._500 message.
                    view.loadContactFailed(Status._500.getMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }
}
