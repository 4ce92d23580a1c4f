// Stand-in for the com.lljjcoder city picker, which no registry here serves: a dialog listing the
// provinces, then one listing the chosen province's cities. The list is
// china_city_data.json from the class path (stubs/resources).
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.IntConsumer;

public class JDCityPicker {

    private Context context;
    private ProvinceBean[] provinces;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        provinces = new Gson().fromJson(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("china_city_data.json"),
                StandardCharsets.UTF_8), ProvinceBean[].class);
    }

    /**
     * The config is ignored and the stub always shows province, then city; the library applies its
     * show type and styling here.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] names = new String[provinces.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces[i].getName();
        }
        show("选择省份", names, which -> showCities(provinces[which]));
    }

    private void showCities(ProvinceBean province) {
        List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        show("选择城市", names, which -> listener.onSelected(province, cities.get(which), null));
    }

    private void show(String title, String[] names, IntConsumer chosen) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> chosen.accept(which))
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
