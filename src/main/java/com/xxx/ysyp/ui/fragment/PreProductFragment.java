/*
 * Shows a pull-to-refresh list of hot products, one separately loaded featured product stored in
 * `today`, and the VIP expiry date. `fetchData` binds the adapter to the `hots` list and wires the
 * refresh so each pull asks the presenter for both the hot list and the `today` product. It then
 * starts a refresh at once. Presenter replies come back through the `HomeContract.View` callbacks:
 * hot results refill `hots` and close the refresh header, and the `today` result feeds the header
 * views and the apply-now button. The fragment stays registered with EventBus from create to
 * destroy, so a `VIPInfoChangedEvent` redraws the expiry text.
 */
package com.xxx.ysyp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.databinding.FragmentPreProductBinding;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.mvp.contract.HomeContract;
import com.xxx.ysyp.mvp.presenter.HomePresenter;
import com.xxx.ysyp.ui.activity.PrePayActivity;
import com.xxx.ysyp.ui.activity.PreProductAllActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.util.DateUtil;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreProductFragment extends LazyLoadingFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View {
    /**
     * Set in `onCreateView`; every view access below goes through it, so none may run before the
     * view is inflated.
     */
    private FragmentPreProductBinding binding;
    /**
     * Handed to the adapter in `fetchData`; `loadHotSuccess` clears and refills this same
     * instance, then notifies the adapter.
     */
    private List<Product> hots = new ArrayList<>();
    /**
     * Stays null until `fetchData` runs, and `loadHotSuccess` dereferences it, so hot results must
     * not arrive before `fetchData`.
     */
    private SlimAdapter slimAdapter = null;
    /**
     * Replaced on every `loadTodaySuccess`, even with null; `applyNow` does nothing while it is
     * null.
     */
    private Product today = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in `onDestroy`, so events reach this fragment for exactly its
        // create-to-destroy span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home pager resumes only the page shown and never sets the visible hint, so being
        // resumed is being shown.
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        slimAdapter = SlimAdapter.create()
                .register(R.layout.layout_home_hot, new SlimInjector<Product>() {
                    @Override
                    public void onInject(Product data, IViewInjector injector) {
                        // A rate type of "D" gives the daily label and the 天 unit, and any other
                        // value gives the monthly label and 月; `getRateType` must not be null,
                        // since `equals` is called on it.
                        injector.text(R.id.tv_name, data.getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getMaxQuota()))
                                .text(R.id.tv_slogan, data.getSlogan())
                                .text(R.id.tv_rate, (data.getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getRate() + "%");
                        // For example, minTerm 7 and maxTerm 14 with type "D" show "期限：7 - 14天",
                        // while 30 and 30 with any other type show "期限：30月".
                        if (data.getMaxTerm() == data.getMinTerm()) {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        } else {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        }
                        ImageView logo = injector.findViewById(R.id.iv_logo);
                        Glide.with(getContext()).load(data.getIcon()).into(logo);

                        // The whole row and its apply button below open the same detail screen
                        // with the same arguments.
                        injector.clicked(R.id.root, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductDetailActivity.open(getActivity(), data.getId(), data.isShowDetail());
                            }
                        });

                        injector.clicked(R.id.btn_apply, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductDetailActivity.open(getActivity(), data.getId(), data.isShowDetail());
                            }
                        });
                    }
                })
                .attachTo(binding.recyclerView).updateData(hots);

        // Both loads are issued on each refresh, but only the hot-list callbacks close the header,
        // so a slow or failed `today` load never holds it open.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadHot();
                presenter.loadToday();
            }
        });

        // The hot list arrives whole in one call, so there is no paging to load more of.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // This fires the refresh listener above, which makes the first requests.
        binding.smartRefresh.autoRefresh();
        // `setFlags` replaces every paint flag with the underline alone, which is why
        // anti-aliasing is switched back on next.
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);
        binding.btnApplyNow.setOnClickListener(view -> applyNow());
        binding.btnMore.setOnClickListener(view -> onMoreClick());
        binding.tvMore.setOnClickListener(view -> onMoreClick());
        binding.btnRenewal.setOnClickListener(view -> onRenewalClick());
        // Drawn once here from the stored VIP info; later changes arrive through
        // `onVipInfoChangedEvent`.
        refreshExpireDate();
    }


    private void refreshExpireDate() {
        // With no VIP info the date shows "--"; otherwise the expiry time is formatted as year,
        // month and day with Chinese unit marks.
        VIPInfo vipInfo = UserManager.getUserVIPInfo();
        if (vipInfo != null) {
            binding.tvValidationDate.setText("有效期至：" + DateUtil.formatTime(vipInfo.getExpireTime(), "yyyy年MM月dd日"));
        } else {
            binding.tvValidationDate.setText("--");
        }
    }

    @Override
    public HomePresenter providePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void loadHotSuccess(List<Product> hots) {
        // A null list leaves the display empty rather than keeping the previous items.
        this.hots.clear();
        if (hots != null) {
            this.hots.addAll(hots);
        }
        slimAdapter.notifyDataSetChanged();
        // Called after both success and failure, so the header closes either way.
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void loadHotFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void loadTodaySuccess(Product product) {
        today = product;
        if (product != null) {
            binding.productName.setText(product.getName());
            // Shows the raw maximum quota, unlike the list rows, which format both bounds through
            // `getChineseUnit`.
            binding.productQuota.setText("" + product.getMaxQuota());
        }
    }

    @Override
    public void loadTodayFailed(String msg) {
        // Only a toast; the refresh header is closed by the hot-list callbacks instead.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void applyNow() {
        if (today != null) {
            ProductDetailActivity.open(getContext(), today.getId(), today.isShowDetail());
        }
    }

    public void onMoreClick() {
        startActivity(new Intent(getActivity(), PreProductAllActivity.class));
    }


    /**
     * Delivered on the main thread because the handler writes to a `TextView`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoChangedEvent(VIPInfoChangedEvent event) {
        refreshExpireDate();
    }

    public void onRenewalClick() {
        startActivity(new Intent(getActivity(), PrePayActivity.class));
    }

}
