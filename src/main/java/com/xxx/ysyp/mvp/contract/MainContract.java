/*
 * Drives the main screen: the presenter builds the list of LazyLoadingFragment pages, checks for a
 * newer Version and checks VIP status. Loading fragments has no failure callback, and the VIP
 * check reports a single boolean instead of separate success and failure methods.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;
import com.xxx.ysyp.ui.fragment.LazyLoadingFragment;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {
        /**
         * 加载Fragment成功
         */
        void loadFragmentSuccess(List<LazyLoadingFragment> fragmentList);

        void loadVersionSuccess(Version version);

        void loadVersionFailed(String message);

        void checkVIPResult(boolean isVip);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 加载全部 Fragment
         */
        public abstract void loadFragment();

        /**
         * 检查更新
         */
        public abstract void checkUpdate();

        public abstract void checkVIP();
    }


}
