/*
 * Prepares a VIP payment. The presenter loads the VIPPackage on offer and a default Product, and
 * pay submits a package id together with a payment-channel String. The three presenter calls are
 * loadVIPPackage, getDefaultProduct and pay, and each has a matching success and failed callback
 * on the view, every failure carrying a message String.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.OrderResultResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.VIPPackage;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface PrePayContract {

    interface View extends BaseView {
        void loadPackageSuccess(VIPPackage vipPackage);

        void loadPackageFailed(String msg);

        /**
         * 获取默认产品
         */
        void getDefaultProductSuccess(Product product);

        void getDefaultProductFailed(String msg);

        /**
         * 支付
         */
        void paySuccess(OrderResultResponse response);

        void payFailed(String msg);

    }

    abstract class Presenter extends BasePresenter<PrePayContract.View> {

        public Presenter(PrePayContract.View view) {
            super(view);
        }

        /**
         * Takes no arguments; its result comes back through loadPackageSuccess or
         * loadPackageFailed.
         */
        public abstract void loadVIPPackage();

        public abstract void getDefaultProduct();

        /**
         * packageId is a long while payChannel is a String. A successful order arrives as an
         * OrderResultResponse through paySuccess.
         */
        public abstract void pay(long packageId, String payChannel);
    }

}
