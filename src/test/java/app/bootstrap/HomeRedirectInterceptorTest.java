package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.ui.HomeActivity;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;

import app.core.AppContext;
import app.startup2.AppInitializer;

/**
 * Job A6: closing the last page that a push or a third party opened starts Home (the hook that
 * ActivityInjectHelper installs at start-up); a page opened from inside the app just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRedirectInterceptorTest {

    @After
    public void tearDown() {
        CommonActivity.setFinishListener(null);
    }

    private Activity finishOpenedFrom(String from) {
        Intent intent = new Intent().putExtra("from", from);
        Activity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        page.finish();
        return page;
    }

    @Test
    public void lastPageFromPushGoesHomeOnFinish() {
        AppInitializer.appContext = RuntimeEnvironment.getApplication();
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        ActivityInjectHelper.init();
        RouteTableInitializer.registerRoutes();
        // Pages that earlier tests of the run left open don't count: each page here is the app's only one.
        CommonLifeCycle.activityCount = 0;

        Intent home = shadowOf(finishOpenedFrom("push_daily")).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        assertNull(shadowOf(finishOpenedFrom("mine")).getNextStartedActivity());
    }
}
