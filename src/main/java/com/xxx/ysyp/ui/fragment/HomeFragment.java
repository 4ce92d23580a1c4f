/*
 * Home tab with pull-to-refresh that shows today's featured product, a list of hot products and
 * shortcuts to other screens and web pages. LazyLoadingFragment runs fetchData once the tab is
 * both created and visible, and fetchData does all the setup. Its autoRefresh call fires the
 * refresh listener, which asks the presenter for the hot list and today's product. Results return
 * through the load success and failure callbacks, and only the hot-list callbacks end the refresh
 * animation. The today field keeps the latest featured product for the apply button.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.ChangeTabEvent;
import com.xxx.ysyp.databinding.FragmentHomeBinding;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.HomeContract;
import com.xxx.ysyp.mvp.presenter.HomePresenter;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.MessageActivity;
import com.xxx.ysyp.ui.activity.ProductByFeatureActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends LazyLoadingFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View {

    private FragmentHomeBinding binding;

    /**
     * Backing list handed to the adapter in fetchData. loadHotSuccess refills it in place.
     */
    private List<Product> hots = new ArrayList<>();
    private SlimAdapter slimAdapter = null;
    /**
     * Latest featured product. It stays null until loaded or when the presenter reports none, and
     * while null applyNow does nothing.
     */
    private Product today = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchData() {
        // The adapter and listeners are set up here rather than in onCreateView, so they exist
        // only after the lazy-load conditions are met.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        slimAdapter = SlimAdapter.create().register(R.layout.layout_home_hot, new SlimInjector<Product>() {
            @Override
            public void onInject(Product data, IViewInjector injector) {
                // getRateType must be non-null. Code D selects the daily wording and unit, and any
                // other value selects the monthly ones.
                injector.text(R.id.tv_name, data.getName())
                        .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getMaxQuota()))
                        .text(R.id.tv_slogan, data.getSlogan())
                        .text(R.id.tv_rate, (data.getRateType().equals("D") ? "参考日息：" : "参考月息：" ) + data.getRate() + "%");

                // A fixed term shows one number and a range shows both. For example, minTerm 3 and
                // maxTerm 12 with a non-D rate type give 3 - 12 followed by the month unit.
                if (data.getMaxTerm() == data.getMinTerm()) {
                    injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                } else {
                    injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                }

                ImageView logo = injector.findViewById(R.id.iv_logo);
                Glide.with(getContext()).load(data.getIcon()).into(logo);

                // Tapping the row and tapping the apply button both open the same product detail.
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
        }).attachTo(binding.recyclerView).updateData(hots);

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull asks for both the hot list and today's product.
                presenter.loadHot();
                presenter.loadToday();
            }
        });

        // Load-more is turned off, so only pull-down refresh is available.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Starts the first refresh without a user gesture, which runs the listener above.
        binding.smartRefresh.autoRefresh();
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);

        binding.btnApplyNow.setOnClickListener(view -> applyNow());
        binding.tvNew.setOnClickListener(view -> onNewProductClick());
        binding.ivMessage.setOnClickListener(view -> onMessageClick());
        binding.btnMore.setOnClickListener(view -> onMoreClick());
        binding.tvMore.setOnClickListener(view -> onMoreClick());
        binding.tvBlack.setOnClickListener(view -> onBlacklistClick());
        binding.tvRadio.setOnClickListener(view -> onRadioClick());
        binding.tvHistory.setOnClickListener(view -> onHistoryClick());
    }

    @Override
    public HomePresenter providePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void loadHotSuccess(final List<Product> list) {
        // The list is cleared first, so a null list empties the hot section instead of keeping
        // stale items.
        hots.clear();
        if (list != null) {
            hots.addAll(list);
        }
        slimAdapter.notifyDataSetChanged();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void loadHotFailed(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void loadTodaySuccess(Product product) {
        // Stored even when null, so applyNow stops using an earlier product. The labels still keep
        // their previous text.
        today = product;
        if (product != null) {
            binding.productName.setText(product.getName());
            binding.productSlogan.setText(product.getSlogan());
            // Shows the raw maximum quota, whereas the list rows format quotas with
            // NumberUtil.getChineseUnit.
            binding.productQuota.setText("" + product.getMaxQuota());
        }
    }

    @Override
    public void loadTodayFailed(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }


    public void applyNow() {
        if (today != null) {
            ProductDetailActivity.open(getContext(), today.getId(), today.isShowDetail());
        }
    }

    public void onNewProductClick() {
        ProductByFeatureActivity.show(getContext(), "NEWER");
    }

    public void onMessageClick() {
        startActivity(new Intent(getContext(), MessageActivity.class));
    }

    public void onMoreClick() {
        // Posts ChangeTabEvent with 1 on the default EventBus for subscribers to act on.
        EventBus.getDefault().post(new ChangeTabEvent(1));
    }

    public void onBlacklistClick() {
        // Opens a web page in BrowserActivity with a title. The two handlers below differ from
        // this one only in the title and the service parameter.
        String blacklist = "http://yoquery.h5.yocardinfo.com/#/channel?api_id=YOUR_API_ID&service=blacklist";
        BrowserActivity.start("黑名单检测", blacklist, getActivity());
    }

    public void onRadioClick() {
        String radio = "http://yoquery.h5.yocardinfo.com/#/channel?api_id=YOUR_API_ID&service=rejectionradar";
        BrowserActivity.start("拒贷雷达", radio, getActivity());
    }

    public void onHistoryClick() {
        String history = "http://yoquery.h5.yocardinfo.com/#/channel?api_id=YOUR_API_ID&service=overduelist";
        BrowserActivity.start("逾期记录", history, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
