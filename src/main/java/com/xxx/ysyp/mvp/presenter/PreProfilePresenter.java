/*
 * Binds a profile view to the base presenter, adding no requests or behaviour.
 */
package com.xxx.ysyp.mvp.presenter;

import com.xxx.ysyp.mvp.contract.PreProfileContract;

public class PreProfilePresenter extends PreProfileContract.Presenter {

    public PreProfilePresenter(PreProfileContract.View view) {
        super(view);
    }

}
