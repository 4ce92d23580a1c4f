/*
 * Lists the user's past applications a page at a time and deletes single entries. loadHistory
 * sends pageIndex and pageSize and gives the view the page's items with the page count, and
 * deleteHistory calls the delete endpoint with an id and returns that id on success. Both report
 * only while the view is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.UserApply;
import com.xxx.ysyp.mvp.contract.HistoryContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoryPresenter extends HistoryContract.Presenter {

    public HistoryPresenter(HistoryContract.View view) {
        super(view);
    }

    @Override
    public void loadHistory(int pageIndex, int pageSize) {

        // pageIndex and pageSize are sent as given, with no range check here.
        Request applyReq = new Request.Builder()
                .path("/app/user/apply/history")
                .param("pageIndex", pageIndex)
                .param("pageSize", pageSize)
                .build();

        subscribe(Api.createService().getApplyHistory(applyReq.getFullPath(), applyReq.getParam()), new Observer<Response<PageResult<UserApply>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<PageResult<UserApply>> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // Items and page count both come from the PageResult of a successful
                        // reply.
                        view.loadHistorySuccess(response.result.getList(), response.result.getPages());
                    } else if (response.code == Status._214.getCode()) {
                        view.tokenInvalid();
                    } else {
                        view.loadHistoryFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.loadHistoryFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void deleteHistory(final long id) {

        Request applyReq = new Request.Builder()
                .path("/app/user/apply/delete")
                .param("id", id)
                .build();

        subscribe(Api.createService().deleteApplyHistory(applyReq.getFullPath(), applyReq.getParam()), new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.deleteHistorySuccess(id);
                    } else {
                        // A refused delete does not check Status._214, so that code also becomes
                        // an ordinary failure message.
                        view.deleteHistoryFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Transport errors in both calls show the fixed Status._500 message.
                    view.deleteHistoryFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });


    }
}
