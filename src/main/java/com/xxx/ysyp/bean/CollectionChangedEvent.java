package com.xxx.ysyp.bean;

/**
 * Posted after the user's collection changed, so the collection list reloads.
 */
public class CollectionChangedEvent {
}
