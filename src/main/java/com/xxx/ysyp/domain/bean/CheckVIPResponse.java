/*
 * Carries one flag, valid, which reads false until setValid runs.
 */
package com.xxx.ysyp.domain.bean;

public class CheckVIPResponse {
    private boolean valid; //VIP是否有效

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
