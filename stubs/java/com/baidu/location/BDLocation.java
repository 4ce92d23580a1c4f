// Stand-in for the Baidu location SDK (com.baidu.location), an outside service: a location,
// which here is only the city of its address, if any.
package com.baidu.location;

public class BDLocation {

    private final String city;

    BDLocation(String city) {
        this.city = city;
    }

    public boolean hasAddr() {
        return city != null;
    }

    public String getCity() {
        return city;
    }
}
