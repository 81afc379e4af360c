/*
 * Drives one JSON message through LegacyInjectedChromeClient's prompt path under Robolectric and
 * checks three effects: the answer written into the JsPromptResult, the clipboard text set by
 * H5CommonJsApi's copyToClipBoard, and the callback script evaluated on the WebView. The client is
 * attached to the WebView before onJsPrompt is called. The main looper is drained before any
 * check, so work the client posted to the main thread has run by then.
 */
package webview.js.prompt.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.webview.H5CommonJsApi;

import app.live.room.LiveSdkBoot;

/** Job D8 (prompt bridge): a page's prompt() call reaches the JS API method and its answer goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LegacyInjectedChromeClientTest {

    @Test
    public void promptCallRunsApiAndAnswersPage() throws Exception {
        // The returned application is kept so the clipboard service can be read from it further
        // down.
        VideoLiteApplication app = LiveSdkBoot.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView web = new WebView(page);
        page.setContentView(web);
        // The bridge name given here matches the message's qqliveBridge field, and the final check
        // expects it as the object the callback is invoked on.
        LegacyInjectedChromeClient client = new LegacyInjectedChromeClient(page, "TenvideoJSBridge", new H5CommonJsApi(page));
        client.attachWebView(web);
        // The message names the API method, its params object and the callback id "cb_1", which
        // the callback script is expected to quote.
        String message = new JSONObject().put("qqliveBridge", "TenvideoJSBridge").put("method", "copyToClipBoard")
                .put("params", new JSONObject().put("content", "房间 9")).put("callbackId", "cb_1").toString();
        // The listener does nothing; the test reads the answer back through getStringResult
        // instead.
        JsPromptResult result = new JsPromptResult(r -> { });

        // A true return means the client took over the prompt rather than leaving it to the
        // default dialog.
        assertTrue(client.onJsPrompt(web, "https://example.com/", message, "", result));
        ShadowLooper.idleMainLooper();

        // A code of 0 in the JSON answer is taken as success.
        assertEquals(0, new JSONObject(result.getStringResult()).getInt("code"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("房间 9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the last evaluated script is kept by the shadow, so this also checks that the
        // callback was the most recent evaluation.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("TenvideoJSBridge._handleCallbackFromQQLive(\"cb_1\""));
    }
}
