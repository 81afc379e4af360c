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

/** Jobs A2, B1, C12: the consent dialog's and the login panel's policy titles open their documents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyLinksTest {

    @Test
    public void consentAndLoginPanelTitlesOpenTheirDocuments() {
        LiveSdkBoot.bindServices();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.tapSpan(consent, "《儿童隐私保护声明》");
        Intent children = shadowOf(home).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), children.getComponent().getClassName());
        assertEquals(Uri.parse(new PrivacyLinks().childrenPrivacyUrl()).getQueryParameter("url"),
                children.getStringExtra("url"));

        Finger.tap(consent, "同意");
        ShadowLooper.idleMainLooper();
        ScreenText.tapSpan(home.getWindow().getDecorView(), "《隐私政策》");
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra("url").endsWith("/privacy-policy.html"));
    }

    @Test
    public void copyrightTextCarriesTheCurrentYear() {
        PrivacyManager.getInstance().attach(RuntimeEnvironment.getApplication());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(new PrivacyLinks().copyrightText().contains(year));
    }
}
