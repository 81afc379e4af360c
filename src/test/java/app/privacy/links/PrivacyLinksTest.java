package app.privacy.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.interact.H5InteractActivity;
import com.tencent.videolite.android.ui.HomeActivity;

import app.live.room.LiveSdkBoot;
import app.live.room.Finger;
import app.live.room.ScreenText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs A2, B1, C12: the consent dialog's and the login panel's policy titles open their documents;
 * a first refusal asks again before the consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyLinksTest {

    @Test
    public void consentAndLoginPanelTitlesOpenTheirDocuments() {
        LiveSdkBoot.bindServices();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The consent dialog appears only once the queued main-thread work has run.
        ShadowLooper.idleMainLooper();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.tapSpan(consent, "《儿童隐私保护声明》");
        Intent children = shadowOf(home).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), children.getComponent().getClassName());
        // The expected extra is the "url" query parameter of childrenPrivacyUrl, so the document's
        // address travels inside that link's query.
        assertEquals(Uri.parse(new PrivacyLinks().childrenPrivacyUrl()).getQueryParameter("url"),
                children.getStringExtra("url"));

        // a first 不同意 asks again, in words that fit a refusal (no sub-account is in play)
        Finger.tap(consent, "不同意");
        ShadowLooper.idleMainLooper();
        // The latest dialog is now the follow-up question, not the consent dialog.
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View question = ScreenText.find(again, "同意以下条款后才能开始使用。若仍不同意，将退出应用。");
        // isShown is true only if the view and every one of its ancestors are visible.
        assertTrue("the second question's words", question != null && question.isShown());
        Finger.tap(again, "同意");
        ShadowLooper.idleMainLooper();
        // After agreeing, the next title span is looked up in the home window rather than in a
        // dialog.
        ScreenText.tapSpan(home.getWindow().getDecorView(), "《隐私政策》");
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), policy.getComponent().getClassName());
        // Only the end of the path is checked, so the host and any prefix can vary.
        assertTrue(policy.getStringExtra("url").endsWith("/privacy-policy.html"));
    }

    @Test
    public void copyrightTextCarriesTheCurrentYear() {
        PrivacyManager.getInstance().attach(RuntimeEnvironment.getApplication());
        // The year is read from the clock at test time, so the check does not depend on a fixed
        // year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(new PrivacyLinks().copyrightText().contains(year));
    }
}
