package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.ilive.pages.activity.AuthWebActivity;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.api.login.LoginInfo;
import app.live.room.LiveSdkBoot;
import app.videostate.res.WebViewLauncher;

/**
 * Job D6 (face verification H5), up to the page it opens (the face SDK and its server are outside):
 * the prepare page's verification opens AuthWebActivity on the face-verification url, which shows
 * the page in its container and hands the page's faceVerify to the face verifier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareFaceAuthTest {

    private final ComponentName savedWebActivity = WebViewLauncher.webActivityName;

    @After
    public void restore() {
        WebViewLauncher.webActivityName = savedWebActivity;
    }

    @Test
    public void openFaceAuthOpensVerifyPage() {
        LiveSdkBoot.start();
        Activity prepare = Robolectric.buildActivity(Activity.class).setup().get();
        PrepareModule module = new PrepareModule();
        module.context = prepare;

        assertTrue(module.openFaceAuth());

        Intent opened = shadowOf(prepare).getNextStartedActivity();
        assertEquals(AuthWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("identify_verify.html"));

        // The page opens with its web view in the container, and the page's verify.faceVerify
        // reaches the face verifier (a stand-in: no verification starts).
        AuthWebActivity page = Robolectric.buildActivity(AuthWebActivity.class, opened).setup().get();
        assertSame(page.webComponent, page.contentContainer.getChildAt(0));
        LoginInfo account = new LoginInfo();
        account.uid = 12345;
        account.unregisterStatus = UnregisterStatus.NORMAL;
        LiveLoginManager.getInstance().reporter.onSuccess(account);
        Map<String, String> params = new HashMap<>();
        params.put("face_id", "f1");
        params.put("order_no", "o1");
        params.put("callback", "onVerify");
        page.createJsInterface().faceVerify(params);
    }
}
