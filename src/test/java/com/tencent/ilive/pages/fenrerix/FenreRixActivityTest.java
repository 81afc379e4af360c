package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import androidx.fragment.app.DialogFragment;
import com.tencent.ilive.beautybuttoncomponent.BeautyButtonComponentImpl;
import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import app.live.sdk.res.R;
import server.http.HttpServerStandIn;

/** The prepare page (FenreRixActivity) that the app's start opens (GoLive), with the host's module set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class FenreRixActivityTest {

    FenreRixActivity page;

    @Before
    public void openPreparePage() throws InterruptedException {
        page = GoLive.preparePage();
    }

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    /** Job A10: a first back press only asks to press again; a second one within 2 s finishes every activity. */
    @Test
    public void secondBackWithinTwoSecondsFinishesAll() {
        CommonLifeCycle.activityStack.add(page);
        page.onBackPressed();
        assertEquals("再按一次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** Job E17 (and C1's entry): the anchor's name (B5's profile) shows top left; a tap opens the personal center. */
    @Test
    public void ownerAreaOpensPersonalCenter() throws InterruptedException {
        View root = page.getWindow().getDecorView();
        String name = HttpServerStandIn.startAndUse().app().state
                .account(Long.parseLong(AccountManager.getInstance().getInnerUserId())).nickname;
        GoLive.await(() -> ScreenText.find(root, name) != null);
        Finger.tap(root, name);
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Job E11: the protocol box shows its unticked picture from the start of a first prepare; its word
     * (同意协议) ticks the agreement that start checks, with the ticked picture, and unticks it. The
     * word is measured as drawn on a 360x640 screen, where most of it lies right of the box's picture.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void protocolBoxTogglesTheAgreement() {
        FenreRixConfig config = ((FenreRixFragment) page.pageFragment).liveConfig;
        ImageView box = page.findViewById(live.protocol.ui.IdResources.iv_protocol_state);
        assertEquals(R.drawable.ic_rule_unselected, shadowOf(box.getDrawable()).getCreatedFromResId());
        Finger.tap(page.getWindow().getDecorView(), "同意协议");
        assertTrue(config.landscape);
        assertEquals(R.drawable.ic_rule_selected, shadowOf(box.getDrawable()).getCreatedFromResId());
        Finger.tap(page.getWindow().getDecorView(), "同意协议");
        assertFalse(config.landscape);
    }

    /** Job E7: the beauty button opens the effect panel over the page, whose start info hides until the panel closes. */
    @Test
    public void beautyButtonOpensPanelOverThePage() {
        BeautyButtonModule beauty = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(BeautyButtonModule.class);
        Finger.tap(((BeautyButtonComponentImpl) beauty.beautyUi).buttonView);
        DialogFragment panel = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("show_portrait_effect_dialog");
        assertNotNull("no beauty panel", panel);
        View startInfo = page.findViewById(R.id.rl_start_live_info);
        assertEquals(View.GONE, startInfo.getVisibility());

        panel.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, startInfo.getVisibility());
    }
}
