/*
 * Groups a name, a mobile suffix and an int quota. Each setter overwrites its one field and each
 * getter returns it unchanged, with no checks.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Plain mutable holder. quota reads 0 and the strings read null until set.
 */
public class ApplyNotification {
    private String name;
    /**
     * Kept as a String, so leading zeros and length pass through exactly as set.
     */
    private String mobileSuffix;
    private int quota;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
    }

    public String getMobileSuffix() {
        return mobileSuffix;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getQuota() {
        return quota;
    }

}
