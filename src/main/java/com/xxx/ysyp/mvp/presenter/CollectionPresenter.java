/*
 * Loads the user's saved items page by page and removes one by id. loadCollection sends pageIndex
 * and pageSize and gives the view the page's list with the page count, and removeCollection calls
 * the delete endpoint and echoes the removed id back. Results reach the view only while it is
 * attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.Collection;
import com.xxx.ysyp.mvp.contract.CollectionContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CollectionPresenter extends CollectionContract.Presenter {

    public CollectionPresenter(CollectionContract.View view) {
        super(view);
    }

    @Override
    public void loadCollection(int pageIndex, int pageSize) {

        Request queryReq = new Request.Builder()
                .path("/app/user/collection")
                .param("pageIndex", pageIndex)
                .param("pageSize", pageSize)
                .build();

        subscribe(Api.createService().getCollection(queryReq.getFullPath(), queryReq.getParam()), new Observer<Response<PageResult<Collection>>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<PageResult<Collection>> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // The view gets the page's items and the page count together from the same
                        // PageResult.
                        view.loadCollectionSuccess(response.result.getList(), response.result.getPages());
                    } else if (response.code == Status._214.getCode()) {
                        view.tokenInvalid();
                    } else {
                        view.loadCollectionFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.loadCollectionFailed(Status._500.getMessage());
                }
            }

            @Override public void onComplete() {}
        });

    }

    @Override
    public void removeCollection(final long collectionId) {

        Request queryReq = new Request.Builder()
                .path("/app/user/collection/delete")
                .param("collectionId", collectionId)
                .build();

        subscribe(Api.createService().removeCollection(queryReq.getFullPath(), queryReq.getParam()), new Observer<Response>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.removeSuccess(collectionId);
                    } else {
                        // Unlike loading, a refused delete does not single out Status._214, so
                        // that code also ends up as a plain failure message.
                        view.removeFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.removeFailed(Status._500.getMessage());
                }
            }

            @Override public void onComplete() {}
        });
    }
}
