package com.xxx.ysyp.domain.bean;

/**
 * Answer to a login: the user and the token for later requests.
 */
public class UserLoginResponse {
    private User user;
    private String token;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
