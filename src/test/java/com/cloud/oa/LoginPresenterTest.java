/*
 * Drives the app's LoginPresenter against the server that ServerTestBase starts for the class. It
 * uses a LoginView that only records what the presenter reports, then checks what the login leaves
 * in UserShared. Each test calls login and polls with AppHost.waitUntil until a callback has
 * filled either the model or the error. This keeps the presenter's asynchronous answer ahead of
 * the assertions.
 */
package com.cloud.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cloud.oa.mvp.model.entity.CompanyModel;
import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.presenter.LoginPresenter;
import com.cloud.oa.mvp.view.LoginView;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in through the app's LoginPresenter and ApiRetrofit against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerTestBase {

    /**
     * Records only the result and the error. onTokenShiXiao also writes error, so that path ends
     * the tests' wait like any other failure.
     */
    static class View implements LoginView {
        LoginModel model;
        String error;

        @Override public void LoginSucc(LoginModel m) { model = m; }
        @Override public void getCompanyList(List<CompanyModel> list) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(String msg) { error = msg; }
        @Override public void onTokenShiXiao(String token) { error = "expired"; }
    }

    @Test
    public void rightPasswordStoresTokenAndImCredentials() {
        View view = new View();
        new LoginPresenter(view).login("zhangsan", "Zs123456", server.url());
        // Waiting on either field lets a refused login end the wait as well as a successful one.
        AppHost.waitUntil(() -> view.model != null || view.error != null);
        assertNull(view.error);
        assertEquals(view.model.getToken(), UserShared.getUserToken());
        assertEquals(view.model.getImId(), UserShared.getUserImId());
        assertEquals(view.model.getSign(), UserShared.getUserIMsig());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        View view = new View();
        new LoginPresenter(view).login("zhangsan", "wrong", server.url());
        AppHost.waitUntil(() -> view.model != null || view.error != null);
        assertNull(view.model);
        assertEquals("用户名或密码错误，请重新输入", view.error);
        // An empty stored token shows that the refused login wrote nothing to UserShared.
        assertEquals("", UserShared.getUserToken());
    }
}
