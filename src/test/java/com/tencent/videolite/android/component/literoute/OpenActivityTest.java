/*
 * Configures the static RouteRegistry with scheme videostarlive, host v.qq.com and two page
 * classes before each test, and clears it after. Each test builds OpenActivity with an intent,
 * runs only its create step, and reads the next started activity and finishing state from its
 * shadow. PlainDelegate passes urls through and intercepts nothing, so the results come from the
 * registry's own handling.
 */
package com.tencent.videolite.android.component.literoute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.codec.DefaultJsonCodec;
import app.route.ParsedRoute;
import app.route.RouteRegistry;

/**
 * Job A4: a deep link (videostarlive://v.qq.com/<Page>?...) or an intent carrying action_key opens
 * the page that the route table names, with the query as extras; the entry activity then closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenActivityTest {

    /**
     * Empty activities used only as route targets; only their class names are compared.
     */
    public static class TargetPage extends Activity {
    }

    public static class OtherPage extends Activity {
    }

    /** Passes every url through unchanged and intercepts nothing. */
    public static class PlainDelegate implements RouteRegistry.RouteDelegate {
        @Override
        public String resolveUrl(String actionUrl, Object extra) {
            // The action url is returned as given, so the registry sees exactly the link the test
            // built.
            return actionUrl;
        }

        @Override
        public RouteRegistry.JumpResult resolveJumpResult(Context target, Class clazz, Uri uri) {
            return null;
        }

        @Override
        public Intent createIntent(Context from, Class clazz, Uri uri, Map<String, String> params) {
            return null;
        }

        @Override
        public Intent prepareIntent(Intent i, Context ctx, Class clazz, Uri uri, Map<String, String> params) {
            // The intent is returned as built, so the extras checked in the tests come from the
            // registry.
            return i;
        }

        @Override
        public boolean shouldIntercept(Context from, @NonNull ParsedRoute route) {
            // Never intercepting lets every matching link reach its page.
            return false;
        }
    }

    @Before
    public void setUp() {
        // Routes are keyed by page name, the path segment after the host in a link.
        HashMap<String, Class> routes = new HashMap<>();
        routes.put("TargetPage", TargetPage.class);
        routes.put("OtherPage", OtherPage.class);
        // The scheme and host given here must match a link's own for it to resolve, which is why
        // the https link below opens nothing.
        RouteRegistry.configure("videostarlive", "v.qq.com", routes, new PlainDelegate(), new DefaultJsonCodec());
    }

    @After
    public void tearDown() {
        // The registry is static, so it is reset to null scheme and host and an empty table so
        // later tests in the process do not inherit these routes.
        RouteRegistry.configure(null, null, new HashMap<>(), null, new DefaultJsonCodec());
    }

    private Activity open(Intent intent) {
        ActivityController<OpenActivity> controller = Robolectric.buildActivity(OpenActivity.class, intent);
        // Only create() runs; the assertions show that routing and finishing have already happened
        // by then.
        return controller.create().get();
    }

    @Test
    public void deepLinkOpensRoutedPageWithQueryExtrasAndFinishes() {
        // Traced through the assertions: from=push_daily becomes the string extra from, and
        // exp_tab=home appears in the dataKeyMap extra under the key tab.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("videostarlive://v.qq.com/TargetPage?from=push_daily&exp_tab=home"));
        Activity entry = open(intent);

        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals(TargetPage.class.getName(), started.getComponent().getClassName());
        assertEquals("push_daily", started.getStringExtra("from"));
        assertEquals("home", ((HashMap<?, ?>) started.getSerializableExtra("dataKeyMap")).get("tab"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void actionKeyWinsOverDataAndForeignLinksOpenNothing() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("videostarlive://v.qq.com/TargetPage"));
        // The data names TargetPage and action_key names OtherPage; OtherPage being started shows
        // that action_key is used.
        intent.putExtra("action_key", "videostarlive://v.qq.com/OtherPage");
        Activity entry = open(intent);
        assertEquals(OtherPage.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // A foreign scheme and host start nothing, yet the entry still finishes.
        Activity foreign = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/TargetPage")));
        assertNull(shadowOf(foreign).getNextStartedActivity());
        assertTrue(foreign.isFinishing());
    }
}
