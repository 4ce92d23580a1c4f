/*
 * Shows the app version, a contact address fetched through the presenter, and a row that opens the
 * agreement list. onCreate shows a loading dialog before asking for the contact. The success and
 * failure callbacks both dismiss it, and only success fills the mail field.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xxx.ysyp.databinding.ActivityAboutBinding;
import com.xxx.ysyp.domain.bean.ContactResponse;
import com.xxx.ysyp.mvp.contract.AboutContract;
import com.xxx.ysyp.mvp.presenter.AboutPresenter;
import com.xxx.ysyp.util.AppUtil;

public class AboutActivity extends BaseActivity<AboutContract.View, AboutContract.Presenter> implements AboutContract.View {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Prefixes the version name with v, so 1.2.0 is shown as v1.2.0.
        binding.tvVersion.setText("v" + AppUtil.getVersionName(this));

        binding.layoutAgreement.setOnClickListener(this::onAgreementClick);

        showLoadingDialog();
        presenter.loadContact();
    }

    @Override
    public AboutPresenter providePresenter() {
        return new AboutPresenter(this);
    }

    @Override
    public void loadContactSuccess(ContactResponse contact) {
        dismissLoadingDialog();
        binding.tvMail.setText(contact.getContact());
    }

    @Override
    public void loadContactFailed(String errorMessage) {
        // The error message is ignored, and the mail field keeps whatever the layout set.
        dismissLoadingDialog();
    }

    public void onAgreementClick(View view) {
        startActivity(new Intent(this, AgreementListActivity.class));
    }
}
