/*
 * A single presenter call, loadContact, delivers its contact to the view as a plain String rather
 * than a ContactResponse, or a message String on failure.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface CooperationContract {

    interface View extends BaseView {
        void loadContactSuccess(String contact);

        void loadContactFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<CooperationContract.View> {
        public Presenter(CooperationContract.View view) {
            super(view);
        }

        public abstract void loadContact();
    }

}
