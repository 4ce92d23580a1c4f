/*
 * Shows a paged product list filtered by the selected tab, with a banner ad that slides away on
 * load-more and slides back on refresh. `fetchData` builds three tabs whose positions map to a
 * `tag`, wires refresh and load-more on the `SmartRefreshLayout`, binds the adapter to `products`,
 * then starts a refresh and requests the banner. A refresh clears the list and asks for page 1. A
 * load-more asks for the next page only while `pageIndex` stays within `totalPages`. `loadSuccess`
 * appends a page and updates `totalPages`, and `loadFailed` steps `pageIndex` back. The stored
 * `bannerAD` gates both the animations and the banner click handling.
 */
package com.xxx.ysyp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.FragmentProductBinding;
import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProductContract;
import com.xxx.ysyp.mvp.presenter.ProductPresenter;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class ProductFragment extends LazyLoadingFragment<ProductContract.View, ProductContract.Presenter> implements ProductContract.View {

    /**
     * Set in `onCreateView`; all view work happens in `fetchData` and the callbacks, which run
     * after it.
     */
    private FragmentProductBinding binding;
    private SlimAdapter slimAdapter;
    /**
     * The adapter's backing list: a refresh empties it, and each successful page is appended to
     * it.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * pageIndex is 1-based. totalPages is 0 until the first successful load, so load-more requests
     * nothing before that.
     */
    private int pageIndex = 1;
    /**
     * Every request asks for 20 items per page.
     */
    private final int pageSize = 20;
    private int totalPages = 0;
    /**
     * Sent with every product request; it starts as "ALL" to match tab 0 and is changed only by
     * tab selection.
     */
    private String tag = "ALL";
    /**
     * Null until the banner loads; while it is null the banner stays hidden, neither animation
     * runs and clicks are ignored.
     */
    private BannerAD bannerAD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchData() {
        // The order of these three tabs must match the positions 0 to 2 in the switch below.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部产品"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("小额速借"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("大额分期"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position outside 0 to 2 would keep the previous tag.
                switch (tab.getPosition()) {
                    case 0:
                        tag = "ALL";
                        break;
                    case 1:
                        tag = "QUOTA_SMALL";
                        break;
                    case 2:
                        tag = "QUOTA_BIG";
                        break;
                }
                // Changing tabs refreshes, which clears the list and resets paging before
                // requesting the new tag.
                binding.smartRefresh.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Slides the banner down from one own-height above into place, and only when it
                // was hidden; `fillAfter` keeps the final position.
                if (bannerAD != null && binding.ivBanner.getVisibility() != View.VISIBLE) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    translateAnimation.setDuration(500);
                    translateAnimation.setFillAfter(true);
                    binding.ivBanner.startAnimation(translateAnimation);
                    binding.ivBanner.setVisibility(View.VISIBLE);
                }
                // The list is emptied and the adapter told before the request, so rows from the
                // previous tag or pages are not shown while page 1 loads.
                products.clear();
                slimAdapter.notifyDataSetChanged();
                pageIndex = 1;
                presenter.loadProduct(tag, pageIndex, pageSize);
            }
        });

        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (bannerAD != null && binding.ivBanner.getVisibility() == View.VISIBLE) {
                    // Slides the banner upward by twice its own height as it is hidden, only when
                    // a banner exists and is showing.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
                    translateAnimation.setDuration(500);
                    translateAnimation.setFillAfter(true);
                    binding.ivBanner.startAnimation(translateAnimation);
                    binding.ivBanner.setVisibility(View.GONE);
                }

                // For example, with pageIndex 2 and totalPages 2 no request is made and the footer
                // is closed at once.
                if ((pageIndex + 1) <= totalPages) {
                    pageIndex++;
                    presenter.loadProduct(tag, pageIndex, pageSize);
                } else {
                    binding.smartRefresh.finishLoadMore();
                }
            }
        });
        slimAdapter = SlimAdapter.create()
                .register(R.layout.layout_home_hot, new SlimInjector<Product>() {
                    @Override
                    public void onInject(Product data, IViewInjector injector) {
                        // Same row formatting as the hot list: a rate type of "D" gives daily
                        // labels and days, anything else gives monthly labels and months, and a
                        // single term is shown when the minimum equals the maximum.
                        injector.text(R.id.tv_name, data.getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " +
                                        NumberUtil.getChineseUnit(data.getMaxQuota()))
                                .text(R.id.tv_slogan, data.getSlogan())
                                .text(R.id.tv_rate, (data.getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getRate() + "%");
                        if (data.getMaxTerm() == data.getMinTerm()) {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        } else {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        }
                        ImageView logo = injector.findViewById(R.id.iv_logo);
                        Glide.with(getContext()).load(data.getIcon()).into(logo);

                        // Both the row and its apply button open the product's detail screen.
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
                .attachTo(binding.recyclerView).updateData(products);
        binding.ivBanner.setOnClickListener(view -> onBannerClick());
        // This triggers the refresh listener, which requests page 1 for "ALL".
        binding.smartRefresh.autoRefresh();
        // The banner is fetched once per `fetchData`, independently of the product pages.
        presenter.loadBannerAD("ad_product");
    }

    @Override
    public ProductPresenter providePresenter() {
        return new ProductPresenter(this);
    }

    @Override
    public void loadSuccess(PageResult<Product> productPageResult) {
        // The same callback serves both refresh and load-more, so both finish calls are made. A
        // null result leaves the list and totalPages unchanged.
        if (productPageResult != null && productPageResult.getList() != null) {
            products.addAll(productPageResult.getList());
            // For example, a first page reporting 3 pages lets load-more request pages 2 and 3,
            // and no further.
            totalPages = productPageResult.getPages();
            slimAdapter.notifyDataSetChanged();
        }
        // On failure of a first-page refresh `pageIndex` is already 1 and stays there, and the
        // list remains the empty one the refresh cleared.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void loadFailed(String msg) {
        // A failed load-more is asked for again on the next pull.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtil.showShortToast(msg);
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void loadBannerADSuccess(BannerAD bannerAD) {
        // Stored even when null, which then disables the animations and click handling.
        this.bannerAD = bannerAD;
        if (bannerAD != null) {
            // Shown whenever a banner arrives, even if a load-more had hidden it before the reply
            // came.
            binding.ivBanner.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(bannerAD.getImage()).into(binding.ivBanner);
        } else {
            binding.ivBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadBannerADFailed(String msg) {
        // Only the view is hidden; `bannerAD` keeps whatever it last held.
        binding.ivBanner.setVisibility(View.GONE);
    }

    public void onBannerClick() {
        // Null or empty URLs are ignored; the two checks are independent, so a URL matching
        // neither does nothing, and an empty string is passed when `desc` is null.
        if (bannerAD != null && !TextUtils.isEmpty(bannerAD.getUrl())) {
            if (ProtocolUtil.isProduct(bannerAD.getUrl())) {
                ProtocolUtil.openProduct(getActivity(), ProtocolUtil.getProductId(bannerAD.getUrl()));
            }
            if (ProtocolUtil.isWeb(bannerAD.getUrl())) {
                ProtocolUtil.openWeb(getActivity(), bannerAD.getDesc() == null ? "" : bannerAD.getDesc(), bannerAD.getUrl());
            }
        }
    }
}
