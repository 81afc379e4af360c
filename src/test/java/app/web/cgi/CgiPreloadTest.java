/*
 * Drives two web preload paths. The first boots the app, has the server answer a CGI address, and
 * opens a page through the app's deep link and OpenActivity. It then polls the page's JavaScript
 * bridge until the preloaded answer appears. The second swaps in its own SoltaVexManager, points a
 * PreloadStrategy at an already loaded frame and reads the script it evaluates, then restores the
 * booted manager.
 */
package app.web.cgi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.literoute.OpenActivity;

import app.live.room.LiveSdkBoot;
import app.web.strategy.PreloadStrategy;
import app.web.strategy.WebViewBean;
import app.webview.DefaultWebViewProvider;
import app.webview.SoltaVexView;
import soltavex.config.SoltaVexManager;
import soltavex.config.WebOptions;
import soltavex.resource.DelegatingResourceHandler;
import server.http.HttpServerStandIn;

/** Job D8: a live web page opened with _cgipreload=1 finds its CGI's answer on its ConcurrentData bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class CgiPreloadTest {

    @Test
    public void preloadPageGetsItsCgiData() throws Exception {
        VideoLiteApplication app = LiveSdkBoot.start();
        // The served address is the page's path with .cgi added and no query, so the preload must
        // request exactly that address.
        HttpServerStandIn.startAndUse().app().serve("https://act.example/h5/rank.cgi",
                "{\"rank\":[7,3]}".getBytes(StandardCharsets.UTF_8));
        String page = "https://act.example/h5/rank?_cgipreload=1";
        // The page address is encoded into the url parameter so that its own ? and = stay inside
        // that one value.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("videostarlive://v.qq.com/LiveUnregisterAccountWebActivity?url=" + Uri.encode(page)));
        // Makes the intent explicit to whichever activity the package manager resolves for the
        // link.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // OpenActivity routes the link by starting another activity; the shadow captures that
        // intent instead of launching it.
        Intent opened = shadowOf(Robolectric.buildActivity(OpenActivity.class, link).setup().get()).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
        SoltaVexView view = find(web.getWindow().getDecorView());
        PreloadedDataProvider bridge = null;
        String data = "";
        // Polls up to 250 times, 20 ms apart (about 5 s), and drains the main looper each round
        // because the bridge and its data arrive asynchronously. A missing bridge counts as no
        // data yet.
        for (int i = 0; i < 250 && data.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            bridge = (PreloadedDataProvider) shadowOf(view.getSystemWebView()).getJavascriptInterface("ConcurrentData");
            data = bridge == null ? "" : bridge.getPreloadedData();
        }
        assertEquals("{\"rank\":[7,3]}", data);
    }

    /** A page shown in a preloaded frame is started by its loader script with its whole address. */
    @Test
    public void preloadedFrameStartsThePageWithItsAddress() {
        SoltaVexManager booted = SoltaVexManager.instance;
        // Uses a fresh manager so this test's init options leave the booted one untouched; the
        // finally block puts the old one back even if the assertion fails.
        SoltaVexManager.instance = new SoltaVexManager();
        try {
            WebOptions.WebOptionsBuilder options = new WebOptions.WebOptionsBuilder(RuntimeEnvironment.getApplication())
                    .setWebConfig(new DefaultWebViewProvider());
            options.cacheHandler = new DelegatingResourceHandler(null) {
                @Override
                public String resolveUrl(String bid) {
                    // Every bundle id resolves to the same frame name, which appears as the
                    // script's second argument.
                    return "frame7";
                }
            };
            SoltaVexManager.getInstance().init(options.build());
            // The apostrophe checks escaping: the address sits in single quotes in the script, so
            // it must come out as \'.
            String page = "https://act.example/h5/rank?_bid=7&name=Bob's";
            PreloadStrategy strategy = new PreloadStrategy(null, page);
            strategy.bean = new WebViewBean();
            strategy.bean.webView = new DefaultWebViewProvider().createWebView(RuntimeEnvironment.getApplication());
            // With the frame marked as loaded, the expected outcome is a script evaluated on
            // bean.webView.
            strategy.preloadLoaded = true;
            strategy.dispatch(page, null);
            assertEquals("window.__startLoad('https://act.example/h5/rank?_bid=7&name=Bob\\'s','frame7')",
                    shadowOf(strategy.bean.webView.getSystemWebView()).getLastEvaluatedJavascript());
        } finally {
            SoltaVexManager.instance = booted;
        }
    }

    /**
     * Searches the view tree depth-first and returns the first SoltaVexView it finds, or null. The
     * loop's instanceof check ends the loop at once for views that are not groups.
     */
    private static SoltaVexView find(View view) {
        if (view instanceof SoltaVexView) {
            return (SoltaVexView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SoltaVexView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
