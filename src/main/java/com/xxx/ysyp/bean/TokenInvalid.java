package com.xxx.ysyp.bean;

/**
 * Tells every live screen that the login token is no longer valid.
 */
public class TokenInvalid {
}
