/*
 * Shows the pre-home screen: a scrolling list of other users' approvals, the product's largest
 * quota and term, up to four configurable menu entries, and an apply button. fetchData takes the
 * PreHomeViewModel shared across the host activity and binds observers to the view lifecycle. It
 * fires the notification, product and menu requests only after each observer is attached, so every
 * result lands on a view that already listens. An apply tap runs a chain: login check, stored
 * target quota, token check, user info query, then FillInfoActivity, with the applying flag and
 * the loading dialog spanning that chain. Each menu view carries its AppMenu as a view tag, which
 * one shared click listener reads.
 */
package com.xxx.ysyp.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.FragmentPreHomeBinding;
import com.xxx.ysyp.domain.bean.AppMenu;
import com.xxx.ysyp.domain.bean.CheckTokenResponse;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.module.info.FillInfoActivity;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PreHomeFragment extends LoadingFragment {
    private FragmentPreHomeBinding binding;
    private PreHomeViewModel viewModel;

    /**
     * True from an apply tap until its token check or user info arrives, so values the
     * activity-scoped LiveData replays to a re-created view open nothing.
     */
    private boolean applying;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fetchData();

    }

    public void fetchData() {

        // Observers below use getViewLifecycleOwner(), so they are removed when the view is
        // destroyed while the view model and its values stay with the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(PreHomeViewModel.class);

        binding.btnApply.setOnClickListener(view -> onApplyClick());

        // 滚动公告配置
        binding.marqueeText.setText(12, 5, getResources().getColor(R.color.color_4d4d4d));
        binding.marqueeText.setTextStillTime(3 * 1000);
        binding.marqueeText.setAnimTime(500);


        viewModel.getNotifications().observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> list) {
                // Null from a failed request and an empty list both hide the marquee rather than
                // showing a blank line.
                if (list != null && !list.isEmpty()) {
                    binding.marqueeText.setVisibility(View.VISIBLE);
                    binding.marqueeText.setTextList(list);
                } else {
                    binding.marqueeText.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getUserApplyNotification();


        viewModel.productMutableLiveData.observe(getViewLifecycleOwner(), product -> {
            // A null product after a failed request leaves the previous text in place. tvTarget
            // holds the bare number, e.g. a maxQuota of 50000 shows as 50000, which onApplyClick
            // parses back.
            if (product != null) {
                binding.tvTarget.setText(product.getMaxQuota() + "");
                binding.tvTargetTerm.setText("最长可借" + product.getMaxTerm() + "期");
            }

        });


        /**
         * token校验返回观察
         */
        viewModel.checkTokenResponseMutableLiveData.observe(getViewLifecycleOwner(), new Observer<CheckTokenResponse>() {
            @Override
            public void onChanged(CheckTokenResponse checkTokenResponse) {
                // A value replayed to a re-created view belongs to an earlier apply.
                if (!applying) {
                    return;
                }
                // 校验请求失败时为空
                if (checkTokenResponse == null) {
                    applying = false;
                    dismissLoadingDialog();
                    return;
                }
                // A valid token moves the chain on to the user query, whose answer comes through
                // userMutableLiveData below; applying stays true until then.
                if (checkTokenResponse.isValid()) {
                    viewModel.getUserInfo();
                } else {
                    // An invalid token ends the chain before any user query and sends the user to
                    // log in.
                    applying = false;
                    dismissLoadingDialog();

                    ToastUtil.showShortToast("登录失效，请重新登录");
                    LoginActivity.show(getActivity(), true, false);
                }
            }
        });

        /**
         * 用户身份信息查询返回观察
         */
        viewModel.userMutableLiveData.observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (!applying) {
                    return;
                }
                // Any value ends the chain, including the null set when the user query fails, so
                // FillInfoActivity opens in both cases.
                applying = false;
                dismissLoadingDialog();
                startActivity(new Intent(getActivity(), FillInfoActivity.class));


            }
        });
        // 掌上优品菜单
        viewModel.appMenus.observe(getViewLifecycleOwner(), appMenus -> {
            // Both menu rows are shown or hidden together.
            if (appMenus != null && !appMenus.isEmpty()) {
                binding.llMenuImage.setVisibility(View.VISIBLE);
                binding.llMenuText.setVisibility(View.VISIBLE);
                showMenus(appMenus);
            } else {
                binding.llMenuImage.setVisibility(View.GONE);
                binding.llMenuText.setVisibility(View.GONE);
            }
        });
        // All eight views share one listener, which acts only on a view whose tag showMenus has
        // set to an AppMenu.
        binding.ivBigAmount.setOnClickListener(menuOnClickListener);
        binding.ivRefuse.setOnClickListener(menuOnClickListener);
        binding.ivInvite.setOnClickListener(menuOnClickListener);
        binding.ivOnline.setOnClickListener(menuOnClickListener);
        binding.tvBigAmount.setOnClickListener(menuOnClickListener);
        binding.tvRefuse.setOnClickListener(menuOnClickListener);
        binding.tvInvite.setOnClickListener(menuOnClickListener);
        binding.tvOnline.setOnClickListener(menuOnClickListener);
        // These requests go out after all observers are attached, so each answer has a listener
        // waiting.
        viewModel.requestProductInfo();
        viewModel.getAppMenus();
    }

    /**
     * Matches each menu by its tag string to one fixed image and text pair. Unknown tags are
     * skipped, and with duplicate tags the last one wins. Slots with no matching menu are left as
     * they are and get no AppMenu tag, so taps on them do nothing.
     */
    private void showMenus(List<AppMenu> appMenus) {
        for (AppMenu appMenu : appMenus) {
            if (appMenu.getTag().equals("menu_big_amount")) {
                Glide.with(getContext()).load(appMenu.getImage()).into(binding.ivBigAmount);
                binding.tvBigAmount.setText(appMenu.getName());
                binding.tvBigAmount.setTag(appMenu);
                binding.ivBigAmount.setTag(appMenu);
            } else if (appMenu.getTag().equals("menu_refuse_check")) {
                Glide.with(getContext()).load(appMenu.getImage()).into(binding.ivRefuse);
                binding.tvRefuse.setText(appMenu.getName());
                binding.tvRefuse.setTag(appMenu);
                binding.ivRefuse.setTag(appMenu);
            } else if (appMenu.getTag().equals("menu_invite")) {
                Glide.with(getContext()).load(appMenu.getImage()).into(binding.ivInvite);
                binding.tvInvite.setText(appMenu.getName());
                binding.tvInvite.setTag(appMenu);
                binding.ivInvite.setTag(appMenu);
            } else if (appMenu.getTag().equals("menu_online_customer_service")) {
                Glide.with(getContext()).load(appMenu.getImage()).into(binding.ivOnline);
                binding.tvOnline.setText(appMenu.getName());
                binding.tvOnline.setTag(appMenu);
                binding.ivOnline.setTag(appMenu);
            }
        }
    }

    /**
     * A logged-out user is sent to login and no request is made.
     */
    public void onApplyClick() {

        // 用户未登录
        if (!UserManager.hasLogin()) {
            ToastUtil.showShortToast("登录失效，请重新登录");
            LoginActivity.show(getActivity(), true, false);
            return;
        }
        // tvTarget must parse as an integer once ¥ and commas are removed, e.g. ¥50,000 becomes
        // 50000.
        UserManager.setTargetLoanQuota(Integer.parseInt(binding.tvTarget.getText().toString()
                .replace("¥", "")
                .replace(",", "")));
        showLoadingDialog();
        // Set before the token request so its answer passes the observer's applying check; the
        // event upload runs alongside and its outcome is not awaited.
        applying = true;
        viewModel.uploadApplyEvent();
        viewModel.checkToken();

    }

    /**
     * 掌上优品菜单点击事件
     */
    private View.OnClickListener menuOnClickListener = view -> {
        if (view.getTag() instanceof AppMenu) {
            AppMenu menu = (AppMenu) view.getTag();
            // A null or empty URL does nothing. The product and web tests are separate checks, so
            // a URL matching neither opens nothing.
            if (!TextUtils.isEmpty(menu.getUrl())) {
                if (ProtocolUtil.isProduct(menu.getUrl())) {
                    ProtocolUtil.openProduct(getActivity(), ProtocolUtil.getProductId(menu.getUrl()));
                }
                if (ProtocolUtil.isWeb(menu.getUrl())) {
                    // A null menu name is passed as an empty title.
                    ProtocolUtil.openWeb(getActivity(), menu.getName() == null ? "" : menu.getName(), menu.getUrl());
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling runs only while the fragment is resumed and is restarted in onResume.
        binding.marqueeText.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.marqueeText.startAutoScroll();
    }
}
