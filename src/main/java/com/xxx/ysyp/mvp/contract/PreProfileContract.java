/*
 * Empty contract: its View adds nothing to BaseView, and its Presenter only passes the View on to
 * BasePresenter.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface PreProfileContract {

    interface View extends BaseView {

    }


    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }
    }
}
