package com.xxx.ysyp.bean;

/**
 * Posted when a user without VIP info taps to apply for VIP.
 */
public class ApplyVIPEvent {
}
