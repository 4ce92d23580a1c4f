/*
 * Decides which tab fragments the main view shows, and checks for app updates. loadFragment takes
 * one of two paths. When AppConfigManager.isRear() is false, it hands Home, Product and Profile
 * straight to the view. When it is true, loadFragment defers to checkVIP, which fetches the user's
 * VIP info, caches it in UserManager, and builds the fragment list from the answer. checkUpdate is
 * independent and only relays the version answer or an error message to the view.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.contract.MainContract;
import com.xxx.ysyp.ui.fragment.HomeFragment;
import com.xxx.ysyp.ui.fragment.LazyLoadingFragment;
import com.xxx.ysyp.ui.fragment.ProductFragment;
import com.xxx.ysyp.ui.fragment.ProfileFragment;
import com.xxx.ysyp.ui.fragment.VIPFragment;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void loadFragment() {
        if (AppConfigManager.isRear()) {
            // When isRear is true and no user is logged in, no request is made and the view
            // receives no fragment list at all.
            if (UserManager.hasLogin()) {
                checkVIP();
            }
        } else {
            List<LazyLoadingFragment> fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new ProductFragment());
            fragments.add(new ProfileFragment());
            if (isViewAttached()) {
                view.loadFragmentSuccess(fragments);
            }
        }
    }

    @Override
    public void checkUpdate() {
        Request request = new Request.Builder()
                .path("/app/update")
                .build();

        subscribe(Api.createService().getVersion(request.getFullPath()), new Observer<Response<Version>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Version> versionResponse) {
                if (isViewAttached()) {
                    if (versionResponse.isSuccess()) {
                        // A success answer is passed on even when its result is null.
                        view.loadVersionSuccess(versionResponse.result);
                    } else {
                        view.loadVersionFailed(Status.getErrorMessage(versionResponse.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A transport error is reported with the message for code 500, the same lookup
                    // a server answer carrying that code would get.
                    view.loadVersionFailed(Status.getErrorMessage(Status._500.getCode()));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void checkVIP() {
        Request request = new Request.Builder()
                .path("/app/user/vip/info")
                .build();
        subscribe(Api.createService().getVIPInfo(request.getFullPath()), new Observer<Response<VIPInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<VIPInfo> vipInfoResponse) {
                // Cached VIP info is replaced, even when the view is detached, so a failed or
                // empty answer leaves none stored.
                UserManager.clearUserVIPInfo();
                if (vipInfoResponse.isSuccess() && vipInfoResponse.result != null) {
                    UserManager.setUserVIPInfo(vipInfoResponse.result);
                }
                if (isViewAttached()) {
                    // Three outcomes pick the list. Success with VIP info gives Home, Product and
                    // Profile plus checkVIPResult(true). Success without info and a server failure
                    // both give Home, Product, an optional VIPFragment and Profile, plus
                    // checkVIPResult(false).
                    if (vipInfoResponse.isSuccess()) {
                        if (vipInfoResponse.result != null) {
                            List<LazyLoadingFragment> fragments = new ArrayList<>();
                            fragments.add(new HomeFragment());
                            fragments.add(new ProductFragment());
                            fragments.add(new ProfileFragment());
                            if (isViewAttached()) {
                                // loadFragmentSuccess is called before checkVIPResult, so the
                                // fragment list is already in place when the VIP result arrives.
                                view.loadFragmentSuccess(fragments);
                                view.checkVIPResult(true);
                            }
                        } else {
                            List<LazyLoadingFragment> fragments = new ArrayList<>();
                            fragments.add(new HomeFragment());
                            fragments.add(new ProductFragment());
                            // VIPFragment is added only while isRear is true, so a user without
                            // VIP info sees it as the third tab, just before Profile.
                            if (AppConfigManager.isRear()) {
                                fragments.add(new VIPFragment());
                            }
                            fragments.add(new ProfileFragment());
                            if (isViewAttached()) {
                                view.loadFragmentSuccess(fragments);
                                view.checkVIPResult(false);
                            }
                        }
                    } else {
                        List<LazyLoadingFragment> fragments = new ArrayList<>();
                        fragments.add(new HomeFragment());
                        fragments.add(new ProductFragment());
                        if (AppConfigManager.isRear()) {
                            fragments.add(new VIPFragment());
                        }
                        fragments.add(new ProfileFragment());
                        if (isViewAttached()) {
                            view.loadFragmentSuccess(fragments);
                            view.checkVIPResult(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error is treated like a non-VIP answer. Unlike onNext, it leaves any
                // VIP info cached earlier in UserManager untouched.
                if (isViewAttached()) {
                    List<LazyLoadingFragment> fragments = new ArrayList<>();
                    fragments.add(new HomeFragment());
                    fragments.add(new ProductFragment());
                    if (AppConfigManager.isRear()) {
                        fragments.add(new VIPFragment());
                    }
                    fragments.add(new ProfileFragment());
                    if (isViewAttached()) {
                        view.loadFragmentSuccess(fragments);
                        view.checkVIPResult(false);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
