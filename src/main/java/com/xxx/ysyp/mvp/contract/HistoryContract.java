/*
 * Pairs a paged application-history list with its presenter. loadHistory returns each page as a
 * list of UserApply records plus the total page count. deleteHistory removes one record by its
 * long id, and each operation has its own failed callback carrying a message.
 */
package com.xxx.ysyp.mvp.contract;

import com.xxx.ysyp.domain.bean.UserApply;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;

import java.util.List;

public interface HistoryContract {

    interface View extends BaseView {
        void loadHistorySuccess(List<UserApply> historyList, int totalPage);

        void loadHistoryFailed(String msg);

        /**
         * Receives a long of the same type as deleteHistory's aplId argument.
         */
        void deleteHistorySuccess(long historyId);

        void deleteHistoryFailed(String msg);

        void tokenInvalid();
    }

    abstract class Presenter extends BasePresenter<HistoryContract.View> {
        public Presenter(HistoryContract.View view) {
            super(view);
        }

        /**
         * 获取历史记录
         *
         * @param page     第{page}页
         * @param pageSize 每页获取数
         */
        public abstract void loadHistory(int page, int pageSize);

        /**
         * 删除申请记录
         *
         * @param aplId 申请记录Id
         */
        public abstract void deleteHistory(long aplId);
    }
}
