package com.xxx.ysyp.domain.bean;

/**
 * The user's VIP membership; expireTime is in milliseconds.
 */
public class VIPInfo {
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }
}
