package com.cloud.oa.meeting;

import android.app.Activity;
import android.view.View;

import com.cloud.oa.AppHost;

/** Meeting tests' shared steps: tap rows by text, wait frame by frame, find popups. */
public final class OaSession {
    private OaSession() {
    }

    /** Taps the nearest clickable view holding the shown text (a list row or menu item), waiting for it to show. */
    public static void tap(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        AppHost.waitUntil(() -> AppHost.shows(a, text));
        View v = AppHost.findHolding(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    /**
     * Waits, letting the looper clock move on a frame at a time, so the app's delayed work (a loading
     * popup's 200 ms dismiss, posts held back until the next frame) happens as it would on a device.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        AppHost.waitUntil(() -> {
            AppHost.settle();
            return condition.getAsBoolean();
        });
    }

    /** The newest shown dialog or popup holding the text, whichever windows were added after it; or null. */
    @SuppressWarnings("unchecked")
    public static View popup(String text) {
        try {
            java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> roots = (java.util.List<View>) views.get(android.view.WindowManagerGlobal.getInstance());
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                        != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && AppHost.findHolding(root, text) != null) {
                    return root;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
