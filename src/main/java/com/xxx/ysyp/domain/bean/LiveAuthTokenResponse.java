/*
 * Getter-only holder for one token string, null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Access token for the face liveness check.
 */
public class LiveAuthTokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
