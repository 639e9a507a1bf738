package com.garmevex.specialalbum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.util.MyObservable;
import com.garmevex.specialalbum.util.TokenUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.BackendStub;

/** What the tests share: the backend stand-in, the main looper, and finding views by their text. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendStub backend;

    /** One stand-in for the whole run (RequestApi keeps the address it first sees), started before the app is. */
    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendStub.start(0);
            System.setProperty("specialalbum.base_url", backend.baseUrl());
        }
    }

    /** A fresh start: the stand-in forgets everything, and screens of earlier tests hear no more events. */
    @Before
    public void reset() {
        backend.reset();
        MyObservable.getInstance().deleteObservers();
    }

    /** Runs the main looper (and the clock) until the condition holds; RxJava delivers results there. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Runs the main looper for that many milliseconds of its clock, giving other threads time too. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle(100);
        return started;
    }

    /**
     * Runs the action with the app's client at a port that takes connections and never answers, as
     * a hanging network; closing the returned socket makes the calls made meanwhile fail.
     */
    protected static ServerSocket silent(Runnable action) throws IOException {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Object online = ReflectionHelpers.getStaticField(RequestApi.class, "instance");
        System.setProperty("specialalbum.base_url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        ReflectionHelpers.setStaticField(RequestApi.class, "instance", null);
        try {
            action.run();
        } finally {
            System.setProperty("specialalbum.base_url", backend.baseUrl());
            ReflectionHelpers.setStaticField(RequestApi.class, "instance", online);
        }
        return silent;
    }

    /** Logs in by device id through the app's own TokenUtils, as a first launch does. */
    protected static void login() {
        TokenUtils.sendLoginRequest(RuntimeEnvironment.getApplication());
        waitFor(() -> !SingleData.getInstance().getToken().isEmpty());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Waits until the activity has started another one, and takes that intent. */
    protected static Intent started(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger drag over the view: up (negative) loads more, down refreshes. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The first visible view under root showing exactly that text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
