/*
 * Settings screen contract. getCache reports the cache size to the view as a String rather than a
 * number, and checkUpdate returns a Version. Each call has a failed callback that carries a
 * message String.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface SettingContract {

    interface View extends BaseView {
        void getCacheSuccess(String cache);

        void getCacheFailed(String msg);

        void checkUpdateSuccess(Version version);

        void checkUpdateFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 获取缓存大小
         */
        public abstract void getCache();

        /**
         * 检查更新
         */
        public abstract void checkUpdate();
    }

}
