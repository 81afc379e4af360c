/*
 * Opens the prepare page through GoLive, taps its rules link and reads the next activity the page
 * started from Robolectric's shadow. The lyric source, lyric config and web activity name live in
 * statics, so they are saved before each test and put back after it, and sign-in is cleared.
 */
package live.protocol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.ilive.liveprotocolcomponent.activity.LiveRuleWebActivity;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.lyric.config.LyricConfig;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.videostate.res.WebViewLauncher;

/** Job D9 on the prepare page that the app's start brings up (GoLive). */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LiveRuleClickListenerTest {

    LyricSource savedSource;
    LyricConfig savedConfig;
    ComponentName savedWebActivity;

    @Before
    public void saveStatics() {
        savedSource = LyricManager.getInstance().getSource();
        savedConfig = LyricManager.getInstance().getConfig();
        savedWebActivity = WebViewLauncher.webActivityName;
    }

    @After
    public void restoreStatics() throws InterruptedException {
        QqSignIn.signOut();
        // Source and config are put back only when one was saved, so a null is never passed to
        // their setters; the web activity name is restored even when null.
        if (savedSource != null) {
            LyricManager.getInstance().setSource(savedSource);
        }
        if (savedConfig != null) {
            LyricManager.getInstance().setConfig(savedConfig);
        }
        WebViewLauncher.webActivityName = savedWebActivity;
    }

    /** Job D9: a tap on the prepare page's rules link opens the rules web page with its url. */
    @Test
    public void rulesLinkOpensRulesWebPage() throws InterruptedException {
        FenreRixActivity page = GoLive.preparePage();
        Finger.tap(page.findViewById(IdResources.tv_live_protocol));
        // getNextStartedActivity returns the next intent the page started, or null if none, in
        // which case the next line throws.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveRuleWebActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(opened.getStringExtra("url")));
    }
}
