/*
 * Decides which pair of pages the home screen shows, based on whether a session exists and whether
 * the account has VIP data. loadFragment is the entry point: with no login it sets login to true.
 * Otherwise getUserInfo fetches and stores the user, and only then calls getVipInfo. getVipInfo
 * publishes the page list through fragments and the VIP flag through vipMutableData. Both chained
 * requests go through BaseViewModel.subscribe, and their results are also written into
 * UserManager, so other screens read the same user and VIP data.
 */
package com.xxx.ysyp.module.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.xxx.ysyp.data.repository.UpdateRepository;
import com.xxx.ysyp.data.repository.UserRepository;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.ui.BaseViewModel;
import com.xxx.ysyp.ui.fragment.PreProductFragment;
import com.xxx.ysyp.util.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PreMainViewModel extends BaseViewModel {
    private final MutableLiveData<List<Fragment>> fragments = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vipMutableData = new MutableLiveData<>();

    /**
     * Set to true when the screen must send the user to log in: either no session at start, or a
     * successful user response that carries no user.
     */
    public final MutableLiveData<Boolean> login = new MutableLiveData<>();

    public void loadFragment() {
        if (UserManager.hasLogin()) {
            getUserInfo();
        } else {
            login.setValue(true);
        }
    }

    //检查更新
    public MutableLiveData<Response<Version>> checkUpdate() {
        return UpdateRepository.getInstance().checkUpdate();
    }


    public void getUserInfo() {
        subscribe(UserRepository.getInstance().getUserInfo(), new Observer<Response<User>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<User> response) {
                // A failed or null response changes neither login nor fragments, so the observer
                // gets no page list from this call.
                if (response != null && response.isSuccess()) {

                    // Cleared before storing so that a successful response without a user leaves
                    // no earlier user in UserManager.
                    UserManager.clearUser();
                    if (response.result != null) {
                        UserManager.setUser(response.result);
                        // The VIP request is chained here, so it starts only after a user has been
                        // stored.
                        getVipInfo();
                    }else{
                        login.setValue(true);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void getVipInfo() {
        subscribe(UserRepository.getInstance().getVIPInfo(), new Observer<Response<VIPInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<VIPInfo> response) {
                if (response != null && response.isSuccess()) {

                    UserManager.clearUserVIPInfo();
                    // Only a successful response with VIP data selects the product page. Every
                    // other outcome falls back to PreHomeFragment with vipMutableData false, and
                    // the profile page is second in every list.
                    if (response.result != null) {
                        UserManager.setUserVIPInfo(response.result);
                        List<Fragment> list = new ArrayList<>();
                        list.add(new PreProductFragment());
                        list.add(new PreProfileFragment());
                        fragments.postValue(list);
                        vipMutableData.postValue(true);
                    } else {
                        List<Fragment> list = new ArrayList<>();
                        list.add(new PreHomeFragment());
                        list.add(new PreProfileFragment());
                        fragments.postValue(list);
                        vipMutableData.postValue(false);
                    }
                } else {
                    List<Fragment> list = new ArrayList<>();
                    list.add(new PreHomeFragment());
                    list.add(new PreProfileFragment());
                    fragments.postValue(list);
                    vipMutableData.postValue(false);
                }
            }

            // An error gets the same non-VIP page pair as a failed response, so an error still
            // leaves the screen with pages to show.
            @Override
            public void onError(Throwable e) {
                List<Fragment> list = new ArrayList<>();
                list.add(new PreHomeFragment());
                list.add(new PreProfileFragment());
                fragments.postValue(list);
                vipMutableData.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public MutableLiveData<List<Fragment>> getFragments() {
        return fragments;
    }

    public MutableLiveData<Boolean> getVipMutableData() {
        return vipMutableData;
    }
}
