package com.xxx.ysyp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.AuthCheckRiskItem;
import com.xxx.ysyp.databinding.ActivityAuthCheckRiskBinding;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.util.ActivityStackManager;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.RandomUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs a staged check screen. The Next button appears only after every row has reported that it is
 * done.
 */
public class AuthCheckRiskActivity extends BaseActivity {

    private ActivityAuthCheckRiskBinding binding;
    private List<AuthCheckRiskItem> items = new ArrayList<>();
    /**
     * Counts StateChanged events and is compared with items.size() to detect when all rows are
     * done.
     */
    private int finishedCounter = 0;
    /** Rows that have shown their status; a row bound again counts once. */
    private final Set<AuthCheckRiskItem> finishedItems = new HashSet<>();
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthCheckRiskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        items.add(new AuthCheckRiskItem(R.mipmap.check_icon1, "身份认证"));
        items.add(new AuthCheckRiskItem(R.mipmap.check_icon2, "手机认证"));
        items.add(new AuthCheckRiskItem(R.mipmap.check_icon3, "银行卡认证"));
        items.add(new AuthCheckRiskItem(R.mipmap.check_icon4, "失信及逾期检测"));
        items.add(new AuthCheckRiskItem(R.mipmap.check_icon5, "黑名单检测"));

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        SlimAdapter.create()
                .register(R.layout.layout_auth_check_risk_item, new SlimInjector<AuthCheckRiskItem>() {
                    @Override
                    public void onInject(AuthCheckRiskItem data, IViewInjector injector) {
                        injector
                                .image(R.id.iv_icon, data.getIcon())
                                .text(R.id.tv_name, data.getName());
                        // 随机延迟后显示该项检测结果
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                injector.visibility(R.id.tv_status, View.VISIBLE);
                                injector.visibility(R.id.pb_progress, View.GONE);
                                if (finishedItems.add(data)) {
                                    EventBus.getDefault().post(new StateChanged());
                                }

                            }
                        }, RandomUtil.getRandomNumber(1, 5) * 1000);
                    }
                })
                .attachTo(binding.rvList)
                .updateData(items);

        binding.ivClose.setOnClickListener(v -> onBackClick());
        binding.btnNext.setOnClickListener(v -> onNextClick());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onBackClick() {
        finish();
    }

    public void onNextClick() {
        ActivityStackManager.getInstance().popAll();
        if (AppConfigManager.isFront()) {
            startActivity(new Intent(this, PreMainActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }

    /**
     * MAIN delivery keeps counter updates on the UI thread, so the increment and the view changes
     * need no locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateChanged changed) {
        finishedCounter++;
        // Each row posts once, so the count reaches the total when every row has shown its
        // status.
        if (finishedCounter == items.size()) {
            // 检测完毕
            binding.tvState.setText("检测完成！");
            binding.btnNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marker event with no fields. It is private, so only this class posts it.
     */
    private static class StateChanged {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event ) {
        // Both the down and the up event of the back key are consumed, so system back never closes
        // this screen and the close icon is the only way out.
        switch ( event.getKeyCode() ) {
            case KeyEvent.KEYCODE_BACK:
                //点击拦截
                return true;
        }
        return super.dispatchKeyEvent( event );
    }


}
