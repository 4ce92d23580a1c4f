/*
 * Loads remote configuration and the launch-screen data for SplashActivity and reports each
 * through LiveData. loadConfig fetches the general config and, for a signed-in user, then the
 * personal config. It sets config to true only when every needed request has succeeded. getSplash
 * is called separately once config is true and publishes either the splash or null.
 */
package com.xxx.ysyp.module.splash;

import androidx.lifecycle.MutableLiveData;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.data.repository.ConfigRepository;
import com.xxx.ysyp.data.repository.SplashRepository;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.AppConfig;
import com.xxx.ysyp.domain.bean.Splash;
import com.xxx.ysyp.ui.BaseViewModel;
import com.xxx.ysyp.util.SharedPreferencesUtil;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SplashViewModel extends BaseViewModel {

    /**
     * False on any null, unsuccessful or failed response in the config chain; true once the chain
     * completes.
     */
    public MutableLiveData<Boolean> config = new MutableLiveData<>();

    public MutableLiveData<Splash> splash = new MutableLiveData<>();

    public void loadConfig(){
        subscribe(ConfigRepository.getInstance().getAppConfig(), new Observer<Response<List<AppConfig>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<List<AppConfig>> result) {
                if (null == result || !result.isSuccess()){
                    config.setValue(false);
                    return;
                }
                saveConfig(result.result);
                // For signed-in users the result is held back until the personal config is saved,
                // so observers never see true between the two requests.
                if (UserManager.hasLogin()){
                    loadPersonalConfig();
                }else {
                    config.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                config.setValue(false);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadPersonalConfig(){
        subscribe(ConfigRepository.getInstance().getPersonalAppConfig(), new Observer<Response<List<AppConfig>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<List<AppConfig>> result) {
                if (null == result || !result.isSuccess()){
                    config.setValue(false);
                    return;
                }
                // Saved after the general config, so its values replace the general ones for the
                // same keys.
                saveConfig(result.result);
                config.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                config.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSplash(){
        subscribe(SplashRepository.getInstance().getSplash(), new Observer<Response<Splash>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Splash> result) {
                // Null stands both for no splash and for any failure, which makes the activity
                // skip straight on.
                if (null == result || !result.isSuccess() || result.result == null){
                    splash.setValue(null);
                }else {
                    splash.setValue(result.result);
                }
            }

            @Override
            public void onError(Throwable e) {
                splash.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies only the entries named app_status and pay_way, matched case-insensitively, into
     * shared preferences under those lowercase keys. Other entries are ignored, and a null list
     * writes nothing.
     */
    private void saveConfig(List<AppConfig> list){
        if (null == list) {
            return;
        }
        for (AppConfig item : list) {
            if (item.getName().equalsIgnoreCase("app_status")) {
                SharedPreferencesUtil.setStringPreference(Application.getContext(), "app_status", item.getValue());
            }
            if (item.getName().equalsIgnoreCase("pay_way")) {
                SharedPreferencesUtil.setStringPreference(Application.getContext(), "pay_way", item.getValue());
            }
        }
    }
}
