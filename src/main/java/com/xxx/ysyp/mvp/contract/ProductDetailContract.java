/*
 * Backs a product detail screen. loadDetail returns the product together with a list of similar
 * products. checkCollection reports whether the product is saved, and updateCollection reports
 * only a success boolean. apply sends a product id with a quota and a term and answers through a
 * success and failed pair.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import java.util.List;

public interface ProductDetailContract {

    interface View extends BaseView {
        void loadDetailSuccess(Product product, List<Product> similarList);

        void loadDetailFailed(String msg);

        void updateCollectionResult(boolean success);

        void checkCollectionResult(boolean hasCollection);

        void applySuccess(ApplyProductResponse response);

        void applyFailed(String msg);

        /**
         * Carries no data and has no matching presenter method.
         */
        void tokenInvalid();

        /**
         * getVIPInfoFinished carries no data and has no Failed counterpart.
         */
        void getVIPInfoFinished();
    }

    abstract class Presenter extends BasePresenter<ProductDetailContract.View> {
        public Presenter(ProductDetailContract.View view) {
            super(view);
        }

        /**
         * 加载贷款详情
         *
         * @param productId 贷款产品id
         */
        public abstract void loadDetail(long productId);

        /**
         * 更新收藏
         * 若已收藏则取消，若未收藏则添加
         *
         * @param productId 贷款产品id
         */
        public abstract void updateCollection(long productId, boolean collected);

        /**
         * 检查是否已经收藏
         *
         * @param productId 贷款产品id
         */
        public abstract void checkCollection(long productId);

        /**
         * quota and term are ints and productId is a long. The outcome arrives through
         * applySuccess as an ApplyProductResponse, or through applyFailed with a message.
         */
        public abstract void apply(long productId, int quota, int term);

        public abstract void getVIPInfo();
    }

}
