/*
 * Drives SMS-code sign-in for a login view: getSMS asks the server to send a code, startCountDown
 * and stopCountDown run a one-second ticker for the view, and login submits the mobile number and
 * code. A successful login stores the user and token in UserManager, posts a SignInEvent, then
 * chains into getPersonalConfig. The view therefore hears loginSuccess only after the personal
 * config request also succeeds. Every network callback checks isViewAttached before touching the
 * view or storing anything, so answers that arrive after the view detaches are dropped.
 */
package com.xxx.ysyp.mvp.presenter;

import android.os.CountDownTimer;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.bean.SignInEvent;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.Status;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.domain.bean.AppConfig;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.UserLoginResponse;
import com.xxx.ysyp.mvp.contract.LoginContract;
import com.xxx.ysyp.util.AESUtil;
import com.xxx.ysyp.util.SharedPreferencesUtil;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Holds the most recently started timer, and stopCountDown can cancel only that one. It stays
     * null until startCountDown is first called.
     */
    private CountDownTimer countDownTimer;

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void getSMS(String mobile) {

        // The builder is kept in a variable so the encrypted mobile can be added inside the try
        // block before build runs.
        Request.Builder builder = new Request.Builder()
                .path("/app/verify/sms");

        // the mobile number is sent encrypted; it is left out if encryption fails
        try {
            builder.param("mobile", AESUtil.encrypt(mobile, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"));
        } catch (Exception e) {
        }

        Request request = builder.build();

        // Parameters go as a request body here, while getPersonalConfig passes its parameters
        // through getParam instead.
        subscribe(Api.createService().getSMS(request.getFullPath(), request.getParamAsBody()), new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        view.getSMSSuccess();
                    } else {
                        // A non-success answer is mapped from its code to a message through
                        // Status. Transport failures in onError use the fixed 500 message instead.
                        view.getSMSFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (isViewAttached()) {
                    view.getSMSFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void login(String mobile, String smsCode) {
        // Unlike in getSMS, the mobile number goes into the body exactly as passed in.
        Request request = new Request.Builder()
                .path("/app/login")
                .param("mobile", mobile)
                .param("smsCode", smsCode)
                .build();

        subscribe(Api.createService().login(request.getFullPath(), request.getParamAsBody()), new Observer<Response<UserLoginResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<UserLoginResponse> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        User user = response.result.getUser();
                        String token = response.result.getToken();
                        // Both user and token must be present. A success answer missing either one
                        // is reported as a 500 failure, and nothing is stored.
                        if (user != null && token != null) {
                            // The session is stored before the event is posted, so SignInEvent
                            // subscribers can already read the user and token.
                            UserManager.setUser(user);
                            UserManager.setToken(token);
                            EventBus.getDefault().post(new SignInEvent());
                            // This request decides the final outcome. If it fails, the view gets
                            // loginFailed, although the user and token stored above remain stored.
                            getPersonalConfig();
                        } else {
                            view.loginFailed(Status._500.getMessage());
                        }
                    } else {
                        view.loginFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached()) {
                    view.loginFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void startCountDown(int second) {
        // The duration is second times 1000 ms, with a tick every 1000 ms. For second = 60,
        // millisUntilFinished starts near 60000 and falls by about 1000 each tick.
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    view.countDownTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    // The finish is reported as a tick of 0, so a value of 0 is the only end
                    // signal the view receives.
                    view.countDownTick(0);
                }
            }
        };

        countDownTimer.start();
    }

    @Override
    public void stopCountDown() {
        // Does nothing when no countdown was ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getPersonalConfig() {
        Request request = new Request.Builder()
                .path("/app/config/personal")
                .build();
        // Only the path is set, so the call sends no parameters through getParam.
        subscribe(Api.createService().getConfig(request.getFullPath(), request.getParam()), new Observer<Response<List<AppConfig>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<List<AppConfig>> response) {
                if (isViewAttached()) {
                    if (response.isSuccess()) {
                        // A null or empty list still counts as success: loginSuccess is sent, and
                        // the stored app_status preference keeps its previous value.
                        if (response.result != null && response.result.size() > 0) {
                            saveConfig(response.result);
                        }
                        // In the login flow, this is the only place where loginSuccess is reached.
                        view.loginSuccess();
                    } else {
                        view.loginFailed(Status.getErrorMessage(response.code));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.loginFailed(Status._500.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies only entries whose name equals app_status, ignoring case, into shared preferences
     * under that key. Other entries are skipped, and if several entries match, the last one wins.
     */
    private void saveConfig(List<AppConfig> configs) {
        if (configs != null) {
            for (AppConfig config : configs) {
                if (config.getName().equalsIgnoreCase("app_status")) {
                    SharedPreferencesUtil.setStringPreference(Application.getContext(), "app_status", config.getValue());
                }
            }
        }
    }
}
