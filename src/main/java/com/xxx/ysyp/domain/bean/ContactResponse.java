/*
 * Getter-only holder for one contact string, null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Contact text shown on the about and service screens.
 */
public class ContactResponse {
    private String contact;

    public String getContact() {
        return contact;
    }
}
