/*
 * Declares what a view offers its presenter: a Context, showing and hiding a loading dialog, and
 * an RxJava transformer tied to its lifecycle.
 */
package com.xxx.ysyp.mvp.view;

import android.content.Context;

import io.reactivex.ObservableTransformer;

public interface BaseView {

    Context getContext();

    /**
     * 显示加载提示对话框
     */
    void showLoadingDialog();

    /**
     * 隐藏加载提示对话框
     */
    void dismissLoadingDialog();

    /**
     * 绑定生命周期
     */
    <T> ObservableTransformer<T, T> bindLifecycle();
}
