/*
 * Base for end-to-end Robolectric tests that drive real activities. One BackendServer starts
 * lazily and is shared by every test in the JVM, and each constructor resets some of its settings.
 * Screens are opened through start, which records their controllers so that closeScreens can tear
 * down whatever a test leaves open. Robolectric only records the app's startActivity calls, so
 * tests collect them with waitForIntent or next and start them themselves. waitFor and settle
 * alternate main-looper idling with real sleeps, which gives the app's background network threads
 * time to reply.
 */
package com.xxx.ysyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xxx.ysyp.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/**
 * Runs the app as its users do: the replacement server on this machine (one per JVM, the app's
 * server setting pointed at it), the manifest's launcher activity, and each screen that the app
 * starts, with the main looper run until the screen settles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * Static so that every test class in the JVM shares one server. Subclasses read it directly
     * once server() or the constructor has started it.
     */
    protected static BackendServer server;
    /**
     * Controllers of the screens this test started, in start order. closeScreens walks this list
     * after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * synchronized guards the lazy start so only one server is ever created. A failed start
     * becomes a RuntimeException and fails the calling test.
     */
    protected static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer(0).start();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("ysyp.server", server.getBaseUrl());
        }
        return server;
    }

    /**
     * Runs for every test instance, so app_status, pay_way and splash are put back to their
     * defaults even after an earlier test changed them. Other server state, such as the latest
     * version, is not reset here.
     */
    protected JobTestBase() {
        server().setConfig("app_status", "front");
        server().setConfig("pay_way", "app");
        server().clearSplash();
    }

    @After
    public void closeScreens() {
        // Only screens that are not yet destroyed are torn down, in the order they were started.
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Starts the app from its launcher entry, as the home screen does. */
    protected Activity launch() {
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity and returns
        // null when none is declared.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.xxx.ysyp");
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /** Signs in from the launcher as a user does (phone number, the SMS code the server logged) and returns the home screen. */
    protected Activity signIn(String mobile) {
        launch();
        LoginActivity login = next(LoginActivity.class);
        // The code is read before the tap, so the wait below ends only once the server logs a new
        // code, not on one left from an earlier sign-in with the same number.
        String before = server.lastSmsCode(mobile);
        ((TextView) login.findViewById(R.id.et_mobile)).setText(mobile);
        click(login.findViewById(R.id.btn_sms));
        waitFor(() -> !Objects.equals(before, server.lastSmsCode(mobile)));
        ((TextView) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(mobile));
        click(login.findViewById(R.id.btn_login));
        // After login the app starts the next screen itself, and whatever intent comes next is
        // started without checking its class.
        return start(waitForIntent());
    }

    /** Creates, starts and resumes the screen that the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name an explicit component, because the class is taken from it.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible in one call.
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            // settle lets network calls made during creation and resume answer before the screen
            // is returned.
            settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts, then starts it. */
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = waitForIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The next intent the app started (activity or other), waiting for the network if needed. */
    protected Intent waitForIntent() {
        final Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started intent is handed
        // out once. The one-element array carries it out of the lambda.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return found[0];
    }

    /** Brings a screen the user left back to the front (onRestart), as Back from the screen above it does. */
    protected void comeBack(Activity activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) {
                // Pause and stop come first because restart requires a stopped activity.
                c.pause().stop().restart().resume();
            }
        }
        settle();
    }

    /** Re-creates a screen as a configuration change does (its ViewModels and saved state kept) and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) {
                // recreate() swaps the controller's activity, so c.get() afterwards returns the
                // new instance, not the argument.
                c.recreate();
                settle();
                return (T) c.get();
            }
        }
        throw new AssertionError("not a screen of this test");
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected void returnResult(Activity child, Activity parent, Intent started) {
        // started must be the intent the parent passed to startActivityForResult, and the child's
        // setResult code and data are what get delivered.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Runs the main looper until the condition holds, letting the app's network threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        // The 15-second deadline is measured in wall-clock time, so a condition that never holds
        // fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs everything due on the main looper, including callbacks the network threads
            // posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // The short sleep gives background threads real time to work between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending work and the network settle: idles until nothing new happens for a while. */
    protected static void settle() {
        // 30 passes of 15 ms each give roughly half a second of real time, and the looper is
        // drained after each pass.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on, running timers and delayed work. */
    protected static void advance(long millis) {
        // idleFor moves the paused looper clock forward and runs the delayed work and timers that
        // fall due. settle then lets any requests they started answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static void click(View view) {
        // Fails with an assertion rather than a NullPointerException when findViewById found
        // nothing.
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** Scrolls a paged list to its end and drags up, as a user asks for more. */
    protected static void loadMore(View screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Jumps to the last item so the pull-up gesture starts at the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Moving from 400 to 10 drags upwards by 390 pixels inside the refresh layout.
        drag(screen.findViewById(R.id.smart_refresh), 400, 10);
    }

    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // The gesture is down at fromY, a move to the midpoint, a move to toY and up at toY. With
        // 400 and 10 the y values are 400, 205, 10 and 10.
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Event times step by 50 ms from a single down time, and x stays at 10.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 10, ys[i], 0));
        }
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view below root that shows exactly this text, or null. */
    protected static View find(View root, String text) {
        // contentEquals compares the text content, so styled text matches as well, but only on
        // full, exact equality.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button (the nearest clickable view) that shows the text, as a user does. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs to the nearest ancestor with a click listener, because the matched text is often
        // a label inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The server's last log line that starts with the prefix, or null. */
    protected static String lastLog(String prefix) {
        String found = null;
        // found is overwritten on each match, so the newest matching line in log order wins.
        for (String line : server.getLog()) {
            if (line.startsWith(prefix)) {
                found = line;
            }
        }
        return found;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts a user sees on the screen, top to bottom. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so the recursion stops there. Empty
        // texts are skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
