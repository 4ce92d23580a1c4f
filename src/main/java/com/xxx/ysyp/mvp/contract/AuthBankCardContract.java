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
         * getSMS takes the same four card fields as bindBankCard. bindBankCard adds the received
         * code and tokenId.
         */
        public abstract void getSMS(String cardNO, String cardBank, String cardUserName, String cardMobile);

        /**
         * All six arguments are Strings given by position, so swapping cardNO with cardBank, or
         * cardUserName with cardMobile, still compiles.
         */
        public abstract void bindBankCard(String cardNO, String cardBank, String cardUserName, String cardMobile, String code, String tokenId);
    }

}
