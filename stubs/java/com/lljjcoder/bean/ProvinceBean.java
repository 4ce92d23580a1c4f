// Stand-in for the com.lljjcoder city picker, which no registry here serves: a province of the
// city list (stubs/resources/china_city_data.json) with its cities.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
