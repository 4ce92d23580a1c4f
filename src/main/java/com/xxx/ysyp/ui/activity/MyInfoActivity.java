/*
 * Lists the signed-in user's name and a masked ID number in a RecyclerView through SlimAdapter,
 * and closes with a toast when UserManager returns no user.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.ActivityMyInfoBinding;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MyInfoActivity extends BaseActivity {

    private ActivityMyInfoBinding binding;

    private List<Model> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        User user = UserManager.getUser();
        if (user == null) {
            ToastUtil.showShortToast("加载用户信息失败");
            finish();
            return;
        }
        datas.add(new Model("姓名", user.getRealName()));
        String idCard = user.getIdCardNO();
        // Keeps the first 6 characters and everything from index 14 on, and puts 8 asterisks in
        // between: an 18-character value AAAAAABBBBBBBBCCCC becomes AAAAAA********CCCC. The value
        // must be at least 14 characters long; a shorter or null value throws here.
        String first = idCard.substring(0, 6);
        String mid = "********";
        String last = idCard.substring(14);
        idCard = first.concat(mid).concat(last);
        datas.add(new Model("身份证号", idCard));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        SlimAdapter.create().register(R.layout.layout_my_info_item, new SlimInjector<Model>() {
            @Override
            public void onInject(Model data, IViewInjector injector) {
                injector.text(R.id.tv_name, data.name).text(R.id.tv_value, data.value);
            }
        }).attachTo(binding.rvList).updateData(datas);
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }

    /**
     * Name and value pair for one row; the injector writes name to tv_name and value to tv_value.
     */
    private static class Model {
        String name;
        String value;

        Model(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
