/*
 * Fetches a contact email through the presenter as soon as the screen opens, under a loading
 * dialog that either callback closes. A failed load shows "-" in place of the address, and the
 * done button closes the screen.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.xxx.ysyp.databinding.ActivityCooperationBinding;
import com.xxx.ysyp.mvp.contract.CooperationContract;
import com.xxx.ysyp.mvp.presenter.CooperationPresenter;

public class CooperationActivity extends BaseActivity<CooperationContract.View, CooperationContract.Presenter> implements CooperationContract.View {

    private ActivityCooperationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCooperationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.btnDone.setOnClickListener(v -> onDoneClick());

        // The dialog stays up until loadContactSuccess or loadContactFailed runs.
        showLoadingDialog();
        presenter.loadContact();
    }

    @Override
    public CooperationPresenter providePresenter() {
        return new CooperationPresenter(this);
    }

    @Override
    public void loadContactSuccess(String email) {
        dismissLoadingDialog();
        binding.tvMail.setText(email);
    }

    @Override
    public void loadContactFailed(String errorMsg) {
        dismissLoadingDialog();
        // The error message is not shown to the user; "-" marks that no address was loaded.
        binding.tvMail.setText("-");
    }

    public void onDoneClick() {
        finish();
    }
}
