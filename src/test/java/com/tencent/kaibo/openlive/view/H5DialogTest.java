/*
 * Opens the half-screen web dialog through LiveSdkLauncher.openH5Dialog from a plain Robolectric
 * activity. It then reads the url the dialog's web view was asked to load. The main looper is
 * idled after each open, so work posted by the open has run before ShadowDialog is asked for the
 * latest dialog. The first test appends params to a url that already has a query. The second
 * appends them to local file urls, where a page in the app's files dir loads and a page on shared
 * storage ends up as about:blank.
 */
package com.tencent.kaibo.openlive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.webview.H5BaseView;

import app.live.res.ThemeRes;
import app.live.room.LiveSdkBoot;
import app.live.room.LiveSdkLauncher;

/** Job D5 (half-screen web dialog): openH5Dialog shows an H5Dialog loading the url with the params appended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class H5DialogTest {

    @Test
    public void openH5DialogShowsPageWithParams() {
        LiveSdkBoot.start();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();

        LiveSdkLauncher.openH5Dialog(room, "https://example.com/rank.html?tab=1", "roomid=42", ThemeRes.translucent);
        ShadowLooper.idleMainLooper();

        // getLatestDialog returns the most recently shown dialog, so each lookup sees only the
        // dialog from the open just before it.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof H5Dialog);
        assertTrue(shown.isShowing());
        H5BaseView page = ((H5Dialog) shown).transparentH5View;
        // The url already has ?tab=1, so the params are joined with &.
        assertEquals("https://example.com/rank.html?tab=1&roomid=42", page.getCustomWebView().getUrl());
    }

    @Test
    public void openH5DialogShowsLocalPagesOfTheAppOnly() throws Exception {
        LiveSdkBoot.start();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        // The same page is written to two places: the app's own files dir and shared external
        // storage; mkdirs makes sure each parent dir exists before writing.
        File own = new File(room.getFilesDir(), "rank.html");
        File shared = new File(Environment.getExternalStorageDirectory(), "rank.html");
        for (File file : new File[]{own, shared}) {
            file.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(file)) {
                out.write("<html></html>");
            }
        }

        LiveSdkLauncher.openH5Dialog(room, "file://" + own.getPath(), "roomid=42", ThemeRes.translucent);
        ShadowLooper.idleMainLooper();
        H5BaseView page = ((H5Dialog) ShadowDialog.getLatestDialog()).transparentH5View;
        // This url has no query, so the params are joined with ? instead of &.
        assertEquals("file://" + own.getPath() + "?roomid=42", page.getCustomWebView().getUrl());

        LiveSdkLauncher.openH5Dialog(room, "file://" + shared.getPath(), "roomid=42", ThemeRes.translucent);
        ShadowLooper.idleMainLooper();
        page = ((H5Dialog) ShadowDialog.getLatestDialog()).transparentH5View;
        // The copy on external storage is not loaded; the web view shows about:blank instead.
        assertEquals("about:blank", page.getCustomWebView().getUrl());
    }
}
