/*
 * Keeps the application context in a static field, set in onCreate, and initializes MMKV with this
 * application.
 */
package com.xxx.ysyp;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's Application: keeps the application context for static helpers and starts MMKV
 * before anything reads local state.
 */
public class Application extends android.app.Application {

    private static Context context;

    public static Context getContext() {
        // Returns null if called before onCreate has run.
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MMKV.initialize(this);
    }
}
