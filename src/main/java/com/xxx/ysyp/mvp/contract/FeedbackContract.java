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
         * All five arguments are Strings, so only their order keeps title, col1, col2, filePath
         * and deviceVersion apart.
         */
        public abstract void submitFeedback(String title, String col1, String col2, String filePath, String deviceVersion);
    }

}
