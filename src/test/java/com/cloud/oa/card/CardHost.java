package com.cloud.oa.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.OaServer;

/** Shared steps of the card-bag and points tests: a logged-in main frame, results between screens, toasts. */
public final class CardHost {
    private CardHost() {
    }

    /** Agrees, points the app at the server and logs in through LoginActivity; returns the main frame. */
    public static MainFrameActivity loggedIn(AppHost host, OaServer server, String user, String password) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(server.url());
        // what LaunchActivity stores from the server's config
        JsonObject config = server.store().object("config");
        UserShared.setPicBaseUrl(config.get("sysurl").getAsString());
        UserShared.setH5BaseUrl(config.get("h5BaseUrl").getAsString());
        LoginActivity login = host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        AppHost.click(login.getWindow().getDecorView(), "登录");
        return host.waitFor(MainFrameActivity.class);
    }

    /** Shows the main frame tab at index (0 home, 4 my). */
    public static View tab(MainFrameActivity main, int index) {
        RadioGroup tabs = main.findViewById(R.id.rgMainFrameTab);
        tabs.getChildAt(index).performClick();
        AppHost.idle();
        return main.getWindow().getDecorView();
    }

    /** Clicks the nearest clickable view holding the shown text (a list row, a menu item). */
    public static void tap(View root, String text) {
        AppHost.waitUntil(() -> AppHost.texts(root).contains(text));
        View v = first(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    private static View first(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = first(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void deliverResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.idle();
    }

    /** Answers the screen's last gallery/camera request with an image file, as the picker would. */
    public static void answerPick(Activity a, File image) {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppHost.idle();
    }

    /** A small PNG in the app's files, standing for a photo of a card. */
    public static File image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Waits until the given toast text is the latest toast. */
    public static void waitToast(String text) {
        AppHost.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
