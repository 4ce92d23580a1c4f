/*
 * Supplies the profile screen with three separate loads: a count of randomly recommended Products,
 * a count of history Products, and a BannerAD for a String position. Each load has its own success
 * and failed callback, and tokenInvalid has no matching presenter method.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import java.util.List;

public interface ProfileContract {

    interface View extends BaseView {
        void loadRandomSuccess(List<Product> productList);

        void loadRandomFailed(String msg);

        void loadHistoryProductSuccess(List<Product> productList);

        void loadHistoryProductFailed(String msg);

        void loadBannerADSuccess(BannerAD bannerAD);

        void loadBannerADFailed(String msg);

        void tokenInvalid();
    }

    abstract class Presenter extends BasePresenter<ProfileContract.View> {
        public Presenter(View view) {
            super(view);
        }
        /**
         * 随机推荐精品
         */
        public abstract void loadRandomProduct(int productNum);

        /**
         * num is an int count, like productNum in loadRandomProduct.
         */
        public abstract void loadHistoryProduct(int num);

       public abstract void loadBannerAD(String position);
    }

}
