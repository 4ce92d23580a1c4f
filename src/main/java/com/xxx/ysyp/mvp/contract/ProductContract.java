/*
 * Feeds a product list screen. loadProduct fetches one page of Products for a String category and
 * returns it whole as a PageResult. loadBannerAD fetches a BannerAD for a named position.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

public interface ProductContract {

    interface View extends BaseView {
        void loadSuccess(PageResult<Product> result);

        void loadFailed(String msg);

        void loadBannerADSuccess(BannerAD bannerAD);

        void loadBannerADFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<ProductContract.View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 加载贷款列表
         *
         * @param page     页码
         * @param pageSize 每页加载数据量
         */
        public abstract void loadProduct(String category, int page, int pageSize);

        /**
         * Banner loading has its own success and failed callbacks, separate from loadSuccess and
         * loadFailed.
         */
        public abstract void loadBannerAD(String position);

    }

}
