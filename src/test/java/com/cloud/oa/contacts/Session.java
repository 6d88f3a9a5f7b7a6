package com.cloud.oa.contacts;

import android.view.View;

import com.cloud.oa.AppHost;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import stubserver.OaServer;

/** Contacts and My page tests: a first login through LoginActivity, then a tab of the main frame. */
public final class Session {
    public final AppHost host = new AppHost();
    public MainFrameActivity main;

    /** The config's password rule stored; logs in as a user would (the IM service holds its accounts and groups itself). */
    public static Session login(OaServer server, String account, String password) {
        Session s = new Session();
        UserShared.setIsUpdatePassword("1".equals(server.store().object("config").get("isUpdatePassword").getAsString()));
        AppHost.submitLogIn(s.host, server.url(), account, password);
        return s;
    }

    public Session toMain() {
        main = host.waitFor(MainFrameActivity.class);
        return this;
    }

    /** Taps the main frame tab at index (3 contacts, 4 my). */
    public View tab(int index) {
        return AppHost.tab(main, index);
    }
}
