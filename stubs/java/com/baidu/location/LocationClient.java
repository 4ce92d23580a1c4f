// Stand-in for the Baidu location SDK (com.baidu.location), an outside service: there is no
// device position here, so start() reports at once a location whose address is the city set by
// setLocation (none unless a test sets one).
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static String city;

    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /**
     * Sets the city that later lookups find; null for none (for tests).
     */
    public static void setLocation(String city) {
        LocationClient.city = city;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    /**
     * Listeners may unregister themselves while being told.
     */
    public void start() {
        BDLocation location = new BDLocation(city);
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    /**
     * Nothing to stop here, since start() reports once and schedules nothing; the SDK's stop()
     * ends its location updates.
     */
    public void stop() {
    }
}
