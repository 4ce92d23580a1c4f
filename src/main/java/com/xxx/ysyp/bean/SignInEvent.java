package com.xxx.ysyp.bean;

/**
 * Posted after a login stored the user and token.
 */
public class SignInEvent {
}
