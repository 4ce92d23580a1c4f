/*
 * Drives an identity check with a live face step and then stores the confirmed identity. getToken
 * fetches an access token from the server, checkWithPolice submits the name, ID number, a token
 * and a base64 image to be matched against the police record, and saveUserInfo uploads the ID
 * details and updates the cached user. The three methods share no state here, so the view decides
 * their order and passes values such as the token between them. Results reach the view only while
 * it is attached.
 */
package com.xxx.ysyp.mvp.presenter;

import android.text.TextUtils;

import com.xxx.ysyp.bean.AuthUserInfo;
import com.xxx.ysyp.bean.UserInfoChangedEvent;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.LiveAuthTokenResponse;
import com.xxx.ysyp.domain.bean.PoliceVerifyResponse;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.mvp.contract.AuthLiveContract;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class AuthLivePresenter extends AuthLiveContract.Presenter {

    public AuthLivePresenter(AuthLiveContract.View view) {
        super(view);
    }

    @Override
    public void getToken() {
        Request authReq = new Request.Builder().path("/app/auth/live/token").build();
        subscribe(Api.createService().getAuthToken(authReq.getFullPath(), authReq.getParam()), new Observer<Response<LiveAuthTokenResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<LiveAuthTokenResponse> response) {
                if (isViewAttached()) {
                    // A successful reply with a null or empty access token counts as a failure, so
                    // the view never receives a blank token; this case and a transport error show
                    // the same fixed message.
                    if (response.isSuccess() && !TextUtils.isEmpty(response.result.getAccessToken())) {
                        view.getTokenSuccess(response.result.getAccessToken());
                    } else {
                        view.getTokenFailed("初始化认证配置失败，请稍后再试");
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.getTokenFailed("初始化认证配置失败，请稍后再试");
                }
            }

            @Override public void onComplete() {}
        });
    }

    @Override
    public void checkWithPolice(String idCardName, String idCardNO, String authToken, String base64Image) {

        Request authReq = new Request.Builder()
                .path("/app/auth/live/verify/police")
                .param("idCardName", idCardName)
                .param("idCardNO", idCardNO)
                .param("authToken", authToken)
                .param("base64Image", base64Image)
                .build();

        // The parameters go through getParamAsBody here, whereas the token request above uses
        // getParam.
        subscribe(Api.createService().checkWithPolice(authReq.getFullPath(), authReq.getParamAsBody()), new Observer<Response<PoliceVerifyResponse>>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response<PoliceVerifyResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // A successful call can still carry a non-matching result, which is
                        // reported as a failed check rather than a server error.
                        if (response.result.isMatch()) {
                            view.policeVerifySuccess();
                        } else {
                            // Prefers the server's own explanation and falls back to a fixed
                            // message when that is null.
                            view.policeVerifyFailed(response.result.getMessage() == null ? "人脸核验不通过" : response.result.getMessage());
                        }
                    } else {
                        // Only a refused request has its status code mapped; a transport error
                        // below gets its own fixed text.
                        view.policeVerifyFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.policeVerifyFailed("人脸核验失败，请重试");
                }
            }

            @Override public void onComplete() {}
        });

    }

    @Override
    public void saveUserInfo(AuthUserInfo userInfo) {

        // Only these four fields of the new User are set before it is sent.
        final User user = new User();
        user.setIdCardEffectiveDate(userInfo.getIdEffectDate());
        user.setIdCardNO(userInfo.getIdNo());
        user.setJob(userInfo.getJob());
        user.setRealName(userInfo.getIdName());

        Request userReq = new Request.Builder()
                .path("/app/user/info")
                .build();

        // The User object itself is passed as the payload instead of a parameter map built by
        // Request.
        subscribe(Api.createService().saveUserInfo(userReq.getFullPath(), user), new Observer<Response>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onNext(Response  response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // The four fields set above go into the cached user, which keeps its other
                        // account data. This happens only while the view is attached.
                        User cached = UserManager.getUser();
                        if (cached != null) {
                            cached.setIdCardEffectiveDate(userInfo.getIdEffectDate());
                            cached.setIdCardNO(userInfo.getIdNo());
                            cached.setJob(userInfo.getJob());
                            cached.setRealName(userInfo.getIdName());
                        }
                        // Without a cached user, the freshly built User holding just these four
                        // fields becomes the cached one.
                        UserManager.setUser(cached == null ? user : cached);

                        EventBus.getDefault().post(new UserInfoChangedEvent()); // 通知用户信息更改事件，更新UI组件
                        // The change event is posted before this success callback, so listeners
                        // are notified before the view reacts.
                        view.saveUserInfoSuccess();
                    } else {
                        view.saveUserInfoFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.saveUserInfoFailed("上传用户信息失败，请重试");
                }
            }

            @Override public void onComplete() {}
        });
    }
}
