// Stand-in for the com.lljjcoder city picker, which no registry here serves: the picker's
// settings. PRO_CITY (province, then city) is the only show type, so nothing needs storing.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    public enum ShowType {
        PRO_CITY
    }

    public void setShowType(ShowType showType) {
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
