// Stand-in for Umeng analytics (com.umeng.analytics), an outside service: events are kept in a
// list in memory instead of being sent; page sessions are not recorded.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    private static final List<String> events = new ArrayList<>();

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    /**
     * The event ids given to onEvent so far, oldest first (for tests).
     */
    public static List<String> getEvents() {
        // Returns the live list, and MobclickAgent itself has no such getter.
        return events;
    }
}
