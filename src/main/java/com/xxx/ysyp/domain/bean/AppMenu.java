/*
 * Getter-only menu tile model: tag, display name, image and target url, all plain strings that
 * stay null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * A menu tile of the pre-home screen; tag tells which tile it is.
 */
public class AppMenu {
    private String tag;
    private String name;
    private String image;
    private String url;

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
