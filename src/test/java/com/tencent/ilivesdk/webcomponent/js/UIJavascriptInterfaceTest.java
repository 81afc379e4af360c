/*
 * Calls UIJavascriptInterface directly, with no WebView or page. A fake host is put into the
 * WebComponentManager singleton, and its toast helper records each call as text or resource id, a
 * slash, and the type. showTips is checked for the toast type it picks from iconMode. openUrl is
 * checked for the intent it starts from a Robolectric activity. setUp replaces the host before
 * each test, so every test starts with an empty recorder.
 */
package com.tencent.ilivesdk.webcomponent.js;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.live.api.web.CookieInterceptor;
import app.live.api.web.RoomControl;
import app.session.AppSession;
import app.videostate.res.WebComponentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * D4 (JS module "ui"): showTips shows the page's text as a host toast whose style follows iconMode,
 * and openUrl with target 1 opens the url in a new web page.
 */
@RunWith(RobolectricTestRunner.class)
public class UIJavascriptInterfaceTest {

    /**
     * Records toasts without showing anything, so assertions compare the text and the chosen type
     * as plain strings in call order.
     */
    static class Toasts implements ToastHelper {
        final List<String> shown = new ArrayList<>();

        @Override
        public void showToast(CharSequence text, int type) {
            shown.add(text + "/" + type);
        }

        @Override
        public void showToast(int resId, int type) {
            shown.add(resId + "/" + type);
        }

        @Override
        public void onCreate(Context context) {
        }

        @Override
        public void onDestroy() {
        }
    }

    /**
     * Only getToast returns an object; every other service of this host returns null, so the tests
     * exercise only what showTips and openUrl reach through the toast and the activity.
     */
    static class Host implements RoomControl.ServiceProvider {
        final Toasts toasts = new Toasts();

        public LiveProxyInterface getLiveProxy() { return null; }
        public RoomControl.ComponentConfig getComponentConfig() { return null; }
        public ToastHelper getToast() { return toasts; }
        public LoginInfo getLoginInfo() { return null; }
        public Logger3 getLog() { return null; }
        public AppSession getAppInfo() { return null; }
        public ActivityTracker getActivityLifeService() { return null; }
        public CookieInterceptor getCookieInterceptor() { return null; }
        public String getAppKey() { return null; }
        public ReportService getReportService() { return null; }
        public app.login.LoginService2 getAccountService() { return null; }
    }

    private Host host;
    private Activity activity;
    private UIJavascriptInterface ui;

    @Before
    public void setUp() {
        host = new Host();
        // The manager is a process-wide singleton, so its host and context are overwritten here
        // before each test.
        WebComponentManager.getInstance().setHost(host);
        WebComponentManager.getInstance().context = RuntimeEnvironment.getApplication();
        // A real Robolectric activity is used so intents it starts can be read back from its
        // shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor gets null, and the activity is set on mActivity by hand afterwards.
        ui = new UIJavascriptInterface(null);
        ui.mActivity = activity;
    }

    /**
     * Pairs alternating key and value arguments into a map, so the count must be even; an odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void showTipsPicksTheToastStyleFromIconMode() {
        ui.showTips(params("text", "a", "iconMode", "2"));
        ui.showTips(params("text", "b", "iconMode", "3"));
        ui.showTips(params("text", "c"));

        // iconMode 2 yields type 0, iconMode 3 yields type 1, and a missing iconMode yields type
        // 2; the list index matches the call order.
        assertEquals("a/0", host.toasts.shown.get(0));
        assertEquals("b/1", host.toasts.shown.get(1));
        assertEquals("c/2", host.toasts.shown.get(2));
    }

    @Test
    public void openUrlInANewPage() {
        // target 1 asks for the url in a new page rather than the current one.
        ui.openUrl(params("url", "https://example.com/page", "target", "1"));

        // getNextStartedActivity returns the first intent the activity started, which should
        // target WebActivity and carry the url under the extra "url".
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/page", started.getStringExtra("url"));
    }
}
