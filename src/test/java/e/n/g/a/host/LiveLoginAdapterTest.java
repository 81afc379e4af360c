/*
 * Checks that a finished QQ login reaches the sink registered with LiveLoginAdapter as the open
 * id, the access token and the app id read from the DeviceInfo2 in ServiceRegistry. FakeQq only
 * keeps the login callback, so the test triggers success itself. ServiceRegistry is shared static
 * state, so tearDown removes the entry this test registers.
 */
package e.n.g.a.host;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;

import app.live.api.qq.LoginCallback;
import app.live.api.qq.LoginUserInfo;
import app.live.api.qq.QqService;
import app.live.api.qq.QqShareCallback;
import app.live.api.qq.QqShareContent;
import app.live.api.qq.QzoneShareCallback;
import app.live.api.qq.QzoneShareContent;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

/**
 * D4 (H5 login.loginConnectQQ): the sink the page registers starts a QQ login, and a finished
 * login hands the page the QQ open id, access token and the QQ app id (DeviceInfo2.getAppId).
 */
public class LiveLoginAdapterTest {

    @After
    public void tearDown() {
        // Without this removal, the proxy registered below would stay in the static map for later
        // tests.
        ServiceRegistry.services.remove(DeviceInfo2.class);
    }

    @Test
    public void qqLoginGivesThePageTheQqSession() {
        // The proxy answers getAppId with "1101" and every other method with null.
        ServiceRegistry.register(DeviceInfo2.class, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DeviceInfo2.class}, (proxy, method, args) -> "getAppId".equals(method.getName()) ? "1101" : null));
        FakeQq qq = new FakeQq();
        String[] received = new String[3];
        // register must start the login, because qq.callback is used directly afterwards and would
        // otherwise still be null.
        new LiveLoginAdapter(qq).register((openId, token, appId) -> {
            received[0] = openId;
            received[1] = token;
            received[2] = appId;
        });

        LoginUserInfo session = new LoginUserInfo();
        session.openId = "OPENID";
        session.accessToken = "TOKEN";
        // Plays back a successful login; the sink fills received in the order openId, token,
        // appId.
        qq.callback.onSuccess(session);

        assertArrayEquals(new String[]{"OPENID", "TOKEN", "1101"}, received);
    }

    /**
     * Only login does anything, keeping the callback for the test; isQqInstalled always answers
     * true.
     */
    static class FakeQq implements QqService {
        LoginCallback callback;

        @Override
        public void login(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean isQqInstalled() {
            return true;
        }

        @Override
        public void shareToQq(Activity activity, QqShareContent shareContent, QqShareCallback callback) {
        }

        @Override
        public void shareToQzone(Activity activity, QzoneShareContent shareContent, QzoneShareCallback callback) {
        }

        @Override
        public void onCreate(Context context) {
        }

        @Override
        public void onDestroy() {
        }
    }
}
