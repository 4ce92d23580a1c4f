package com.xxx.ysyp.bean;

/**
 * Posted after the user's apply history changed.
 */
public class UserApplyChangedEvent {
}
