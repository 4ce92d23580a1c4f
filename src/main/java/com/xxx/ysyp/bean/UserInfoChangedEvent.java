package com.xxx.ysyp.bean;

/**
 * Posted after the user's info was saved on the server.
 */
public class UserInfoChangedEvent {
}
