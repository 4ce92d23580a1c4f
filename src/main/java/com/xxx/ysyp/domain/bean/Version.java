package com.xxx.ysyp.domain.bean;

/**
 * A newer app version: desc (HTML), whether the update is forced, and the url of the APK.
 */
public class Version {
    private String desc;
    private boolean forceUpdate;
    private String url;

    public String getDesc() {
        return desc;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }
}
