/*
 * Shows a pull-to-refresh screen that starts a refresh on entry and, after a fixed 1000 ms delay,
 * ends both the refresh and any load-more, with no presenter and no data loading of its own.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xxx.ysyp.databinding.ActivityMessageBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefresh.autoRefresh();//进入自动刷新
        //模拟网络请求加载数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both finish calls are made so that neither the header nor the footer stays in
                // its loading state.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        }, 1000);
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
