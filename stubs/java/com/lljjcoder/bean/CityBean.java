// Stand-in for the com.lljjcoder city picker, which no registry here serves: a city of the city
// list (stubs/resources/china_city_data.json).
package com.lljjcoder.bean;

public class CityBean {

    private String name;

    public String getName() {
        return name;
    }
}
