/*
 * Builds a minimal anchor room page by hand, with a root holding the view that has the portrait
 * id. A LandscapeModeController is built on the page and a back module is attached. The test then
 * fires the back button callback and checks that the activity's requested orientation switches
 * from landscape to user portrait.
 */
package e.n.e.La.c.landscape;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ilive.pages.room.bizmodule.AnchorCalraNexModule;
import com.tencent.ilive.pages.room.roomconfig.AnchorPortraitBootModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.live.ids2.ViewIds;
import app.room.adapter.AnchorLandTurnPortraitCallback;

/**
 * F11 (landscape back button): in a landscape room the back button turns the room page back to
 * portrait.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeModeControllerTest {

    @Test
    public void landscapeBackButtonTurnsThePageToPortrait() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test starts in landscape so that the change to portrait can be seen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout root = new FrameLayout(activity);
        View portrait = new View(activity);
        // The page's root gets a view with the anchor portrait id before the controller and module
        // are attached.
        portrait.setId(ViewIds.anchor_portrait_view);
        root.addView(portrait);
        AnchorPortraitBootModules page = new AnchorPortraitBootModules();
        page.rootView = root;
        // The controller is built on the page before the back module attaches to it.
        new LandscapeModeController(page);
        AnchorCalraNexModule back = new AnchorCalraNexModule();
        back.attach(page, root);

        // The back click is sent through the callback that wraps the attached module.
        new AnchorLandTurnPortraitCallback(back).onBackClick();

        // The expected value is USER_PORTRAIT, not plain PORTRAIT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.getRequestedOrientation());
    }
}
