/*
 * Shows the user's saved products in a paged list with pull-to-refresh, load-more and
 * swipe-to-delete rows, and each row opens product detail. A refresh empties the list and asks the
 * presenter for page 1. A load-more raises pageIndex before it asks for the next page. The success
 * and failure callbacks stop the refresh indicators and then either append rows or step pageIndex
 * back. A delete goes through a confirm dialog and the presenter, and the row leaves the shared
 * list only when removeSuccess reports its id. A CollectionChangedEvent starts a fresh refresh.
 */
package com.xxx.ysyp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.CollectionChangedEvent;
import com.xxx.ysyp.databinding.ActivityCollectionBinding;
import com.xxx.ysyp.domain.bean.Collection;
import com.xxx.ysyp.mvp.contract.CollectionContract;
import com.xxx.ysyp.mvp.presenter.CollectionPresenter;
import com.xxx.ysyp.ui.widget.SwipeItemLayout;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.Subscribe;

public class CollectionActivity extends BaseActivity<CollectionContract.View, CollectionContract.Presenter> implements CollectionContract.View {

    private ActivityCollectionBinding binding;

    private SlimAdapter slimAdapter;

    /**
     * The list given to the adapter through updateData; code here changes it in place and then
     * calls notifyDataSetChanged so the rows follow.
     */
    private List<Collection> collections = new ArrayList<>();

    /**
     * Stays 0 until the first successful load. Until then a load-more request fetches nothing and
     * just stops the footer, because 2 <= 0 is false.
     */
    private int totalPages = 0;
    /**
     * Page number of the latest request, starting at 1; load-more raises it before the request, so
     * a failed request has to lower it again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Binds each Collection to the row layout: name, quota range, slogan, rate, term, logo,
        // and three click targets.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.layout_collection_item, new SlimInjector<Collection>() {
                    @Override
                    public void onInject(Collection data, IViewInjector injector) {
                        // Rate type "D" picks the daily-rate label; any other value gets the
                        // monthly label.
                        injector.text(R.id.tv_name, data.getProduct().getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getProduct().getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getProduct().getMaxQuota()))
                                .text(R.id.tv_slogan, data.getProduct().getSlogan())
                                .text(R.id.tv_rate, (data.getProduct().getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getProduct().getRate() + "%");

                        // Equal terms print one number. For example, min 3 and max 12 with a
                        // non-"D" type give "期限：3 - 12月", while min = max = 7 with "D" gives
                        // "期限：7天".
                        if (data.getProduct().getMaxTerm() == data.getProduct().getMinTerm()) {
                            injector.text(R.id.tv_term, "期限：" + data.getProduct().getMinTerm() + (!data.getProduct().getRateType().equals("D") ? "月" : "天"));
                        } else {
                            injector.text(R.id.tv_term, "期限：" + data.getProduct().getMinTerm() + " - " + data.getProduct().getMaxTerm() + (!data.getProduct().getRateType().equals("D") ? "月" : "天"));
                        }

                        ImageView imageView = injector.findViewById(R.id.iv_logo);

                        // Rows are recycled, so the icon is loaded again on every bind rather than
                        // once per row view.
                        Glide.with(getContext())
                                .load(data.getProduct().getIcon())
                                .into(imageView);

                        // The row body and the apply button below open the same product detail
                        // screen.
                        injector.clicked(R.id.main, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductDetailActivity.open(CollectionActivity.this,
                                        data.getProduct().getId(), data.getProduct().isShowDetail());
                            }
                        });

                        injector.clicked(R.id.btn_apply, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductDetailActivity.open(CollectionActivity.this,
                                        data.getProduct().getId(), data.getProduct().isShowDetail());
                            }
                        });

                        // Deleting asks for confirmation first, and the row stays in the list
                        // until removeSuccess reports its id.
                        injector.clicked(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AlertDialog.Builder(CollectionActivity.this)
                                        .setMessage("确定删除吗?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // This loading dialog is closed again in
                                                // removeSuccess, removeFailed or tokenInvalid.
                                                showLoadingDialog();
                                                presenter.removeCollection(data.getId());
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .create().show();
                            }
                        });
                    }
                })
                .attachTo(binding.recyclerView)
                .updateData(collections);

        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // A refresh always restarts from page 1 with an empty list, so the success callback only
        // ever has to append.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                collections.clear();
                slimAdapter.notifyDataSetChanged();
                pageIndex = 1;
                presenter.loadCollection(pageIndex, pageSize);
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 3, pageIndex 2 loads page 3; at pageIndex 3 the check 4 <= 3
                // fails and only the footer is stopped, with no request.
                if (pageIndex + 1 <= totalPages) {
                    pageIndex++;
                    presenter.loadCollection(pageIndex, pageSize);
                } else {
                    binding.smartRefresh.finishLoadMore();
                }
            }
        });
        // Starts the first load by running the refresh listener above.
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public CollectionContract.Presenter providePresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    public void loadCollectionSuccess(List<Collection> collections, int totalPages) {
        // Stores the server's page count for the next load-more check. Both indicators are
        // finished because the same callback serves both refresh and load-more.
        this.totalPages = totalPages;
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        this.collections.addAll(collections);
        this.slimAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadCollectionFailed(String errorMsg) {
        // A failed load-more is asked for again on the next pull.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // A failure on page 1 leaves pageIndex at 1, so the next refresh asks for the same page.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        ToastUtil.showShortToast(errorMsg);
        this.slimAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeSuccess(long collectionId) {
        dismissLoadingDialog();
        ToastUtil.showShortToast("删除成功");
        // The loop scans the whole list without stopping, so if an id appears twice the last match
        // is removed. An id that is not found leaves the list unchanged, but the adapter is still
        // notified.
        int index = -1;
        for (int i = 0; i < collections.size(); i++) {
            if (collections.get(i).getId() == collectionId) {
                index = i;
            }
        }
        if (index != -1) {
            // The int index selects remove(int), which drops the row at that position rather than
            // searching for an equal object.
            collections.remove(index);
        }
        slimAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeFailed(String errorMsg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(errorMsg);
    }

    @Override
    public void tokenInvalid() {
        // Closes a loading dialog that may still be up from a pending delete, then sends the user
        // to login and closes this screen.
        dismissLoadingDialog();
        ToastUtil.showShortToast("登录失效");
        LoginActivity.show(this, true, false);
        finish();
    }

    /**
     * Reloads from page 1 through the same refresh listener each time a CollectionChangedEvent is
     * delivered.
     */
    @Subscribe
    public void onCollectionChangedEvent(CollectionChangedEvent collectionChangedEvent) {
        binding.smartRefresh.autoRefresh();
    }
}
