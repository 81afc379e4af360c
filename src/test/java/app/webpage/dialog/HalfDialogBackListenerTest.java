/*
 * Opens HalfSizeWebviewDialog in a Robolectric FragmentActivity on a page with no history, then
 * taps its back control. SoltaVexManager and WebComponentManager's context are set before the
 * dialog is shown. The main looper is drained after show and after the tap because fragment
 * transactions run there.
 */
package app.webpage.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.live.room.Finger;
import app.live.room.ScreenText;
import app.videostate.res.WebComponentManager;
import soltavex.config.SoltaVexManager;
import soltavex.config.WebOptions;
import app.webview.DefaultWebViewProvider;

/** D5: the half-screen web dialog's back bar closes the dialog when its page has no history. */
@RunWith(RobolectricTestRunner.class)
public class HalfDialogBackListenerTest {

    @Test
    public void backWithoutHistoryClosesTheDialog() {
        SoltaVexManager.getInstance().init(new WebOptions.WebOptionsBuilder(RuntimeEnvironment.getApplication())
                .setWebConfig(new DefaultWebViewProvider()).build());
        WebComponentManager.getInstance().context = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HalfSizeWebviewDialog dialog = new HalfSizeWebviewDialog();
        Bundle args = new Bundle();
        args.putString("url", "https://live.example/rank");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "half");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        // Confirms the case under test: the freshly loaded page has no history to go back to.
        assertFalse(dialog.getWebView().canGoBack());

        // Looks up the label within the dialog's own view; it must be shown before the tap.
        assertTrue(ScreenText.find(dialog.requireView(), "关闭").isShown());
        // Finger.tap finds the view by its label text and taps it; the effect runs on the main
        // looper, hence the idle that follows.
        Finger.tap(dialog.requireView(), "返回");
        shadowOf(Looper.getMainLooper()).idle();
        // No longer being added means the dialog dismissed itself.
        assertFalse(dialog.isAdded());
    }
}
