package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.videolite.android.business.webview.setting.H5UnregisterActivity;
import com.tencent.videolite.android.ui.HomeActivity;

import app.core.AppContext;
import app.kv.KeyValue;
import app.kv.NoopKVStore;
import app.login.cache.MmkvPrefs;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.telrador.ActionUtils;

/**
 * Job A5 (route table): an in-app url opens the page registered under its path (H5UnRegisterActivity
 * with its capital R); before consent (A2) the router sends it through Home as next_action.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTableInitializerTest {

    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        KeyValue.setStore(new MmkvPrefs());
        BusinessConfigKeys.userAuthorizationPdpa.setValue(false);
        // Pages that earlier tests of the run left open are not the caller of these links.
        CommonLifeCycle.activityStack.clear();
    }

    @After
    public void tearDown() {
        BusinessConfigKeys.userAuthorizationPdpa.setValue(false);
        KeyValue.setStore(new NoopKVStore());
    }

    @Test
    public void registeredPageOpensAfterConsentAndGoesThroughHomeBefore() {
        RouteTableInitializer.registerRoutes();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "videostarlive://v.qq.com/H5UnRegisterActivity?from=push_1";

        ActionUtils.openUrl(from, url);
        Intent home = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(url, home.getStringExtra("next_action"));

        BusinessConfigKeys.userAuthorizationPdpa.setValue(true);
        ActionUtils.openUrl(from, url);
        assertEquals(H5UnregisterActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
