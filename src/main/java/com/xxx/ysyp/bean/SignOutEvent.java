package com.xxx.ysyp.bean;

/**
 * Posted after sign-out cleared the stored user.
 */
public class SignOutEvent {
}
