package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.PayConfirmResponse;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface PrePayConfirmContract {

    interface View extends BaseView {
        void confirmPayFailed(String msg);

        void confirmPaySuccess(PayConfirmResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * All three arguments are Strings, so code, payToken and tradeNo must be passed in this
         * order.
         */
        public abstract void confirmPay(String code, String payToken, String tradeNo);
    }

}
