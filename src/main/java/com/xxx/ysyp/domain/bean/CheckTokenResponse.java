/*
 * Getter-only flag; valid is false unless filled with true.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Whether the stored login token is still valid.
 */
public class CheckTokenResponse {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
