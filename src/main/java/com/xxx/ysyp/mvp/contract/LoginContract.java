package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface LoginContract {

    /**
     * SMS and login requests each resolve to a Success/Failed pair. countDownTick is driven by the
     * countdown, not by a request.
     */
    interface View extends BaseView {
        /**
         * 获取验证码成功
         */
        void getSMSSuccess();

        /**
         * 获取验证码失败
         */
        void getSMSFailed(String msg);

        /**
         * 登录成功
         */
        void loginSuccess();

        /**
         * 登录失败
         */
        void loginFailed(String msg);

        /**
         * 验证码再次点击提示
         *
         * @param millisUntilFinished 剩余毫秒数
         */
        void countDownTick(long millisUntilFinished);

    }

    /**
     * startCountDown takes whole seconds as an int, while countDownTick reports the remaining
     * milliseconds as a long. getPersonalConfig has no view callback in this contract.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 获取短信验证码
         */
        public abstract void getSMS(String phone);

        /**
         * 登陆
         */
        public abstract void login(String phone, String code);

        /**
         * 获取个人数据埋点信息
         */
        public abstract void getPersonalConfig();

        /**
         * 倒计时 second 秒
         */
        public abstract void startCountDown(int second);

        /**
         * 停止倒计时
         */
        public abstract void stopCountDown();

    }

}
