/*
 * Fetches the pre-home data from the repositories and publishes each result through a
 * MutableLiveData that the screen observes. Every callback that can fail sets null, on a bad
 * response or on an error, so observers read null as failure instead of waiting. The product and
 * token calls schedule their own threads, running on Schedulers.io() and delivering on the Android
 * main thread, while the others go through BaseViewModel.subscribe. The fragment calls checkToken
 * first and getUserInfo only after a valid token arrives.
 */
package com.xxx.ysyp.module.home;

import androidx.lifecycle.MutableLiveData;

import com.xxx.ysyp.data.repository.ApplyRepository;
import com.xxx.ysyp.data.repository.ConfigRepository;
import com.xxx.ysyp.data.repository.EventRepository;
import com.xxx.ysyp.data.repository.ProductRepository;
import com.xxx.ysyp.data.repository.UserRepository;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.AppMenu;
import com.xxx.ysyp.domain.bean.ApplyNotification;
import com.xxx.ysyp.domain.bean.CheckTokenResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.ui.BaseViewModel;
import com.xxx.ysyp.util.ProductManager;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PreHomeViewModel extends BaseViewModel {
    /**
     * Marquee lines built from the apply notifications; null means there is nothing to show.
     */
    private MutableLiveData<ArrayList<String>> notifications = new MutableLiveData<>();

    public void getUserApplyNotification() {
        subscribe(ApplyRepository.getInstance().getUserApplyNotification(), new io.reactivex.Observer<Response<List<ApplyNotification>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<List<ApplyNotification>> response) {
                // Only a null response or a null result takes the null path; isSuccess is not read
                // here, and an empty result yields an empty list.
                if (null != response && null != response.result) {
                    ArrayList<String> list = new ArrayList<>();
                    for (ApplyNotification applyNotification : response.result) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each entry becomes one line, e.g. suffix 1234, name A and quota 5000
                        // give 尾号1234的A,已成功获得5000额度.
                        stringBuilder.append("").append("尾号").append(applyNotification.getMobileSuffix()).append("的").append(applyNotification.getName())
                                        .append(",已成功获得").append(applyNotification.getQuota()).append("额度");
                        list.add(stringBuilder.toString());
                    }
                    notifications.setValue(list);
                } else {
                    notifications.setValue(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                notifications.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public MutableLiveData<ArrayList<String>> getNotifications() {
        return notifications;
    }

    /**
     * Each field holds the last result of one request below and keeps it for observers that attach
     * later.
     */
    public MutableLiveData<Product> productMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CheckTokenResponse> checkTokenResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();

    // 掌上优品菜单
    public MutableLiveData<List<AppMenu>> appMenus = new MutableLiveData<>();

    /**
     * 获取产品信息
     */
    public void requestProductInfo() {
        // observeOn the main thread is needed because MutableLiveData.setValue may only be called
        // on the main thread.
        ProductRepository.getInstance().getProductInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Response<Product>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Product> response) {

                if (response != null && response.isSuccess()) {
                    // The same product is also handed to ProductManager.saveDefault; a failed
                    // response stores nothing there.
                    productMutableLiveData.setValue(response.result);
                    ProductManager.saveDefault(response.result);
                } else {
                    productMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                productMutableLiveData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 申请事件上报
     */
    public void uploadApplyEvent() {
        // No observer is passed, so the upload's result is never reported to the screen.
        subscribe(EventRepository.getInstance().uploadFrontApplyEvent(), null);
    }

    /**
     * token校验
     */
    public void checkToken() {
        UserRepository.getInstance().checkUserToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<CheckTokenResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<CheckTokenResponse> response) {
                        // A failed response and an error both publish null, which the fragment
                        // treats as the end of the apply attempt.
                        if (response != null && response.isSuccess()) {
                            checkTokenResponseMutableLiveData.setValue(response.result);
                        } else {
                            checkTokenResponseMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkTokenResponseMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 用户信息查询
     */
    public void getUserInfo() {
        subscribe(UserRepository.getInstance().getUserInfo(), new io.reactivex.Observer<Response<User>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<User> userResponse) {
                // 清空数据
                UserManager.clearUser();
                // The stored user is cleared before the check, so a failed response leaves
                // UserManager without a user; onError skips the clear and keeps the old one.
                if (userResponse != null && userResponse.isSuccess()) {
                    // The user is stored in UserManager before it is published, so observers that
                    // react to it can read it from there.
                    UserManager.setUser(userResponse.result);
                    userMutableLiveData.setValue(userResponse.result);
                } else {
                    // As on an error, null lets the fragment end its loading dialog.
                    userMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                userMutableLiveData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取app菜单
     */
    public void getAppMenus() {
        subscribe(ConfigRepository.getInstance().getMenu(), new io.reactivex.Observer<Response<List<AppMenu>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<List<AppMenu>> listResponse) {
                // A failed response publishes null, which hides the menu rows.
                if (listResponse != null && listResponse.isSuccess()) {
                    appMenus.setValue(listResponse.result);
                } else {
                    appMenus.setValue(null);

                }
            }

            @Override
            public void onError(Throwable e) {
                appMenus.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
