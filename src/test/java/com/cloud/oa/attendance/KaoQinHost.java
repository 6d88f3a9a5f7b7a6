package com.cloud.oa.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.cloud.oa.AppHost;
import com.cloud.oa.mvp.model.entity.CompanyModel;
import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.presenter.LoginPresenter;
import com.cloud.oa.mvp.view.LoginView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.OaServer;
import stubserver.Store;

/** Shared setup for the attendance and work-log tests: the logged-in user, the device's location state, the seed's work days. */
public final class KaoQinHost {
    private KaoQinHost() {
    }

    /** Logs in through the app's LoginPresenter, as LoginActivity does, against the server. */
    public static void login(OaServer server, String user, String password) {
        AppHost.useServer(server.url());
        String[] error = {null};
        boolean[] done = {false};
        new LoginPresenter(new LoginView() {
            @Override public void LoginSucc(LoginModel m) { done[0] = true; }
            @Override public void getCompanyList(List<CompanyModel> list) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showError(String msg) { error[0] = msg; done[0] = true; }
            @Override public void onTokenShiXiao(String token) { error[0] = "expired"; done[0] = true; }
        }).login(user, password, server.url());
        AppHost.waitUntil(() -> done[0]);
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
    }

    /** The location permission granted and GPS on (or off). */
    public static void device(boolean permission, boolean gps) {
        if (permission) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
    }

    /** Every day a work day for the seed groups (the server judges rest days by the real clock), and no punches today. */
    public static void everyDayWorks(OaServer server) {
        Store s = server.store();
        for (JsonElement e : s.list("signSets")) {
            JsonArray days = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                days.add(d);
            }
            e.getAsJsonObject().add("workDays", days);
            e.getAsJsonObject().add("holidays", new JsonArray());
        }
        JsonArray attends = s.list("signAttends");
        for (int i = attends.size() - 1; i >= 0; i--) {
            if (LocalDate.now().toString().equals(Store.str(attends.get(i).getAsJsonObject(), "attendDate"))) {
                attends.remove(i);
            }
        }
    }

    /** The server's record of a user's punches today, or null. */
    public static JsonObject today(OaServer server, String uid) {
        List<JsonObject> hits = server.store().where("signAttends",
                x -> uid.equals(Store.str(x, "empId")) && LocalDate.now().toString().equals(Store.str(x, "attendDate")));
        return hits.isEmpty() ? null : hits.get(0);
    }

    /** In the shown month picker, turns the year and month wheels to the month and confirms. */
    public static void pickMonth(java.time.YearMonth month) {
        android.view.View picker = AppHost.overlay();
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(picker, wheels);
        wheels.get(0).setValue(month.getYear());
        wheels.get(1).setValue(month.getMonthValue());
        AppHost.click(picker, "确定");
    }

    private static void wheels(android.view.View v, List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker && v.getVisibility() == android.view.View.VISIBLE) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                wheels(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits until a dialog or popup over the activities shows the text; returns its root view. */
    @SuppressWarnings("unchecked")
    public static android.view.View overlayWith(String text) {
        android.view.View[] hit = {null};
        AppHost.waitUntil(() -> {
            try {
                java.lang.reflect.Field f = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
                f.setAccessible(true);
                for (android.view.View root : (List<android.view.View>) f.get(android.view.WindowManagerGlobal.getInstance())) {
                    if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                            != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && AppHost.texts(root).contains(text)) {
                        hit[0] = root;
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Waits, letting the location client's scan interval pass on the main looper's clock, until the condition holds. */
    public static void waitForFix(java.util.function.BooleanSupplier condition) {
        AppHost.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }
}
