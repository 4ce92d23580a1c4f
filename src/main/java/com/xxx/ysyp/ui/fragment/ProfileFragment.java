/*
 * Shows the profile tab: a masked phone number or a sign-in prompt, a three-column grid of six
 * service shortcuts that each open an activity, a banner ad, and a product list. fetchData builds
 * both lists, wires the clicks and asks the presenter for random products and the "ad_profile"
 * banner. The presenter answers through the View callbacks, which fill the shared products list
 * and refresh historyAdapter. EventBus sign-in and sign-out events rerun refreshUserStatus so the
 * header follows login state, and the list title switches between the history and recommendation
 * titles depending on which callback filled it.
 */
package com.xxx.ysyp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.ServiceItem;
import com.xxx.ysyp.bean.SignInEvent;
import com.xxx.ysyp.bean.SignOutEvent;
import com.xxx.ysyp.bean.UserApplyChangedEvent;
import com.xxx.ysyp.databinding.FragmentProfileBinding;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProfileContract;
import com.xxx.ysyp.mvp.presenter.ProfilePresenter;
import com.xxx.ysyp.ui.activity.CollectionActivity;
import com.xxx.ysyp.ui.activity.CooperationActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.HistoryActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.MessageActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends LazyLoadingFragment<ProfileContract.View, ProfileContract.Presenter> implements ProfileContract.View {

    /**
     * Set in onCreateView; every other method reaches views through it, so they rely on
     * onCreateView having run first.
     */
    private FragmentProfileBinding binding;
    /**
     * Backing list for the service grid; fetchData appends the six shortcut entries and passes it
     * to the grid adapter.
     */
    private List<ServiceItem> serviceItems = new ArrayList<>();
    /**
     * Shared by the history and random-product callbacks, which change its contents and then call
     * notifyDataSetChanged on historyAdapter.
     */
    private List<Product> products = new ArrayList<>();
    private SlimAdapter historyAdapter;
    /**
     * Last banner delivered to loadBannerADSuccess, kept so onBannerClick can read its url; null
     * until a banner arrives or when the callback delivers null.
     */
    private BannerAD bannerAD;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchData() {
        serviceItems.add(new ServiceItem(R.mipmap.my_icon1, "我的收藏"));
        serviceItems.add(new ServiceItem(R.mipmap.my_icon2, "消息中心"));
        serviceItems.add(new ServiceItem(R.mipmap.my_icon3, "浏览历史"));
        serviceItems.add(new ServiceItem(R.mipmap.my_icon4, "意见反馈"));
        serviceItems.add(new ServiceItem(R.mipmap.my_icon5, "在线客服"));
        serviceItems.add(new ServiceItem(R.mipmap.my_icon6, "设置"));
        // Three columns, so the six shortcuts lay out as two rows.
        binding.rvService.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SlimAdapter.create().register(R.layout.profile_service_item, new SlimInjector<ServiceItem>() {
            @Override
            public void onInject(ServiceItem data, IViewInjector injector) {
                injector.image(R.id.iv_icon, data.getIcon())
                        .text(R.id.tv_name, data.getName());
                injector.clicked(R.id.root_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing is by display name, so each name checked here must match exactly
                        // the string added above; a name with no match does nothing on click.
                        if (data.getName().equals("消息中心")) {
                            startActivity(new Intent(getActivity(), MessageActivity.class));
                        } else if (data.getName().equals("设置")) {
                            startActivity(new Intent(getActivity(), SettingActivity.class));
                        } else if (data.getName().equals("意见反馈")) {
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                        } else if (data.getName().equals("我的收藏")) {
                            startActivity(new Intent(getActivity(), CollectionActivity.class));
                        } else if (data.getName().equals("浏览历史")) {
                            startActivity(new Intent(getActivity(), HistoryActivity.class));
                        } else if (data.getName().equals("在线客服")) {
                            startActivity(new Intent(getActivity(), CooperationActivity.class));
                        }
                    }
                });
            }
        }).attachTo(binding.rvService).updateData(serviceItems);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = SlimAdapter.create().register(R.layout.layout_home_hot, new SlimInjector<Product>() {
            @Override
            public void onInject(Product data, IViewInjector injector) {
                injector.text(R.id.tv_name, data.getName())
                        .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getMaxQuota()))
                        .text(R.id.tv_slogan, data.getSlogan())
                        .text(R.id.tv_rate, (data.getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getRate() + "%");
                // Equal bounds collapse to one value: min = max = 30 with type "D" shows "期限：30天",
                // while min 7 and max 30 shows "期限：7 - 30天".
                if (data.getMaxTerm() == data.getMinTerm()) {
                    injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                } else {
                    injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                }
                ImageView ivIcon = injector.findViewById(R.id.iv_logo);
                Glide.with(getContext()).load(data.getIcon()).into(ivIcon);
                // The whole row and the apply button open the same detail screen with the product
                // id and its isShowDetail flag.
                injector.clicked(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailActivity.open(getActivity(), data.getId(), data.isShowDetail());
                    }
                });
                injector.clicked(R.id.btn_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailActivity.open(getActivity(), data.getId(), data.isShowDetail());
                    }
                });
            }
        }).attachTo(binding.rvHistory).updateData(products);
        // Turns off nested scrolling for both lists so they do not take part in nested scrolling
        // with their parent.
        binding.rvHistory.setNestedScrollingEnabled(false);
        binding.rvService.setNestedScrollingEnabled(false);
        binding.tvMobile.setOnClickListener(v -> onMobileClick());
        binding.tvMore.setOnClickListener(v -> onMoreClick());
        binding.ivSetting.setOnClickListener(v -> onSettingClick());
        binding.ivBanner.setOnClickListener(v -> onBannerClick());
        // Sets the header from the current login state before any sign-in or sign-out event
        // arrives.
        refreshUserStatus();
        // The first fill of the product list comes from the random-product call; the history
        // callbacks below also fall back to loadRandomProduct, with other arguments.
        presenter.loadRandomProduct(4);
        presenter.loadBannerAD("ad_profile");

    }

    /**
     * For a number of 11 or more characters, keeps the first three and everything from index 7, so
     * "13812345678" becomes "138****5678"; a null or shorter number shows empty text, and a
     * logged-out user sees the sign-in prompt.
     */
    private void refreshUserStatus() {
        if (UserManager.hasLogin()) {
            String mobile = UserManager.getUser().getMobile();
            if (mobile != null && mobile.length() >= 11) {
                String txt = "";
                txt += mobile.substring(0, 3);
                txt += "****";
                txt += mobile.substring(7);
                binding.tvMobile.setText(txt);
            } else {
                binding.tvMobile.setText("");
            }
        } else {
            binding.tvMobile.setText("登录/注册");
        }
    }

    @Override
    public ProfilePresenter providePresenter() {
        return new ProfilePresenter(this);
    }

    /**
     * Opens login only when logged out; taps while logged in do nothing.
     */
    public void onMobileClick() {
        if (!UserManager.hasLogin()) {
            LoginActivity.show(getContext(), true, false);
        }
    }

    public void onMoreClick() {
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bracket the fragment's lifetime, so the
        // @Subscribe methods stop getting events once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSignInEvent(SignInEvent event) {
        refreshUserStatus();
    }

    @Subscribe
    public void onSignOutEvent(SignOutEvent event) {
        refreshUserStatus();
    }

    /**
     * Appends the result, ignoring null; if the list is still empty afterwards it falls back to
     * random products with argument 3, otherwise it titles the section as browsing history and
     * refreshes the list.
     */
    @Override
    public void loadHistoryProductSuccess(List<Product> data) {
        if (data != null) {
            products.addAll(data);
        }
        if (products.size() == 0) {
            presenter.loadRandomProduct(3);
        } else {
            binding.tvHistory.setText("浏览记录");
            historyAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Both a failed history load and an invalid token fall back to random products with argument
     * 5.
     */
    @Override
    public void loadHistoryProductFailed(String message) {
        presenter.loadRandomProduct(5);
    }

    @Override
    public void tokenInvalid() {
        presenter.loadRandomProduct(5);
    }

    /**
     * Replaces the list contents instead of appending, so a null result leaves the list empty, and
     * retitles the section as hot recommendations.
     */
    @Override
    public void loadRandomSuccess(List<Product> data) {
        binding.tvHistory.setText("爆款推荐");
        products.clear();
        if (data != null) {
            products.addAll(data);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadRandomFailed(String message) {

    }

    @Subscribe
    public void onApplyChangedEvent(UserApplyChangedEvent event) {
    }

    public void onSettingClick() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    /**
     * Stores the result even when null, which clears what onBannerClick can act on, then shows the
     * image or hides the view.
     */
    @Override
    public void loadBannerADSuccess(BannerAD data) {
        bannerAD = data;
        if (data != null) {
            binding.ivBanner.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(data.getImage()).into(binding.ivBanner);
        } else {
            binding.ivBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadBannerADFailed(String msg) {
        binding.ivBanner.setVisibility(View.GONE);
    }

    /**
     * Does nothing for a missing banner or an empty url; the product and web checks run one after
     * the other, so a url matching both opens both, and a null description becomes an empty title.
     */
    public void onBannerClick() {
        if (bannerAD != null && !TextUtils.isEmpty(bannerAD.getUrl())) {
            if (ProtocolUtil.isProduct(bannerAD.getUrl())) {
                long id = ProtocolUtil.getProductId(bannerAD.getUrl());
                ProtocolUtil.openProduct(getActivity(), id);
            }
            if (ProtocolUtil.isWeb(bannerAD.getUrl())) {
                String title = bannerAD.getDesc() == null ? "" : bannerAD.getDesc();
                ProtocolUtil.openWeb(getActivity(), title, bannerAD.getUrl());
            }
        }
    }
}
