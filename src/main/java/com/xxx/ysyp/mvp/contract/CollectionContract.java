/*
 * Links a paged list of saved items with its presenter. loadCollection asks for one page by number
 * and size, and each page comes back as a list together with the total page count.
 * removeCollection takes a long id, and removeSuccess hands back a long of the same type.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.Collection;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import java.util.List;

public interface CollectionContract {

    interface View extends BaseView {
        void loadCollectionSuccess(List<Collection> collectionList, int totalPage);

        void loadCollectionFailed(String msg);

        void removeSuccess(long collectionId);

        void removeFailed(String msg);

        /**
         * tokenInvalid takes no arguments and has no matching presenter method, so it can arrive
         * as an answer to any presenter call.
         */
        void tokenInvalid();
    }

    abstract class Presenter extends BasePresenter<CollectionContract.View> {
        public Presenter(CollectionContract.View view) {
            super(view);
        }

        /**
         * 加载收藏列表
         *
         * @param page     页码
         * @param pageSize 每页加载数据量
         */
        public abstract void loadCollection(int page, int pageSize);

        /**
         * 取消收藏
         *
         * @param collectionId 收藏ID
         */
        public abstract void removeCollection(long collectionId);
    }

}
