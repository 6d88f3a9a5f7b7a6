package com.cloud.oa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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

    /** Hands a started activity a new intent, as the system does when it brings the activity back to the front. */
    public void newIntent(Activity activity, Intent intent) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == activity) {
                c.newIntent(intent);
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
        long end = System.currentTimeMillis() + 30_000;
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

    /**
     * Waits until the app has no request to the server in flight, then runs the answers it posted, so the next step's
     * request cannot be overtaken by an earlier one. The short pause covers the time from a call's end to its post.
     */
    public static void waitAnswered() {
        try {
            Field client = ApiRetrofit.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) client.get(ApiRetrofit.getInstance())).dispatcher();
            waitUntil(() -> calls.runningCallsCount() == 0);
            Thread.sleep(20);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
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

    /** The first shown view whose text is the given one, or null. */
    public static View find(View view, String text) {
        return first(view, t -> text.contentEquals(t));
    }

    /** The first shown view whose text holds the given one, or null. */
    public static View findHolding(View view, String text) {
        return first(view, t -> t.toString().contains(text));
    }

    /** The number wheels of a picker, in the order they are laid out. */
    public static List<NumberPicker> wheels(View view) {
        List<NumberPicker> out = new ArrayList<>();
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View first(View view, Predicate<CharSequence> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && match.test(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = first(group.getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** As after the user agreed once: consent stored, the SDKs started, the app pointed at the server. */
    public static void agreed(String serverUrl) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().initThirdPartySdks();
        useServer(serverUrl);
    }

    /** Types the account and password into the login screen and taps 登录. */
    public static void typeLogIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        click(login.getWindow().getDecorView(), "登录");
    }

    /**
     * The state after the first start (consent; the stand-in's config as LaunchActivity stores it, sysurl
     * ${server} and h5BaseUrl ${server}/h5; location, camera and storage granted, GPS on), then a login
     * through LoginActivity, without waiting for the screen it opens.
     */
    public static void submitLogIn(AppHost host, String serverUrl, String user, String password) {
        agreed(serverUrl);
        String base = serverUrl.replaceAll("/$", "");
        UserShared.setPicBaseUrl(base);
        UserShared.setH5BaseUrl(base + "/h5");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        typeLogIn(host.start(LoginActivity.class), user, password);
    }

    /** {@link #submitLogIn}, then waits for the main frame. */
    public static MainFrameActivity logIn(AppHost host, String serverUrl, String user, String password) {
        submitLogIn(host, serverUrl, user, password);
        return host.waitFor(MainFrameActivity.class);
    }

    /** Shows the main frame's tab at index (0 home, 3 contacts, 4 my); returns the main frame's root view. */
    public static View tab(Activity main, int index) {
        RadioGroup tabs = main.findViewById(R.id.rgMainFrameTab);
        tabs.getChildAt(index).performClick();
        idle();
        return main.getWindow().getDecorView();
    }

    /** Lets a frame pass (the looper clock moves on), so lists whose data changed are laid out again. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Whether the activity shows a text holding the given one (after a frame). */
    public static boolean shows(Activity a, String text) {
        settle();
        return findHolding(a.getWindow().getDecorView(), text) != null;
    }

    /** Waits until the view tree shows the text. */
    public static void waitText(View root, String text) {
        try {
            waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
    }

    /**
     * Taps a shown text, waiting until it shows: the nearest view around it that is clickable or listens
     * for clicks, or, for a row of a list or grid, the row as an item click.
     */
    public static void tap(View root, String text) {
        waitText(root, text);
        View v = find(root, text);
        while (!takesClicks(v) && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static boolean takesClicks(View v) {
        return v.hasOnClickListeners() || v.isClickable() && !(v instanceof AdapterView);
    }

    /** Taps a text of the activity, waiting (frame by frame) until it shows. */
    public static void tap(Activity a, String text) {
        waitUntil(() -> shows(a, text));
        tap(a.getWindow().getDecorView(), text);
    }

    /** Waits until the latest toast holds the text (the app may reuse one Toast, changing its text). */
    public static void waitToast(String text) {
        waitUntil(() -> {
            CharSequence t = ShadowToast.getTextOfLatestToast();
            return t != null && t.toString().contains(text);
        });
    }

    /** The next activity the app asked for, without starting it (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Once the screen has finished, hands the result it set back to the screen that started it for a result. */
    public static void deliverResult(Activity finished, Activity starter) {
        waitUntil(finished::isFinishing);
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }
}
