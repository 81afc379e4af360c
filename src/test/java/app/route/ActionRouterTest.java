/*
 * Configures RouteRegistry with one scheme, one host, a path-to-activity map and a delegate. It
 * then checks that ActionRouter.jumpToTarget starts no activity for a url with another scheme, for
 * a path missing from the map, or when the delegate's shouldIntercept answers true. The delegate
 * passes urls and intents through unchanged or returns null. Its intercept answer is read from the
 * test's public field, so a single test can flip it between calls.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.codec.DefaultJsonCodec;

/** Job A4: a scheme url opens the page registered for its path, with its query as extras. */
@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {

    /**
     * Registered under "TargetPage"; none of the jumps here are expected to start it.
     */
    public static class TargetActivity extends Activity {
    }

    /**
     * Read by the delegate on every jump; it is false on a fresh test instance until the third
     * call sets it.
     */
    public boolean intercept;

    @Before
    public void configure() {
        // Raw Class values, because configure takes a HashMap<String, Class>.
        HashMap<String, Class> routes = new HashMap<>();
        routes.put("TargetPage", TargetActivity.class);
        // Runs before each test, so every test starts from this one registration.
        RouteRegistry.configure("videostarlive", "v.qq.com", routes, new RouteRegistry.RouteDelegate() {
            @Override
            public String resolveUrl(String actionUrl, Object extra) {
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
                return i;
            }

            @Override
            public boolean shouldIntercept(Context from, @NonNull ParsedRoute route) {
                return intercept;
            }
        }, new DefaultJsonCodec());
    }

    @Test
    public void foreignSchemeUnknownPathAndInterceptStartNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The host and path are right, but the scheme differs from the registered one.
        ActionRouter.jumpToTarget(from, "videolite://v.qq.com/TargetPage", null);
        // The scheme and host are right, but the path is absent from the map.
        ActionRouter.jumpToTarget(from, "videostarlive://v.qq.com/Unknown", null);
        intercept = true;
        ActionRouter.jumpToTarget(from, "videostarlive://v.qq.com/TargetPage", null);
        // getNextStartedActivity is null only if none of the three calls started an activity.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
