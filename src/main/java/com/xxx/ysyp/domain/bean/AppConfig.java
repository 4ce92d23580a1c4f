/*
 * Getter-only name/value pair; both strings stay null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * A name/value entry of the server's app configuration.
 */
public class AppConfig {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
