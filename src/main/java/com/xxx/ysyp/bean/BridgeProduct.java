/*
 * Holds one public long id that stays 0 if never assigned.
 */
package com.xxx.ysyp.bean;

/**
 * Product passed by a web page to the JS bridge as JSON; only its id is read.
 */
public class BridgeProduct {
    public long id;
}
