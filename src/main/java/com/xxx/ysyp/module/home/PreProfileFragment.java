/*
 * Shows the profile tab: a masked phone number, a membership line and a menu list whose entries
 * depend on login and VIP state read from UserManager. fetchData, called from onViewCreated,
 * builds the list adapter over the shared menus list and wires clicks. refreshUserStatus then
 * fills the header and rebuilds menus in place before notifying the adapter. The same refresh runs
 * again when sign-out, user, bank-card or VIP change events arrive on the EventBus, for which the
 * fragment is registered from onCreate until onDestroy. Menu clicks are routed by the text shown
 * in each row, so the labels and status strings written during refresh also decide navigation.
 */
package com.xxx.ysyp.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.ApplyVIPEvent;
import com.xxx.ysyp.bean.BankCardChangedEvent;
import com.xxx.ysyp.bean.PreProfileMenuItem;
import com.xxx.ysyp.bean.SignOutEvent;
import com.xxx.ysyp.bean.UserInfoChangedEvent;
import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.databinding.FragmentPreProfileBinding;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.ui.activity.AuthBankCardActivity;
import com.xxx.ysyp.ui.activity.AuthIDCardActivity;
import com.xxx.ysyp.ui.activity.CooperationActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.MyBankCardActivity;
import com.xxx.ysyp.ui.activity.MyInfoActivity;
import com.xxx.ysyp.ui.activity.MyLoanActivity;
import com.xxx.ysyp.ui.activity.MyPaymentActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreProfileFragment extends LoadingFragment {

    private FragmentPreProfileBinding binding;
    /**
     * Handed to the adapter once in fetchData. refreshUserStatus clears and refills this same
     * instance and then calls notifyDataSetChanged rather than passing a new list.
     */
    private List<PreProfileMenuItem> menus = new ArrayList<>();
    /**
     * Stays null until fetchData runs, which is why refreshUserStatus checks it before notifying.
     */
    private SlimAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a threadMode these three handlers use EventBus's default of running on the posting
     * thread, unlike onVipInfoChangedEvent, which asks for the main thread.
     */
    @Subscribe
    public void onEvent(SignOutEvent event) {
        refreshUserStatus();
    }

    @Subscribe
    public void onEvent(UserInfoChangedEvent event) {
        refreshUserStatus();
    }

    @Subscribe
    public void onEvent(BankCardChangedEvent event) {
        refreshUserStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreProfileBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, so a recreated view gets a fresh adapter and fresh
        // header listeners.
        fetchData();
    }

    public void fetchData() {
        //菜单列表
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMenu.setNestedScrollingEnabled(false);
        // Each row binds icon, name and value from its PreProfileMenuItem. The click listener then
        // reads the row's displayed name and value back from the views, not from the item.
        adapter = SlimAdapter.create().register(R.layout.layout_pre_profile_menu_item, new SlimInjector<PreProfileMenuItem>() {
            @Override
            public void onInject(PreProfileMenuItem data, IViewInjector injector) {
                ((ImageView) injector.findViewById(R.id.iv_icon)).setImageResource(data.getIcon());
                injector.text(R.id.tv_name, data.getName());

                // An empty value empties tv_value, so a reused row view keeps no earlier text; the
                // click handler below reads that text.
                injector.text(R.id.tv_value, data.getValue());

                injector.clicked(R.id.root_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = ((TextView) injector.findViewById(R.id.tv_name)).getText().toString();
                        String value = ((TextView) injector.findViewById(R.id.tv_value)).getText().toString();
                        // Labels are compared to the exact strings used in refreshUserStatus, so
                        // renaming a menu entry there without changing it here leaves that row
                        // with no action.
                        if(name.equals("认证中心")){
                            if (UserManager.hasLogin()) {
                                // The value text comes from getUserStatus, so only "已认证" (both
                                // real name and ID number set) opens MyInfoActivity; any other
                                // status starts ID-card authentication.
                                if(value.equals("已认证")){
                                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                                }else{
                                    AuthIDCardActivity.show(getActivity(), true);
                                }
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }
                        }else if(name.equals("我的银行卡")){
                            if (UserManager.hasLogin()) {
                                // Unlike the identity row, this check ignores the displayed status
                                // and only asks whether any bank-card record is stored, even one
                                // that getUserBankStatus would report as "未绑定".
                                if(UserManager.getUserBankCardInfo() != null){
                                    startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                                }else{
                                    AuthBankCardActivity.show(getActivity(), true);
                                }
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }
                        }else if(name.equals("我的借款")){
                            if (UserManager.hasLogin()) {
                                startActivity(new Intent(getActivity(), MyLoanActivity.class));
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }

                        }else if(name.equals("我的还款")){
                            if (UserManager.hasLogin()) {
                                startActivity(new Intent(getActivity(), MyPaymentActivity.class));
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }

                        }else if(name.equals("意见反馈")){
                            if (UserManager.hasLogin()) {
                                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }

                        } else if(name.equals("客服服务")){
                            if (UserManager.hasLogin()){
                                startActivity(new Intent(getActivity(), CooperationActivity.class));
                            } else{
                                LoginActivity.show(getActivity(), true, false);
                            }
                        }else if(name.equals("设置")){
                            if (UserManager.hasLogin()) {
                                startActivity(new Intent(getActivity(), SettingActivity.class));
                            } else {
                                LoginActivity.show(getActivity(), true, false);
                            }
                        }
                    }
                });
            }
        })
                .attachTo(binding.rvMenu).updateData(menus);

        binding.tvMobile.setOnClickListener((view) -> onMobileClick());
        binding.tvTips.setOnClickListener((view) -> onTipsClick());
        refreshUserStatus();
    }

    private void refreshUserStatus() {
        if (UserManager.hasLogin()) {
            if (UserManager.getUser() != null && UserManager.getUser().getMobile() != null) {
                final String phone = UserManager.getUser().getMobile();
                // Keeps the first three characters and everything from index 7 on, e.g.
                // 12345678901 becomes 123****8901. It needs at least 7 characters, since substring
                // throws on a shorter number.
                String maskedPhone = phone.substring(0, 3).concat("****").concat(phone.substring(7));
                binding.tvMobile.setText(maskedPhone);
            } else {
                binding.tvMobile.setText("-");
            }

            if (UserManager.getUserVIPInfo() != null) {
                binding.tvTips.setText("VIP特权会员");
            } else {
                binding.tvTips.setText("升级VIP会员享受更多权益");
            }

            // When logged in, the list has the identity, feedback, customer service and settings
            // rows; both VIP branches add the same four.
            menus.clear();
            if (UserManager.getUserVIPInfo() != null) {
                //VIP 用户
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon1, "认证中心", getUserStatus()));
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon5, "意见反馈", ""));
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon6, "客服服务", ""));
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon7, "设置", ""));

            } else {
                //非 VIP 用户
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon1, "认证中心", getUserStatus()));

                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon5, "意见反馈", ""));
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon6, "客服服务", ""));
                menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon7, "设置", ""));
            }
        } else {
            // Logged out, the list also gets the bank-card row, and both status values read "未登录".
            // Any row click then opens login, since each click branch checks hasLogin first.
            binding.tvMobile.setText("登录");
            binding.tvTips.setText("登录获取更多服务");
            menus.clear();
            menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon1, "认证中心", getUserStatus()));
            menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon2, "我的银行卡", getUserBankStatus()));

            menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon5, "意见反馈", ""));
            menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon6, "客服服务", ""));
            menus.add(new PreProfileMenuItem(R.mipmap.my_prepose_icon7, "设置", ""));
        }
        // adapter is only created in fetchData, so calls made before that skip the notify.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //手机号点击事件
    public void onMobileClick() {
        // Logged-in users get no action here; the tap only acts as a login shortcut.
        if (!UserManager.hasLogin()) {
            LoginActivity.show(getActivity(), true, false);
            return;
        }
    }

    public void onTipsClick() {
        if (!UserManager.hasLogin()) {
            LoginActivity.show(getActivity(), true, false);
            return;
        }
        // Only logged-in users without VIP data post ApplyVIPEvent; for VIP users the tap does
        // nothing.
        if (UserManager.getUserVIPInfo() == null) {

            //申请VIP
            EventBus.getDefault().post(new ApplyVIPEvent());
        }
    }

    /**
     * Returns "未登录" without a session, "已认证" only when both real name and ID-card number are
     * non-blank after trimming, and "未认证" otherwise, including when no user is stored.
     */
    private String getUserStatus() {
        if (!UserManager.hasLogin()) {
            return "未登录";
        }
        User user = UserManager.getUser();
        if (user == null) {
            return "未认证";
        }
        if (user.getRealName() != null
                && user.getRealName().trim().length() != 0
                && user.getIdCardNO() != null
                && user.getIdCardNO().trim().length() != 0
        ) {
            return "已认证";
        }
        return "未认证";
    }

    /**
     * Reports "已绑定" only when card number, bank name, cardholder name and card mobile are all
     * non-blank after trimming. A stored card missing any of them still reads "未绑定".
     */
    private String getUserBankStatus() {
        if (!UserManager.hasLogin()) {
            return "未登录";
        }
        UserBankCard bankCard = UserManager.getUserBankCardInfo();
        if (bankCard == null) {
            return "未绑定";
        }
        if (bankCard.getCardNO() != null
                && bankCard.getCardNO().trim().length() != 0
                && bankCard.getCardBankName() != null
                && bankCard.getCardBankName().trim().length() != 0
                && bankCard.getCardRealName() != null
                && bankCard.getCardRealName().trim().length() != 0
                && bankCard.getCardMobile() != null
                && bankCard.getCardMobile().trim().length() != 0
        ) {
            return "已绑定";
        }
        return "未绑定";
    }


    /**
     * Delivered on the main thread, so the view updates in refreshUserStatus run on the thread
     * Android requires for them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoChangedEvent(final VIPInfoChangedEvent event) {
        //如果 VIP 信息更新了，则立即刷新用户状态
        refreshUserStatus();
    }
}
