package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface FeedbackContract {

    interface View extends BaseView {
        void feedbackSuccess();

        void feedbackFailed(String msg);

        void tokenInvalid();
    }

    abstract class Presenter extends BasePresenter<FeedbackContract.View> {
        public Presenter(FeedbackContract.View view) {
            super(view);
        }

        /**
         * All five arguments are Strings, so only their order keeps appVersion, content,
         * deviceModel, client and osVersion apart.
         */
        public abstract void submitFeedback(String appVersion, String content, String deviceModel, String client, String osVersion);
    }

}
