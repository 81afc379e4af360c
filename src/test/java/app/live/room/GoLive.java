package app.live.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;

import app.live.biz.startliveapi.BizService;
import app.player.lyrics.LyricManager;
import app.res2.ViewIds;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import e.n.e.photoselect.SelectPhotoDialog;

/**
 * Test aid: goes live from the app's start as a user does, with nothing handed in: the launcher,
 * 同意, QQ登录, 开启权限 (each request allowed), the prepare page, its cover (拍照, crop, 保存),
 * title and protocol box, 开始直播 and the room page it opens; a finger taps the page's controls.
 */
public final class GoLive {

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Home after the launcher's consent dialog (同意) and the QQ sign-in. */
    public static HomeActivity signedIn() throws InterruptedException {
        VideoLiteApplication app = LiveSdkBoot.bindServices();
        // each test has its own data folder, which FileProvider's roots (kept for the process) must name
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        // a first run asks for consent (a later test of the process runs after it was given)
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            Finger.tap(consent.getWindow().getDecorView(), "同意");
            ShadowLooper.idleMainLooper();
        }
        // the login panel with its QQ button, once Home shows it
        await(() -> home.findViewById(ViewIds.qq_layout) != null);
        QqSignIn.signIn(home);
        return home;
    }

    /** The prepare page that Home opens through the permission page, once its room is prepared. */
    public static FenreRixActivity preparePage() throws InterruptedException {
        return preparePageController().get();
    }

    public static ActivityController<FenreRixActivity> preparePageController() throws InterruptedException {
        return preparePageController(signedIn());
    }

    /** The same from a signed-in Home. */
    public static ActivityController<FenreRixActivity> preparePageController(HomeActivity home) throws InterruptedException {
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, nextPage(home)).setup().get();
        Finger.tap(permissions.getWindow().getDecorView(), "开启权限");
        ActivityController<FenreRixActivity> controller = Robolectric.buildActivity(FenreRixActivity.class, nextPage(permissions)).setup();
        FenreRixActivity page = controller.get();
        BizService rooms = LyricManager.getInstance().getSource().getService(BizService.class);
        // the creator steps that the page shows first: 去切换, then 下一步 once its check passed
        await(() -> {
            step(page, new String[]{"去切换", "下一步"});
            return rooms.getLiveRoomInfo() != null && ((FenreRixFragment) page.pageFragment).liveConfig.roomId != 0
                    && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
        });
        return controller;
    }

    /** The next page that the activity starts, once shown dialogs' steps are tapped and its permission requests allowed. */
    public static Intent nextPage(Activity activity, String... steps) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = step(activity, steps)) != null);
        return next[0];
    }

    private static Intent step(Activity activity, String[] steps) {
        for (String step : steps) {
            // a finger's tap lets the page run on, which may show another dialog
            for (Dialog dialog : ShadowDialog.getShownDialogs().toArray(new Dialog[0])) {
                if (dialog.isShowing() && ScreenText.find(dialog.getWindow().getDecorView(), step) != null) {
                    Finger.tap(dialog.getWindow().getDecorView(), step);
                }
            }
        }
        Intent started;
        while ((started = shadowOf(activity).peekNextStartedActivity()) != null
                && PERMISSIONS.equals(started.getAction())) {
            answer(activity, true, true);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Android's answer to the activity's open permission request (its prompt, taken off the started
     * pages), handed to the activity's onRequestPermissionsResult as Android does: allowed, or refused
     * (Android then asks again or not).
     */
    public static void answer(Activity activity, boolean allowed, boolean asksAgain) {
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(PERMISSIONS, prompt.getAction());
        String[] asked = prompt.getStringArrayExtra(PERMISSIONS_NAMES);
        int[] results = new int[asked.length];
        Arrays.fill(results, allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allowed) {
            shadowOf(activity.getApplication()).grantPermissions(asked);
        }
        for (String permission : asked) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !allowed && asksAgain);
        }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSIONS_NAMES, asked).putExtra(PERMISSIONS_RESULTS, results));
        ShadowLooper.idleMainLooper();
    }

    /**
     * 设置封面 (更换封面) → 拍照: the camera writes a photo of the given size where the page asks; the crop
     * page it opens (null when the photo is refused) saves (crop).
     */
    public static LiveStartPhotoCropActivity takeCover(FenreRixActivity page, int size) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Finger.tap(coverSheet(page), "拍照");
        Intent camera = nextPage(page);
        // the camera writes the photo to the file that the page's content uri (files-path) names
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(page.getFilesDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        return crop(page);
    }

    /** The cover slot tapped (设置封面, or 更换封面 where the room keeps the anchor's last cover): its sheet of 拍照 and 从相册选择. */
    public static View coverSheet(FenreRixActivity page) throws InterruptedException {
        View slot = page.findViewById(app.res3.ViewIds.tv_change_cover);
        await(() -> slot.getWidth() > 0); // laid out (a turned page lays out with the clock's frames)
        Finger.tap(slot);
        View[] sheet = new View[1];
        await(() -> {
            for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
                View take = shown.getView() == null ? null : ScreenText.find(shown.getView(), "拍照");
                if (shown instanceof SelectPhotoDialog && take != null && take.getWidth() > 0) { // laid out
                    sheet[0] = shown.getView();
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /**
     * The crop page that the page opened for its cover's photo (null when it opened none) saves with
     * 保存 (and 完成), and its result goes back to the page.
     */
    public static LiveStartPhotoCropActivity crop(FenreRixActivity page) throws InterruptedException {
        Intent crop = shadowOf(page).getNextStartedActivity();
        if (crop == null) {
            return null;
        }
        ActivityController<LiveStartPhotoCropActivity> cropPage = Robolectric.buildActivity(LiveStartPhotoCropActivity.class, crop).setup();
        LiveStartPhotoCropActivity cropper = cropPage.get();
        await(() -> cropper.cropper1x1.getCropView() != null && cropper.cropper3x4.getCropView() != null
                && cropper.cropper16x9.getCropView() != null);
        Finger.tap(cropper.getWindow().getDecorView(), "保存");
        // 完成 where the page asks to confirm, once its dialog shows
        Dialog[] confirm = new Dialog[1];
        await(() -> cropper.isFinishing() || (confirm[0] = ShadowDialog.getLatestDialog()) != null && confirm[0].isShowing()
                && ScreenText.find(confirm[0].getWindow().getDecorView(), "完成") != null
                && ScreenText.find(confirm[0].getWindow().getDecorView(), "完成").getWidth() > 0);
        if (!cropper.isFinishing()) {
            Finger.tap(confirm[0].getWindow().getDecorView(), "完成");
        }
        await(cropper::isFinishing);
        shadowOf(page).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ShadowLooper.idleMainLooper();
        return cropper;
    }

    /**
     * What Android does for a page that asked for another orientation (横竖屏): the display turns,
     * and the page is rebuilt in the turned configuration and shown again; the rebuilt page.
     */
    public static FenreRixActivity turned(ActivityController<FenreRixActivity> page) {
        boolean landscape = page.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        // frames come with the clock, as on a device (the landscape start button lays itself out
        // again on every layout)
        ShadowChoreographer.setPaused(true);
        page.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // the rebuilt page's window is added again, as the activity thread's resume does
        page.visible();
        ShadowLooper.idleMainLooper();
        return page.get();
    }

    /** The room page that 开始直播 opens on a prepared page with a cover, a title and the box ticked. */
    public static ActivityController<AnchorRoomActivity> room(boolean screenLive) throws Exception {
        return room(preparePage(), screenLive);
    }

    /** The same from a prepare page that GoLive opened. */
    public static ActivityController<AnchorRoomActivity> room(FenreRixActivity page, boolean screenLive) throws Exception {
        takeCover(page, 640);
        View root = page.getWindow().getDecorView();
        ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).setText("晚间直播");
        View box = page.findViewById(live.protocol.ui.IdResources.iv_protocol_state);
        if (box.isShown()) { // hidden once the anchor has agreed (a former live)
            Finger.tap(root, "同意协议");
        }
        if (screenLive) {
            Finger.tap(root, "录屏开播");
            Finger.tap(root, "竖屏");
            // the floating window allowed in Android's settings when the page asks
            ShadowSettings.setCanDrawOverlays(true);
        }
        Finger.tap(root, "开始直播");
        return Robolectric.buildActivity(AnchorRoomActivity.class, nextPage(page)).setup();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // the main looper's clock keeps pace, so what the app posts with a delay runs in its time
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
