/*
 * Pages UserApply records from the presenter into one list, which a swipe-to-delete RecyclerView
 * displays. A refresh empties the list and requests page 1. A load-more raises pageIndex before it
 * requests the next page, and loadHistorySuccess appends the rows and stores the page count that
 * gates further load-more calls. Deleting asks for confirmation and calls the presenter under a
 * loading dialog. On success it removes the row by id and posts a UserApplyChangedEvent on the
 * default EventBus.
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
import com.xxx.ysyp.bean.UserApplyChangedEvent;
import com.xxx.ysyp.databinding.ActivityHistoryBinding;
import com.xxx.ysyp.domain.bean.UserApply;
import com.xxx.ysyp.mvp.contract.HistoryContract;
import com.xxx.ysyp.mvp.presenter.HistoryPresenter;
import com.xxx.ysyp.ui.widget.SwipeItemLayout;
import com.xxx.ysyp.util.DateUtil;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the user's past applications page by page, with pull-to-refresh, load-more and
 * swipe-to-delete rows. Rows open product detail; their apply button is not wired.
 */
public class HistoryActivity extends BaseActivity<HistoryContract.View, HistoryContract.Presenter> implements HistoryContract.View {

    private ActivityHistoryBinding binding;

    private SlimAdapter slimAdapter;

    private List<UserApply> userApplies = new ArrayList<>();

    /**
     * Stays 0 until the first successful load, so a load-more before then ends in the footer's
     * no-more-data state without a request.
     */
    private int totalPages = 0;
    /**
     * Page of the latest request, starting at 1; load-more raises it before requesting, and a
     * failure lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        slimAdapter = SlimAdapter.create()
                .register(R.layout.layout_history_item, new SlimInjector<UserApply>() {
                    @Override
                    public void onInject(UserApply data, IViewInjector injector) {
                        // getTime() is divided by 1000 before DateUtil formats it; for example,
                        // 1,500,999 becomes 1500, because long division drops the remainder.
                        injector.text(R.id.tv_name, data.getProduct().getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getProduct().getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getProduct().getMaxQuota()))
                                .text(R.id.tv_slogan, data.getProduct().getSlogan())
                                .text(R.id.tv_rate, (data.getProduct().getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getProduct().getRate() + "%")
                                .text(R.id.tv_apply_date, DateUtil.getStandardTime(data.getTime() / 1000L));

                        // Rate type "D" shows days; any other type shows months. For example, min
                        // 6 and max 6 with type "M" give "期限：6月".
                        if (data.getProduct().getMaxTerm() == data.getProduct().getMinTerm()) {
                            injector.text(R.id.tv_term, "期限：" + data.getProduct().getMinTerm() + (!data.getProduct().getRateType().equals("D") ? "月" : "天"));
                        } else {
                            injector.text(R.id.tv_term, "期限：" + data.getProduct().getMinTerm() + " - " + data.getProduct().getMaxTerm() + (!data.getProduct().getRateType().equals("D") ? "月" : "天"));
                        }

                        ImageView imageView = injector.findViewById(R.id.iv_logo);
                        // The icon is reloaded on every bind because row views are recycled.
                        Glide.with(getContext()).load(data.getProduct().getIcon()).into(imageView);

                        injector.clicked(R.id.main, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductDetailActivity.open(HistoryActivity.this,
                                        data.getProduct().getId(), data.getProduct().isShowDetail());
                            }
                        });

                        // The row leaves the list only after deleteHistorySuccess reports its id,
                        // not when the user confirms.
                        injector.clicked(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AlertDialog.Builder(HistoryActivity.this)
                                        .setMessage("确定删除吗?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // This dialog is closed in deleteHistorySuccess or
                                                // deleteHistoryFailed.
                                                showLoadingDialog();
                                                presenter.deleteHistory(data.getId());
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
                .updateData(userApplies);

        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the page-1 request lets the success callback always append.
                userApplies.clear();
                slimAdapter.notifyDataSetChanged();
                pageIndex = 1;
                presenter.loadHistory(pageIndex, pageSize);
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Past the last page, the footer is put into its no-more-data state rather than
                // just stopped. For example, with totalPages 2 at pageIndex 2 the check 3 <= 2
                // fails.
                if (pageIndex + 1 <= totalPages) {
                    pageIndex++;
                    presenter.loadHistory(pageIndex, pageSize);
                } else {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public void loadHistorySuccess(List<UserApply> userApplies, int totalPages) {
        // Keeps the latest page count from the server for the next load-more check; both
        // indicators are finished because this callback serves refresh and load-more alike.
        this.totalPages = totalPages;
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        // Refresh empties the list first, so a load-more adds the next page after the rows shown.
        if (userApplies != null) {
            // A null page is skipped, so the indicators stop and the list stays as it was.
            this.userApplies.addAll(userApplies);
        }
        slimAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadHistoryFailed(String errorMsg) {
        // A failed load-more is asked for again on the next pull.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtil.showShortToast(errorMsg);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void tokenInvalid() {
        // Sends the user to login and closes this screen.
        LoginActivity.show(this, true, false);
        finish();
    }

    @Override
    public HistoryContract.Presenter providePresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void deleteHistorySuccess(long userApplyId) {
        dismissLoadingDialog();
        // Stops at the first row with a matching id; an id that is not found leaves the list as it
        // is, though the adapter is still notified.
        int index = -1;
        for (int i = 0; i < userApplies.size(); i++) {
            if (userApplies.get(i).getId() == userApplyId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // The int index selects remove(int), which drops the row at that position.
            userApplies.remove(index);
        }
        slimAdapter.notifyDataSetChanged();
        // Posted after the local list has changed, so any subscriber to UserApplyChangedEvent can
        // reload its own data.
        EventBus.getDefault().post(new UserApplyChangedEvent());
    }

    @Override
    public void deleteHistoryFailed(String errorMsg) {
        // On failure the row stays in the list and the server's message is shown.
        dismissLoadingDialog();
        ToastUtil.showShortToast(errorMsg);
    }
}
