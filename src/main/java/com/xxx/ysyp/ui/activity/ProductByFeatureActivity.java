/*
 * Lists the products for one tag carried in the launching Intent, with pull-to-refresh and paged
 * load-more. show builds that Intent, onCreate reads the tag once and every request from the
 * refresh and load-more listeners sends it. The presenter replies through loadSuccess or
 * loadFailed, which append rows, record the page count and close the indicators. pageIndex,
 * totalPages and products are the state these callbacks share: refresh resets it, load-more
 * advances it only while pages remain, and a failure steps pageIndex back.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.ActivityProductByFeatureBinding;
import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProductContract;
import com.xxx.ysyp.mvp.presenter.ProductPresenter;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class ProductByFeatureActivity extends BaseActivity<ProductContract.View, ProductContract.Presenter> implements ProductContract.View {

    private ActivityProductByFeatureBinding binding;
    private SlimAdapter slimAdapter;
    /**
     * Rows given to the adapter through updateData; afterwards only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<Product> products = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until the first successful load, so a load-more before then only closes the footer.
     */
    private int totalPages = 0;

    @Override
    public ProductPresenter providePresenter() {
        return new ProductPresenter(this);
    }

    /**
     * Launches this screen for tag; a launch without the "tag" extra makes getStringExtra return
     * null, and that null is what every request then sends.
     */
    public static void show(Context context, String tag) {
        Intent intent = new Intent(context, ProductByFeatureActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getIntent().getStringExtra("tag");
        binding = ActivityProductByFeatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows name, quota range, slogan and rate; a rate type of exactly "D" picks the
        // daily label, any other non-null value the monthly one.
        slimAdapter = SlimAdapter.create().register(R.layout.layout_home_hot, new SlimInjector<Product>() {
                    @Override
                    public void onInject(Product data, IViewInjector injector) {
                        injector.text(R.id.tv_name, data.getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getMaxQuota()))
                                .text(R.id.tv_slogan, data.getSlogan())
                                .text(R.id.tv_rate,(data.getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getRate() + "%");
                        // Equal terms print one number, otherwise a range: minTerm 6, maxTerm 6,
                        // type "M" gives "期限：6月"; minTerm 3, maxTerm 12, type "D" gives "期限：3 -
                        // 12天".
                        if (data.getMaxTerm() == data.getMinTerm()) {
                            injector.text(R.id.tv_term,"期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        } else {
                            injector.text(R.id.tv_term,"期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        }
                        ImageView ivLogo = injector.findViewById(R.id.iv_logo);
                        Glide.with(getContext()).load(data.getIcon()).into(ivLogo);

                        // The row and its apply button both open the detail screen with the
                        // product's id and show-detail flag.
                        injector.clicked(R.id.root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProductDetailActivity.open(ProductByFeatureActivity.this, data.getId(), data.isShowDetail());
                            }
                        });
                        injector.clicked(R.id.btn_apply, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProductDetailActivity.open(ProductByFeatureActivity.this, data.getId(), data.isShowDetail());
                            }
                        });
                    }
                }).attachTo(binding.recyclerView)
                .updateData(products);
        // The adapter is assigned above, before these listeners exist, so onRefresh can call
        // slimAdapter.notifyDataSetChanged.
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first makes loadSuccess append page 1 to an empty list instead of
                // duplicating rows already shown.
                products.clear();
                slimAdapter.notifyDataSetChanged();
                pageIndex = 1;
                presenter.loadProduct(tag, pageIndex, pageSize);
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only if it exists: with totalPages 3 and pageIndex 2 it
                // asks for page 3; at pageIndex 3, 4 <= 3 fails and the footer is just closed.
                if (pageIndex + 1 <= totalPages) {
                    pageIndex += 1;
                    presenter.loadProduct(tag, pageIndex, pageSize);
                } else {
                    binding.smartRefresh.finishLoadMore();
                }
            }
        });
        // Triggers the first load through onRefresh, so the list is filled without the user
        // pulling.
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public void loadSuccess(PageResult<Product> result) {
        // A null result or list leaves products and totalPages unchanged, yet both indicators
        // below are still closed.
        if (result != null && result.getList() != null) {
            products.addAll(result.getList());
            totalPages = result.getPages();
            slimAdapter.notifyDataSetChanged();
        }

        // One callback answers both refresh and load-more, so both are finished rather than
        // tracking which one ran.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void loadFailed(String message) {
        // A failed load-more is asked for again on the next pull.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // On a failed refresh pageIndex stays 1 and the list stays empty, since onRefresh cleared
        // it before asking.
        ToastUtil.showShortToast(message);
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    /**
     * Required by ProductContract.View; this screen shows no banner, so both banner callbacks are
     * empty.
     */
    @Override
    public void loadBannerADSuccess(BannerAD data) {

    }

    @Override
    public void loadBannerADFailed(String message) {

    }
}
