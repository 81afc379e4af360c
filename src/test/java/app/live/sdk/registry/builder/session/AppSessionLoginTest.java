/*
 * Shares one LiveAppSession, through a proxy ServiceContainer, between the report service's host
 * and a LiveLoginService. Before any login, the common report parameters show a guest. After
 * LiveLoginService.setLoginInfo receives a QQ account, the same host reports that account's ids,
 * login type and the session's client type.
 */
package app.live.sdk.registry.builder.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.report.ReportService;
import app.live.sdk.registry.builder.login.LiveLoginService;
import app.live.sdk.registry.builder.report.LiveReportService;
import app.live.sdk.registry.builder.report.ReportServiceFactory;
import app.report4.CommonDataConverter;
import app.session.AppSession;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The live session answers the account of the live login: a guest before it, the logged-in QQ
 * user after the login service takes the account, as the reports' common parameters show.
 */
public class AppSessionLoginTest {

    @Test
    public void loginHandsTheAccountToTheSessionTheReportsRead() {
        final LiveAppSession session = new LiveAppSession();
        // Set on the session and read back later as the client_type parameter.
        session.setClientType(16530);
        // Answers the session only for AppSession lookups, so the report host and the login
        // service both reach the same object.
        ServiceContainer container = (ServiceContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ServiceContainer.class},
                (p, method, args) -> args[0] == AppSession.class ? session : null);
        // The factory-built service's host is where putAppParams reads the session's account.
        ReportService.Host host = ((LiveReportService) new ReportServiceFactory().create(container)).host;

        Map<String, String> params = new HashMap<>();
        CommonDataConverter.putAppParams(host, params);
        assertTrue(session.isGuest());
        assertFalse(session.isLoggedIn());
        assertEquals("0", params.get("uid"));
        // A guest reports uid "0" and uid_type "2".
        assertEquals("2", params.get("uid_type"));

        LoginInfo account = new LoginInfo();
        account.uid = 42;
        account.businessUid = "b42";
        account.loginType = LoginType.QQ;
        // Built on the same container, so setting the account here changes the session the host
        // reads.
        new LiveLoginService(container).setLoginInfo(account);

        // Cleared so the second read shows only values taken after the login.
        params.clear();
        CommonDataConverter.putAppParams(host, params);
        assertTrue(session.isLoggedIn());
        assertFalse(session.isGuest());
        assertEquals("42", params.get("uid"));
        assertEquals("b42", params.get("userid"));
        // uid comes from account.uid, userid from businessUid, and a QQ login gives uid_type "1".
        assertEquals("1", params.get("uid_type"));
        assertEquals("16530", params.get("client_type"));
    }
}
