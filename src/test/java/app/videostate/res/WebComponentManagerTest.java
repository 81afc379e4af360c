/*
 * Checks the cookie strings that WebComponentManager.buildCookies writes for a page address. A
 * dynamic proxy implements the host's service provider and the objects it hands out, answering by
 * method name, so only the login info and a few app values affect the result.
 */
package app.videostate.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.web.RoomControl;
import app.session.AppSession;

/** Login cookies written into live H5 pages (D4): one Set-Cookie string per field, scoped to the page's domain. */
@RunWith(RobolectricTestRunner.class)
public class WebComponentManagerTest {

    /**
     * Builds a java.lang.reflect.Proxy of the given interface that answers by method name and
     * ignores arguments. App info and logger calls return further proxies that have no login info.
     * Any other method returns null, which throws NullPointerException when that method's return
     * type is primitive.
     */
    private static <T> T fake(Class<T> type, Object loginInfo) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLoginInfo":
                    return loginInfo;
                case "getAppInfo":
                    return fake(AppSession.class, null);
                case "getLog":
                    return fake(Logger3.class, null);
                case "getVersionName":
                    return "1.2.0";
                case "getChannelId":
                case "getClientType":
                case "getVersionCode":
                    // Returns a boxed Integer 7 for all three methods.
                    return 7;
                default:
                    return null;
            }
        }));
    }

    /**
     * Runs buildCookies on a fresh manager for a fixed page address. The host of that address, not
     * its path or query, appears as each cookie's Domain.
     */
    private static List<String> cookies(LoginInfo info) {
        WebComponentManager manager = new WebComponentManager();
        manager.setHost(fake(RoomControl.ServiceProvider.class, info));
        List<String> cookies = new ArrayList<>();
        manager.buildCookies("https://live.qq.com/page?x=1", cookies);
        return cookies;
    }

    @Test
    public void qqLoginCookiesFallBackToUinForTinyIdAndCarryTheDomain() {
        LoginInfo info = new LoginInfo();
        info.uin = 12345;
        // A tinyId of 0 makes the manager use the uin instead, so both cookies carry 12345.
        info.tinyId = 0;
        // Each byte is written as two lowercase hex digits with its leading zero kept, so 0x0f and
        // 0xa0 give 0fa0.
        info.a2 = new byte[]{0x0f, (byte) 0xa0};
        info.loginType = LoginType.QQ;

        List<String> cookies = cookies(info);

        // Thirteen strings in all; only five of them are checked by value.
        assertEquals(13, cookies.size());
        assertTrue(cookies.contains("ilive_uin=12345;Domain=live.qq.com;Path=/;"));
        assertTrue(cookies.contains("ilive_tinyid=12345;Domain=live.qq.com;Path=/;"));
        assertTrue(cookies.contains("ilive_a2=0fa0;Domain=live.qq.com;Path=/;"));
        assertTrue(cookies.contains("ilive_uid_type=1;Domain=live.qq.com;Path=/;"));
        assertTrue(cookies.contains("versionname=1.2.0;Domain=live.qq.com;Path=/;"));
    }

    @Test
    public void noLoginInfoWritesNoCookies() {
        // A null LoginInfo from the provider yields an empty list rather than cookies with empty
        // values.
        assertTrue(cookies(null).isEmpty());
    }
}
