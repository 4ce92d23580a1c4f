/*
 * Asks for a payment's outcome by its String order id. The view gets a PayResultResponse through
 * queryResultSuccess, or a message through queryResultFailed.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.PayResultResponse;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface PrePayResultContract {

    interface View extends BaseView {
        void queryResultSuccess(PayResultResponse response);

        void queryResultFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 查询支付结果
         *
         * @param orderId 支付订单id
         */
        public abstract void queryResult(String orderId);
    }

}
