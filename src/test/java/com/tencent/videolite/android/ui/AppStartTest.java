/*
 * Robolectric tests that start the app the way a device would. The first test finds the launcher
 * activity in the manifest, builds it and runs the main looper. It gathers every visible,
 * non-empty text from the activity window and from each showing dialog, prints them, and paints
 * the window with the dialogs centred on top into a 1080 by 1920 PNG. The second test binds the
 * login and WnsMain services through the shadow application, opens Home, taps 同意 in the latest
 * dialog, and checks the consent flag and the lyric source. Both tests use depth-first walks of
 * the view tree: collectTexts gathers texts and findText finds one label.
 */
package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;

import com.tencent.qqlive.modules.login.service.LoginService;
import com.tencent.wnsnetsdk.service.WnsMain;

import app.live.room.Finger;
import app.player.lyrics.LyricManager;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import server.http.HttpServerStandIn;

/**
 * The start (README): boots the application and the launcher activity that the manifest declares,
 * prints the first screen's visible texts and writes it to the PNG file named by -Dstart.png
 * (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsFirstScreen() throws Exception {
        // This runs before any activity is built, so it is already up for whatever the start-up
        // does.
        HttpServerStandIn.startAndUse();
        VideoLiteApplication app = (VideoLiteApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity returns null when this package declares no MAIN/LAUNCHER activity; the
        // assert then fails with a clear message instead of a NullPointerException on
        // activityInfo.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", info);
        // The resolved class makes the intent explicit, so the activity receives the same launcher
        // intent that a real start would deliver.
        launcher.setClassName(app, info.activityInfo.name);
        // The class is loaded by name because it is known only from the manifest; setup() takes
        // the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        ShadowLooper.idleMainLooper();
        // The first idle runs only tasks already due; this one moves the main looper's clock five
        // seconds ahead, so work posted with a delay of up to five seconds also runs.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Texts are collected depth-first in child order, so the window's texts come first and
        // each dialog's texts follow.
        collectTexts(root, texts);
        // A first run shows the consent dialog over the home page: its window is the dialog's own.
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs that were already dismissed, so only those still
            // showing are collected and drawn.
            if (dialog.isShowing()) {
                dialogs.add(dialog.getWindow().getDecorView());
                collectTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        System.out.println("First screen of " + info.activityInfo.name + ": " + texts);

        // 1080 by 1920 is 360dp by 640dp at xxhdpi's factor of 3, which matches the qualifiers in
        // @Config.
        int width = 1080;
        int height = 1920;
        // The decor view is measured and laid out at an exact size, so the drawing does not depend
        // on the size Robolectric gave the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View dialog : dialogs) {
            // Each dialog is capped at 90% of the width (1080 * 9 / 10 = 972 px) and at most the
            // full height, then laid out at the size it measured.
            dialog.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialog.layout(0, 0, dialog.getMeasuredWidth(), dialog.getMeasuredHeight());
            canvas.save();
            // This centres the dialog; for a dialog 972 px wide, the x offset is (1080 - 972) / 2
            // = 54. save/restore keeps the translation from carrying over to the next dialog.
            canvas.translate((width - dialog.getMeasuredWidth()) / 2f, (height - dialog.getMeasuredHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        // A relative path resolves against the working directory, and its parent directory must
        // already exist or FileOutputStream throws.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The assert comes last, so the texts are printed and the screenshot is written even when
        // the check fails.
        assertFalse("the first screen shows no text", texts.isEmpty());
    }

    /** The live SDK starts once the user agrees in the first-run consent dialog. */
    @Test
    public void consentStartsTheLiveSdk() {
        HttpServerStandIn.startAndUse();
        // As Android does for the manifest's service, a bind to the login service reaches its binder.
        LoginService loginService = Robolectric.buildService(LoginService.class).create().get();
        // The login binder becomes the default answer to bindService. The WnsMain binder below is
        // tied only to an intent naming WnsMain, so each bind reaches its own service.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoginService.class), loginService.onBind(null));
        WnsMain wnsMain = Robolectric.buildService(WnsMain.class).create().get();
        ComponentName wns = new ComponentName(RuntimeEnvironment.getApplication(), WnsMain.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(wns), wns, wnsMain.onBind(null));
        // Home is built after both bindings are registered, so binds it makes during setup reach
        // these binders.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // getLatestDialog is the dialog shown most recently; null means Home showed no dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog on a first run", consent);
        View agree = findText(consent.getWindow().getDecorView(), "同意");
        assertNotNull("the consent dialog has no agree button", agree);
        Finger.tap(agree);
        // This lets the work that the click posted run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(consent.isShowing());
        assertTrue(BusinessConfigKeys.userAuthorizationPdpa.getValue());
        assertNotNull("the live SDK did not start", LyricManager.getInstance().getSource());
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * in child order. A label with any extra character does not match; it returns null when
     * nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside GONE or
        // INVISIBLE containers are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are left out; toString flattens any spans into plain text.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
