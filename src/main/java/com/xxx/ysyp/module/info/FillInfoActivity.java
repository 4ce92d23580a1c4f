/*
 * Hosts a four-step form in one container and swaps the step fragment whenever the shared
 * FillInfoViewModel posts a new step index. The view model is scoped to this activity, so step
 * fragments that fetch it from requireActivity() share its data and signals. A token-invalid
 * signal ends the flow and opens login.
 */
package com.xxx.ysyp.module.info;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xxx.ysyp.databinding.ActivityFillInfoBinding;
import com.xxx.ysyp.ui.BaseActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.util.ToastUtil;

public class FillInfoActivity extends BaseActivity {

    private ActivityFillInfoBinding binding;
    private FillInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFillInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Activity-scoped, so it survives re-creation and is the same instance the step fragments
        // get through requireActivity().
        viewModel = new ViewModelProvider(this).get(FillInfoViewModel.class);

        // Step 1 is placed on first creation, before any index has been posted. A re-created
        // activity keeps its restored step.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), new FillInfoStep1Fragment()).commit();
        }

        // Indexes 0, 1 and 2 select steps one to three, and any other value, such as 3 or -1,
        // selects step four. Each change builds a new fragment, so the replaced step's state is
        // not kept.
        viewModel.fragmentIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                Log.i("FillInfoActivity", "index:" + index);
                if (index == 0) {
                    getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), new FillInfoStep1Fragment()).commit();
                } else if (index == 1) {
                    getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), new FillInfoStep2Fragment()).commit();
                } else if (index == 2) {
                    getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), new FillInfoStep3Fragment()).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), new FillInfoStep4Fragment()).commit();
                }
            }
        });

        viewModel.userTokenInvalid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean tokenInvalid) {
                // Only true acts and false is ignored. The activity finishes after starting login,
                // so back does not return to the form.
                if (tokenInvalid) {
                    dismissLoadingDialog();
                    ToastUtil.showLongToast("登录失效，请重新登录");
                    LoginActivity.show(FillInfoActivity.this, true, false);
                    finish();
                }
            }
        });

        // The left title icon closes the whole flow, not just the current step.
        binding.titleViewLeftIcon.setOnClickListener((v) -> {
            finish();
        });
    }
}
