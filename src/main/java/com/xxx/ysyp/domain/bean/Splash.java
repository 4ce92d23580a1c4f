/*
 * Getter-only splash model with image, url and desc strings, unchecked here, so any may be null.
 */
package com.xxx.ysyp.domain.bean;

/**
 * The splash ad: image URL, target url and desc (used as the web page title).
 */
public class Splash {
    private String image;
    private String url;
    private String desc;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
