// Stand-in for the Baidu location SDK (com.baidu.location), an outside service: the options of a
// location request.
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * Has no effect here: there is one way to find the address.
     */
    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }
}
