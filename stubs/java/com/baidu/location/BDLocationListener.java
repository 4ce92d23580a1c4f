// Stand-in for the Baidu location SDK (com.baidu.location), an outside service: told of each
// location found.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
