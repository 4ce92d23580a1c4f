/*
 * Splits the home screen into two separate loads: one Product for today's pick and a List of
 * Products for the hot list. Each load reports through its own success and failed pair.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void loadTodaySuccess(Product todayProduct);

        void loadTodayFailed(String msg);

        void loadHotSuccess(List<Product> productList);

        void loadHotFailed(String msg);
    }

    /**
     * Neither presenter method takes arguments.
     */
    abstract class Presenter extends BasePresenter<HomeContract.View> {

        public Presenter(HomeContract.View view) {
            super(view);
        }

        /**
         * 今日推荐
         */
        public abstract void loadToday();

        /**
         * 热门推荐
         */
        public abstract void loadHot();
    }

}
