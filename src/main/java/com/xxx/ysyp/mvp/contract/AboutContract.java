/*
 * Defines how a contact-information screen and its presenter talk: the View goes to BasePresenter
 * through the constructor, and a loadContact result comes back as a ContactResponse on success or
 * as a message String on failure.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.ContactResponse;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface AboutContract {

    interface View extends BaseView {
        void loadContactSuccess(ContactResponse response);

        void loadContactFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 获取联系人信息
         */
        public abstract void loadContact();
    }

}
