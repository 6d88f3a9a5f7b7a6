package com.cloud.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device's part for tests and the start example: starts each activity the app asks for,
 * and idles the main looper while RxJava's io threads and the app's timers answer.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Called with each activity the host starts (the start example prints it). */
    public java.util.function.Consumer<Activity> onStart = a -> { };

    /**
     * What a new app process starts with: Robolectric keeps one JVM, and so the static state, across
     * tests, while each test's app gets new folders.
     */
    public static void freshProcess() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qtt/";
        FileUtil.downloadFileDir = root + "download/";
        FileUtil.cacheFileDir = root + "cache/";
        FileUtil.picTemporaryDir = root + "picTemporary/";
        FileUtil.picDir = root + "pic/";
        FileUtil.downloadNetWorkDiskFileDir = root + "networkDisk/";
    }

    /** Points the app at the backend stand-in, as its stored main URL and as the address in use. */
    public static void useServer(String url) {
        UserShared.setMainUrl(url);
        AppConstant.setMainUrl(url);
        ApiRetrofit.apiRetrofit = null;
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        onStart.accept(controller.get());
        idle();
        return controller.get();
    }

    /** Starts the activities the app has asked for since the last call; returns the last one. */
    public Activity follow() {
        Activity last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // a system screen (settings, dialer, installer): the host shows none
            }
            try {
                @SuppressWarnings("unchecked")
                Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                last = start(type, next);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return last;
    }

    /** Waits (idling the main looper, following started activities) until an activity of the type is on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type) {
        waitUntil(() -> {
            follow();
            Activity top = top();
            return top != null && type.isInstance(top);
        });
        return (T) top();
    }

    /** Closes a started activity as Back does: finish, then pause, stop and destroy it. */
    public void close(Activity activity) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == activity) {
                activity.finish();
                c.pause().stop().destroy();
            }
        }
        idle();
    }

    /** The newest started activity that has not finished. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** The device's part when the top activity has closed: the newest unfinished one is paused and resumed again. */
    public Activity resumeTop() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().resume();
                idle();
                return c.get();
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The root view of the dialog or popup window shown last over the activities, or null. */
    @SuppressWarnings("unchecked")
    public static View overlay() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(WindowManagerGlobal.getInstance());
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                if (((WindowManager.LayoutParams) root.getLayoutParams()).type
                        != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    return root;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the first shown view whose text is the given one. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        v.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
