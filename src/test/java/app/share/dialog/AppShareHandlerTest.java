/*
 * Runs ShareRequest.share() against the handler that ConfigRoller.init installs, recording each
 * outcome of one shared listener as a string. COPY_LINK must put the tagged url on the clipboard
 * and succeed, and a mode without a service must fail at once with -1. For a share dispatched
 * straight to the handler, a manager callback after its first outcome must add nothing. Both
 * AppContext classes get the Robolectric application before init.
 */
package app.share.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.videolite.android.datamodel.litejce.ShareItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.share.ShareMode;
import app.share.ShareRequest;
import app.share.ShareServer;
import share.ui.callback.ShareResultListener;

/** Share requests (G12): ShareRequest.share() goes through the handler that ConfigRoller installs to the mode's service. */
@RunWith(RobolectricTestRunner.class)
public class AppShareHandlerTest {
    /**
     * Shared by every request a test makes; each test instance starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Marks copy-link successes apart from other successes, so the first test can tell which path
     * succeeded.
     */
    private final ShareResultListener listener = new ShareResultListener() {
        @Override
        public void onShareFailed(ShareMode mode, int retCode, String retMsg) {
            results.add("failed " + retCode);
        }

        @Override
        public void onShareSucceed(ShareMode mode) {
            results.add(mode == ShareMode.COPY_LINK ? "succeed copy" : "succeed");
        }

        @Override
        public void onShareCanceled(ShareMode mode) {
            results.add("canceled");
        }
    };

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppContext.setApplication(application);
        // The network layer keeps its own application field, so it is set separately.
        app.network.AppContext.application = application;
        // Installs the handler that ShareServer.getHandler returns in the second test.
        ConfigRoller.init(application);
    }

    /**
     * Each call builds a new Robolectric activity to host the share.
     */
    private ShareRequest<ShareItem> request(ShareMode mode) {
        ShareItem item = new ShareItem();
        item.shareUrl = "https://video.example/page";
        item.shareTitle = "title";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A negative type (scene) skips the detail request, so the item goes out at once.
        return new ShareRequest<ShareItem>().setActivity(activity).setData(item).setMode(mode).setResultListener(listener).setType(-1);
    }

    @Test
    public void copyLinkCopiesTaggedUrlAndSucceeds() {
        request(ShareMode.COPY_LINK).share();

        // share() is followed directly by this check, so the outcome has to be reported
        // synchronously.
        assertEquals("[succeed copy]", results.toString());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The base url is kept and a query with url_from=share and share_from=copy is added; the
        // order of those parameters is not checked.
        assertTrue(copied, copied.startsWith("https://video.example/page?"));
        assertTrue(copied, copied.contains("url_from=share"));
        assertTrue(copied, copied.contains("share_from=copy"));
    }

    @Test
    public void modeWithoutServiceFailsAndManagerOutcomesReachOnlyThePendingShare() {
        request(ShareMode.OTHER).share();
        // OTHER has no service, so the failure arrives at once with code -1.
        assertEquals("[failed -1]", results.toString());

        AppShareHandler handler = (AppShareHandler) ShareServer.getHandler();
        // Goes to the handler directly with an empty item, bypassing share() and its own item.
        handler.dispatch(request(ShareMode.QZONE), new ShareItem());
        // QQ is not installed under the test: the QQ manager reports a cancel or failure; a later
        // outcome without a pending share is dropped.
        handler.onShareCancel(102, null);
        // Arrives after the cancel, so it finds no pending share.
        handler.onShareSuccess(102, null);
        // One failure from OTHER plus exactly one outcome for QZONE; the later success was
        // dropped.
        assertEquals(2, results.size());
    }
}
