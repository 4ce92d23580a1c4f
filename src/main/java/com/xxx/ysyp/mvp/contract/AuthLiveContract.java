/*
 * Couples a view to an abstract presenter for three steps of identity checking: fetching a token,
 * saving an AuthUserInfo, and a police check that takes a name, an ID number, an auth token and a
 * base64 image. Each step has its own success and failed callback on the view, and every failure
 * carries a message String.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.bean.AuthUserInfo;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface AuthLiveContract {

    interface View extends BaseView {
        void getTokenSuccess(String token);

        void getTokenFailed(String msg);

        void saveUserInfoSuccess();

        void saveUserInfoFailed(String msg);

        void policeVerifySuccess();

        void policeVerifyFailed(String msg);
    }

    /**
     * Subclasses get the View through this constructor, which hands it to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void getToken();

        public abstract void saveUserInfo(AuthUserInfo userInfo);

        /**
         * idCardName comes before idCardNO. Both are Strings, so a swap is not caught by the
         * compiler.
         */
        public abstract void checkWithPolice(String idCardName, String idCardNO, String authToken, String base64Image);
    }

}
