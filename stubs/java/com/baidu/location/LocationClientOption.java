// Stand-in for the Baidu location SDK (com.baidu.location), an outside service: the options of a
// location request; both have no effect here: there is one way to find the address.
package com.baidu.location;

public class LocationClientOption {

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }
}
