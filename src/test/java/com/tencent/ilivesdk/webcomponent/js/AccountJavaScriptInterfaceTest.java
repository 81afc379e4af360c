package com.tencent.ilivesdk.webcomponent.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.login.AuthCallback;
import app.login.LoginCallback;
import app.live.api.web.RoomControl;
import app.login.LoginService2;
import app.videostate.res.WebComponentManager;
import e.n.f.pb.jsbridge.AccountJsCallback;
import e.n.f.pb.jsbridge.TokenJsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * B9 (H5 account deletion, JS module "account"): sendSmsCode asks the host's account service for
 * the SMS code, and unregister hands it the page's token and code, each with the page's callback id.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJavaScriptInterfaceTest {

    static class Accounts implements LoginService2 {
        final List<Object> calls = new ArrayList<>();

        public void loginWithAccount(String token, String smsCode, LoginCallback callback) {
            calls.add(token + "/" + smsCode);
            calls.add(callback);
        }

        public void requestLogin(LoginCallback callback) {
        }

        public void requestToken(AuthCallback callback) {
            calls.add(callback);
        }

        public void onCreate(Context context) {
        }

        public void onDestroy() {
        }
    }

    @Test
    public void smsCodeAndUnregisterGoToTheAccountService() {
        final Accounts accounts = new Accounts();
        WebComponentManager.getInstance().setHost((RoomControl.ServiceProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RoomControl.ServiceProvider.class},
                (proxy, method, args) -> method.getName().equals("getAccountService") ? accounts : null));
        AccountJavaScriptInterface account = new AccountJavaScriptInterface(null);

        Map<String, String> sms = new HashMap<>();
        sms.put("callback", "onSms");
        account.sendSmsCode(sms);
        Map<String, String> unregister = new HashMap<>();
        unregister.put("token", "t1");
        unregister.put("smsCode", "1234");
        unregister.put("callback", "onDone");
        account.unregister(unregister);

        assertEquals(3, accounts.calls.size());
        assertTrue(accounts.calls.get(0) instanceof TokenJsCallback);
        assertEquals("onSms", ((TokenJsCallback) accounts.calls.get(0)).callbackId);
        assertEquals("t1/1234", accounts.calls.get(1));
        assertEquals("onDone", ((AccountJsCallback) accounts.calls.get(2)).callbackId);
    }
}
