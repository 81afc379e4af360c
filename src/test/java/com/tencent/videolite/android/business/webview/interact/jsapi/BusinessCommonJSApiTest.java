/*
 * Calls openView with a route url and a JsCallback bound to a plain WebView, then checks that an
 * activity was started and that the script evaluated in the web view answers callback "7" with
 * errCode 0.
 */
package com.tencent.videolite.android.business.webview.interact.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;

/** Job D3 (business JS API): openView opens the page's action and answers success to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class BusinessCommonJSApiTest {

    @Test
    public void openViewOpensActionAndAnswersPage() throws Exception {
        LiveSdkBoot.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(page);
        page.setContentView(web);
        // The inner https url is encoded so its colon and slashes stay inside the url query value.
        String url = "videostarlive://v.qq.com/H5InteractActivity?url=" + android.net.Uri.encode("https://example.com/a");

        // The JsCallback ties the answer to this web view, the bridge name and callback id "7",
        // which is why the assertions search the last evaluated script for "7".
        new BusinessCommonJSApi(page).openView(new JSONObject().put("url", url), new JsCallback(web, "QQLiveJSAPI", "7"));
        // Idling lets the posted start and callback run before they are read.
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("_handleCallbackFromQQLive(\"7\""));
        assertTrue(script, script.contains("\"errCode\":0"));
    }
}
