/*
 * Reuses JobTestBase's launch, signIn and start, then keeps starting whatever screen the current
 * one opens until settled finds none, and prints that last screen.
 */
package com.xxx.ysyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README "Start"), not a test: starts the replacement server, launches the app
 * from its launcher, follows the screens it opens and prints the one it settles on with its texts.
 * -Dapp_status=front|rear|normal sets the server's setting; -Dmobile=1xxxxxxxxxx signs in on the
 * login screen with the SMS code from the server's log.
 */
public class StartApp extends JobTestBase {

    @Test
    public void start() {
        String status = System.getProperty("app_status");
        // Without the property, the constructor's default of front stays in effect.
        if (status != null) {
            server.setConfig("app_status", status);
        }
        String mobile = System.getProperty("mobile");
        Activity screen = mobile == null ? launch() : signIn(mobile);
        // Each round gives the current screen up to four one-second advances, so screens that move
        // on after a delay are followed as well.
        for (Intent next = settled(); next != null; next = settled()) {
            screen = start(next);
        }
        System.out.println("\n== Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    /** The screen's texts, top to bottom, also those below the fold; not a pager's other pages, off to the side. */
    private static void print(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only the horizontal position is tested: an x at or past the root's width, or a right
        // edge at or before 0, means the view lies off to the side.
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so that each text prints on one line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Runs the screen's timers for a few seconds; the next screen it starts, or null. */
    private static Intent settled() {
        // The check comes before each advance, so a pending intent returns at once. Four misses
        // return null after four seconds of looper time.
        for (int i = 0; i < 4; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            advance(1000);
        }
        return null;
    }
}
