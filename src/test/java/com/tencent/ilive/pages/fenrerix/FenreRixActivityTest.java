package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.qqlive.protocol.pb.AnchorBasicInfoResponse;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.circle.request.AnchorInfoCallback2;
import app.circle.request.CreatorManager;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import androidx.fragment.app.DialogFragment;
import com.tencent.ilive.beautybuttoncomponent.BeautyButtonComponentImpl;
import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import app.live.sdk.res.R;
import http.engine.request.HttpResponse;

/** The prepare page (FenreRixActivity) as LiveSdkLauncher.openPrepareLive opens it, with the host's module set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class FenreRixActivityTest {

    FenreRixActivity page;

    @Before
    public void openPreparePage() {
        LiveSdkBoot.start();
        // the anchor profile (B5) that the prepare page shows
        HttpResponse reply = new HttpResponse();
        reply.setTag(new AnchorBasicInfoResponse(new AnchorInfo.Builder().user_name("小明").build()));
        new AnchorInfoCallback2(CreatorManager.getInstance(), true).onResult(1, null, reply);
        ShadowLooper.idleMainLooper();
        page = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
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

    /** Job E17 (and C1's entry): the anchor's name shows top left; a tap opens the personal center. */
    @Test
    public void ownerAreaOpensPersonalCenter() {
        View root = page.getWindow().getDecorView();
        assertNotNull("no anchor name on the prepare page", ScreenText.find(root, "小明"));
        ScreenText.tap(root, "小明");
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job E11: the protocol box, unticked on a first prepare, ticks and unticks the agreement that start checks. */
    @Test
    public void protocolBoxTogglesTheAgreement() {
        FenreRixConfig config = ((FenreRixFragment) page.pageFragment).liveConfig;
        View box = page.findViewById(live.protocol.ui.IdResources.iv_protocol_state);
        assertEquals(View.VISIBLE, ((View) box.getParent()).getVisibility());
        box.performClick();
        assertTrue(config.landscape);
        box.performClick();
        assertFalse(config.landscape);
    }

    /** Job E7: the beauty button opens the effect panel over the page, whose start info hides until the panel closes. */
    @Test
    public void beautyButtonOpensPanelOverThePage() {
        BeautyButtonModule beauty = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(BeautyButtonModule.class);
        ((BeautyButtonComponentImpl) beauty.beautyUi).buttonView.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment panel = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("show_portrait_effect_dialog");
        assertNotNull("no beauty panel", panel);
        View startInfo = page.findViewById(R.id.rl_start_live_info);
        assertEquals(View.GONE, startInfo.getVisibility());

        panel.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, startInfo.getVisibility());
    }
}
