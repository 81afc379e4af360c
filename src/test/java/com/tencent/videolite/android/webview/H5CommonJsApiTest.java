/*
 * Checks the common JavaScript bridge that a web page gets. The API is built around a live
 * Robolectric activity. copyToClipBoard puts the JSON field content on the app's clipboard, and
 * close finishes that same activity.
 */
package com.tencent.videolite.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;

/** Job D2 (app JS API): a page's copyToClipBoard fills the clipboard and close closes the page's activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class H5CommonJsApiTest {

    @Test
    public void copyFillsClipboardAndCloseFinishes() throws Exception {
        // Booting the SDK returns the application whose clipboard service the assertion below
        // reads.
        VideoLiteApplication app = LiveSdkBoot.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        H5CommonJsApi api = new H5CommonJsApi(page);

        // The second argument is null; the check relies only on the clipboard.
        api.copyToClipBoard(new JSONObject().put("content", "邀请码 42"), null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Non-ASCII text with a digit is used, so the assertion shows the content reaches the
        // clipboard unchanged.
        assertEquals("邀请码 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // close acts on the activity given to the constructor, so the page built above must be
        // finishing afterwards.
        api.close(null);
        assertTrue(page.isFinishing());
    }
}
