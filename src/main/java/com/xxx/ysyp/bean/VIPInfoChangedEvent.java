package com.xxx.ysyp.bean;

/**
 * Posted after a paid VIP order, so VIP-dependent screens refresh.
 */
public class VIPInfoChangedEvent {
}
