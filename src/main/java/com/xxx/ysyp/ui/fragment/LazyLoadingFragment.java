/*
 * Defers loading until the fragment has been created and is shown to the user, then loads once
 * unless forced. onActivityCreated and setUserVisibleHint each record one condition and call
 * prepareFetchData, so whichever arrives last triggers fetchData. After that, isDataInitiated
 * blocks repeat loads. Loading dialogs are delegated to the host activity.
 */
package com.xxx.ysyp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.mvp.view.BaseView;
import com.xxx.ysyp.ui.activity.BaseActivity;

public abstract class LazyLoadingFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This hint can arrive before onActivityCreated. In that case the call returns false, and
        // the later onActivityCreated does the load.
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // For example, a second visit to the tab finds isDataInitiated true and skips the load,
        // while prepareFetchData(true) reloads anyway. Hiding the tab never resets the flag.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    public abstract void fetchData();


    @Override
    public void showLoadingDialog() {
        // Only a BaseActivity host that is not finishing is asked to show the dialog. Otherwise
        // the call does nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (getActivity() != null && getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }
}
