package com.xxx.ysyp.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the live screens in the order they were created; the top is the current screen.
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * Removes the given activity without finishing it.
     */
    public void pop(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Removes and finishes the current activity.
     */
    public void pop() {
        if (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }

    /**
     * Finishes every tracked activity and empties the stack.
     */
    public void popAll() {
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }

    /**
     * The top activity, or null when none is tracked.
     */
    public Activity current() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
