package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.BindBankCardResponse;
import com.xxx.ysyp.domain.bean.BindBankCardSMSResponse;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface AuthBankCardContract {


    interface View extends BaseView {
        void getBindCardSMSFailed(String msg);

        void getBindCardSMSSuccess(BindBankCardSMSResponse response);

        void bindBankCardSuccess(BindBankCardResponse response);

        void bindBankCardFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * getSMS takes the same four identity and card fields as bindBankCard. bindBankCard adds
         * the received code and suiPassRequestNo.
         */
        public abstract void getSMS(String idName, String idNumber, String cardNumber, String mobile);

        /**
         * All six arguments are Strings given by position, so swapping idName with idNumber, or
         * cardNumber with mobile, still compiles.
         */
        public abstract void bindBankCard(String idName, String idNumber, String cardNumber, String mobile, String code, String suiPassRequestNo);
    }

}
