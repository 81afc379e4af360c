package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pages.room.bizmodule.AnchorCalraNexModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.live.ids2.ViewIds;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.rtc.mic.RtcMicSource;
import app.trtc.db.PreviewService;
import app.trtc.db.RoomService;
import app.ui.actionsheet.MoreButtonClickListener;
import app.ui.actionsheet.OperateItem;
import camera.source.impl.CameraCaptureSource;
import lib.media.camera.core.CameraController;
import server.http.HttpServerStandIn;

/**
 * The anchor room's stream and tools from the start (F1, F3, F5, F7, F9, F11, K1, K4, N2, the
 * goods bubble): the live started from the prepare page, then what the anchor does in the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomStreamJobTest {

    private ActivityController<AnchorRoomActivity> room;

    @After
    public void leaveAndSignOut() throws InterruptedException {
        if (room != null) {
            room.get().finish();
            room.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        QqSignIn.signOut();
    }

    /** The entered room of a phone live, or of a portrait screen live, gone live from the app's start. */
    private FragmentActivity room(boolean screenLive) throws Exception {
        room = GoLive.room(screenLive);
        RoomBaseFragment page = (RoomBaseFragment) room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        return room.get();
    }

    private static RoomService media(FragmentActivity room) {
        RoomBaseFragment page = (RoomBaseFragment) ((AnchorRoomActivity) room).pageFragment;
        TRTCMediaModule camera = page.bootModules.findModule(TRTCMediaModule.class);
        return (RoomService) (camera != null ? camera.roomCtrlService
                : TRTCScreenCapModule.getRoomCtrlService(page.bootModules.findModule(TRTCScreenCapModule.class)));
    }

    /** What the RTC cloud (the stand-in) holds in one of its fields. */
    private static Object cloud(String field) throws Exception {
        Field f = TRTCCloud.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()));
    }

    /** Taps 更多 where it shows and gives the sheet's items as shown. */
    private static String moreSheet(FragmentActivity room) {
        Finger.tap(AnchorRoomWatchTogetherTest.withClick(room.getWindow().getDecorView(), MoreButtonClickListener.class));
        room.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("operate_more_dialog");
        GridView grid = sheet.getDialog().findViewById(R.id.anchor_more_grid);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.append(((OperateItem) grid.getAdapter().getItem(i)).text).append(' ');
        }
        return texts.toString().trim();
    }

    /** F1: the entered room of a phone live starts the mic, unmuted, so the audience hears the anchor. */
    @Test
    public void phoneLiveSendsSound() throws Exception {
        FragmentActivity room = room(false);
        RtcMicSource mic = (RtcMicSource) media(room).getMic();
        assertNotNull("no mic", mic);
        assertTrue(mic.isMicEnable());
        assertEquals(true, cloud("localAudio"));
        assertEquals(false, cloud("localAudioMuted"));
    }

    /** F3: 更多 in a screen live opens the sheet with the screen live's tools. */
    @Test
    public void moreOpensInAScreenLive() throws Exception {
        assertEquals("录屏 管理员 管理记录 清晰度 数据看板", moreSheet(room(true)));
    }

    /**
     * F7: with the servers' gear configuration published, each level picked in 清晰度 sets the
     * encoder to that level's bitrate.
     */
    @Test
    public void eachQualityLevelSetsItsBitrate() throws Exception {
        StringBuilder gears = new StringBuilder();
        for (int level = 1; level <= 4; level++) {
            gears.append(level > 1 ? "," : "").append("{\"gear_level\":").append(level).append(",\"fps\":15,\"bit_rate\":")
                    .append(level * 700).append(",\"min_bit_rate\":300,\"resolution_level\":3}");
        }
        HttpServerStandIn.startAndUse().app().state.publishConfig("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[" + gears + "]}]");
        FragmentActivity room = room(false);
        // the servers' levels, which the room asks for once entered
        com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule rate = ((RoomBaseFragment) ((AnchorRoomActivity) room).pageFragment)
                .bootModules.findModule(com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule.class);
        GoLive.await(() -> com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule.getRateItems(rate).size() == 4);
        String[] names = {"标清", "高清", "超清", "蓝光"};
        for (int level : new int[] {1, 4, 2}) {
            moreSheet(room);
            DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("operate_more_dialog");
            Finger.tap(ScreenText.find(sheet.getDialog().getWindow().getDecorView(), "清晰度"));
            room.getSupportFragmentManager().executePendingTransactions();
            ShadowLooper.idleMainLooper();
            View rates = null;
            for (androidx.fragment.app.Fragment fragment : room.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof video.rate.ui.VideoRateDialog) {
                    rates = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
            Finger.tap(ScreenText.find(rates, names[level - 1]));
            ShadowLooper.idleMainLooper();
            assertEquals(level * 700, ((com.tencent.trtc.TRTCCloudDef.TRTCVideoEncParam) cloud("encParam")).videoBitrate);
        }
    }

    /**
     * N2: the fps and bitrate confirmed (确认帧率, 确认码率) in the live's developer options, whose
     * switches read their words and whose 返回 closes them, are the encoder's in the live that
     * follows. On a phone's screen the page is taller than the window: a finger's drag brings its
     * lower rows (确认帧率, and at its end 确认码率 and 恢复默认码率) whole into view, and
     * 恢复默认码率 drops a bitrate confirmed before it (its field empties, as on the page's next
     * opening). The stream format (FLV) and codec (H265) a finger picks stay picked on the next
     * opening, and 房间列表 opens its input, which holds what was entered there before.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void developerOptionsSetTheEncoder() throws Exception {
        com.tencent.ilive.pages.fenrerix.FenreRixActivity prepare = GoLive.preparePage();
        com.tencent.ilive.commonpages.devoption.DevOptionActivity options = ChatRoomFromStart.devOptions();
        ((android.widget.EditText) options.findViewById(R.id.et_custom_encoding_fps)).setText("20");
        View shown = options.getWindow().getDecorView();
        Finger.tap(shown, "FLV");
        Finger.tap(shown, "房间列表");
        View input = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(android.graphics.PixelFormat.OPAQUE, input.getBackground().getOpacity()); // on a panel, over the page
        for (String word : new String[] {"房间列表", "确定"}) {
            WordContrast.assertReads(ScreenText.find(input, word), Color.BLACK);
        }
        ((android.widget.EditText) input.findViewById(R.id.dialog_edit_text)).setText("1001,1002");
        Finger.tap(input, "确定");
        dragUntilWhole(shown, "H265", true);
        Finger.tap(shown, "H265");
        dragUntilWhole(shown, "确认帧率", true);
        Finger.tap(shown, "确认帧率");
        for (String word : new String[] {"悬浮窗播放", "应用外悬浮窗播放", "后台播放", "关闭直播间继续小窗播放", "陪看功能", "外部用户资料卡可点", "使用本地聊天室模板"}) {
            assertTrue(word, ScreenText.find(shown, word).isShown());
        }
        android.widget.EditText kbps = options.findViewById(R.id.et_custom_encoding_kbps);
        dragUntilWhole(shown, "恢复默认码率", true);
        assertTrue("确认码率 cut", whole(ScreenText.find(shown, "确认码率")));
        kbps.setText("800");
        Finger.tap(shown, "确认码率");
        assertEquals("设置成功，如需生效请重启或重新开播", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Finger.tap(shown, "恢复默认码率");
        assertEquals("", kbps.getText().toString());
        assertEquals("已恢复默认，如需生效请重启或重新开播", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dragUntilWhole(shown, "返回", false);
        Finger.tap(shown, "返回");
        assertTrue(options.isFinishing());
        // opened again: the bitrate is the default one (an empty field), and 1234 is confirmed
        options = ChatRoomFromStart.devOptions();
        shown = options.getWindow().getDecorView();
        kbps = options.findViewById(R.id.et_custom_encoding_kbps);
        assertEquals("", kbps.getText().toString());
        assertTrue(((android.widget.RadioButton) ScreenText.find(shown, "FLV")).isChecked());
        Finger.tap(shown, "房间列表");
        assertTrue(ScreenText.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1001,1002").isShown());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(((android.widget.RadioButton) ScreenText.find(shown, "H265")).isChecked());
        dragUntilWhole(shown, "确认码率", true);
        kbps.setText("1234");
        Finger.tap(shown, "确认码率");
        dragUntilWhole(shown, "返回", false);
        Finger.tap(shown, "返回");
        room = GoLive.room(prepare, false);
        GoLive.await(() -> ((RoomBaseFragment) room.get().pageFragment).viewModel.isReady());
        com.tencent.trtc.TRTCCloudDef.TRTCVideoEncParam encoder = (com.tencent.trtc.TRTCCloudDef.TRTCVideoEncParam) cloud("encParam");
        assertEquals(20, encoder.videoFps);
        assertEquals(1234, encoder.videoBitrate);
    }

    /**
     * N2: 发送日志 and 今天 on a phone with QQ offer QQ the zip of today's logs: it holds the
     * network layer's hours written today (their day's folder of the log folder), as written.
     */
    @Test
    public void sendLogZipsTodaysLogs() throws Exception {
        // signed in with QQ, whose page takes a shared text
        GoLive.preparePage();
        android.content.ComponentName qq = new android.content.ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(qq);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(qq, new android.content.IntentFilter(android.content.Intent.ACTION_SEND, "text/plain"));
        com.tencent.ilive.commonpages.devoption.DevOptionActivity options = ChatRoomFromStart.devOptions();
        Finger.tap(options.getWindow().getDecorView(), "发送日志");
        Finger.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今天");
        android.content.Intent share = null;
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(android.content.Intent.ACTION_CHOOSER, share.getAction());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        java.io.File logs = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "wns_logs");
        int hours = 0;
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream("/sdcard/Android/data/com.tencent.litenow/files/pangolin/zip/log_tmp.zip"))) {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().startsWith(today + "/")) {
                    byte[] sent = zip.readAllBytes();
                    byte[] onDevice = java.nio.file.Files.readAllBytes(new java.io.File(logs, entry.getName()).toPath());
                    assertTrue(sent.length > 0);
                    assertEquals(new String(java.util.Arrays.copyOf(onDevice, sent.length)), new String(sent));
                    hours++;
                }
            }
        } finally {
            app.common.EnvFileStore.deletePath("/sdcard/Android/data/com.tencent.litenow");
        }
        assertTrue("no hour of today in the zip", hours > 0);
    }

    /** Whether the whole view shows in its window (none of it cut by the window's edge). */
    private static boolean whole(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.width() == view.getWidth();
    }

    /**
     * A finger's drags over the page through its window, up (to see what lies below) or down,
     * each from a quarter of the window's height to three quarters or back, until the word shows
     * whole; the finger rests, and lifts where it rests, so the page doesn't fling on.
     */
    private static void dragUntilWhole(View window, String word, boolean up) {
        float x = window.getWidth() / 2f;
        float from = window.getHeight() * (up ? 0.75f : 0.25f);
        float to = window.getHeight() * (up ? 0.25f : 0.75f);
        for (int i = 0; i < 5 && !whole(ScreenText.find(window, word)); i++) {
            long down = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            for (int step = 1; step <= 20; step++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 20, 0);
                window.dispatchTouchEvent(event);
                event.recycle();
            }
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, to, 0);
                window.dispatchTouchEvent(event);
                event.recycle();
            }
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        assertTrue(word + " not whole in view", whole(ScreenText.find(window, word)));
    }

    /**
     * K1: a portrait screen live captures the screen and sends it; its room, with no live picture
     * behind it, shows its words readably: 聊天, the counts, its page's own.
     */
    @Test
    public void screenLiveCapturesTheScreen() throws Exception {
        FragmentActivity room = room(true);
        assertEquals(true, cloud("screenCapturing"));
        assertEquals(false, cloud("localVideoMuted"));
        View root = room.getWindow().getDecorView();
        for (String word : new String[] {"聊天", "累计观看 0", "点赞 0", "正在录屏直播"}) {
            WordContrast.assertReads(ScreenText.find(root, word), Color.BLACK);
        }
        for (int id : new int[] {R.id.audience_number, R.id.tv_explicit_id}) {
            WordContrast.assertReads(room.findViewById(id), Color.BLACK);
        }
    }

    /**
     * K4: 静音 shows its mode on the room's background until tapped again; the privacy button pauses
     * the capture behind the private picture, and a second tap resumes it.
     */
    @Test
    public void privacyPausesTheCapture() throws Exception {
        FragmentActivity room = room(true);
        View root = room.getWindow().getDecorView();
        Finger.tap(root, "静音");
        assertTrue(ScreenText.find(root, "静音模式已开启").isShown());
        Finger.tap(root, "静音");
        assertTrue(ScreenText.find(root, "正在录屏直播").isShown());
        Finger.tap(root, "隐私");
        assertEquals(true, cloud("screenCapturePaused"));
        assertNotNull("no private picture", cloud("muteImage"));
        Finger.tap(root, "隐私");
        assertEquals(false, cloud("screenCapturePaused"));
    }

    /**
     * The goods bubble: with no goods recommended it stays hidden, and the link-mic button beside
     * the goods opens its dialog when tapped where it shows.
     */
    @Test
    public void noGoodsBubbleOverTheLinkMicButton() throws Exception {
        FragmentActivity room = room(false);
        assertFalse(room.findViewById(app.live.shop.ids.ShopViewIds.recommend_goods).isShown());
        Finger.tap(room.getWindow().getDecorView(), "连麦");
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("link_mic_operate_dialog"));
    }

    /**
     * F5: on a 1080x1920 phone (on the default small screen the chat list reaches the middle), a
     * finger on the middle of the phone live's preview focuses the device camera.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTapOnThePreviewFocusesTheCamera() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        FragmentActivity room = room(false);
        PreviewService preview = (PreviewService) ((RoomBaseFragment) ((AnchorRoomActivity) room).pageFragment)
                .bootModules.findModule(TRTCMediaModule.class).mediaService;
        CameraController device = ((CameraCaptureSource) preview.cameraCapture).cameraProxy.cameraController;
        View focus = room.findViewById(R.id.focus_view);
        GoLive.await(() -> device.holder != null && ((ViewGroup) focus).getChildCount() > 0);
        // frames come with the clock, as on a device (the room's running animations would else
        // move it on by seconds while the finger rests, and the preview would take a long press)
        ShadowChoreographer.setPaused(true);
        Finger.tap(room.findViewById(R.id.ilive_video_view));
        GoLive.await(() -> Shadows.shadowOf(device.holder.camera).hasRequestedAutoFocus());
        assertTrue(Shadows.shadowOf(device.holder.camera).hasRequestedAutoFocus());
    }

    /**
     * F9: on a good network, while the RTC reports what it sends (without loss), the room's network
     * hint doesn't read 网络很差; once the network is lost it does.
     */
    @Test
    public void lostNetworkShowsTheHint() throws Exception {
        FragmentActivity room = room(false);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(ScreenText.find(room.getWindow().getDecorView(), "网络很差"));
        ConnectivityManager network = (ConnectivityManager) room.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View hint = ScreenText.find(room.getWindow().getDecorView(), "网络很差");
        assertNotNull("no hint", hint);
        assertTrue(hint.isShown());
    }

    /** F11: the phone turned to landscape shows the landscape views, and turned back the portrait ones. */
    @Test
    public void thePhoneTurnsBothWays() throws Exception {
        FragmentActivity room = room(false);
        Configuration turned = new Configuration(room.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        this.room.configurationChange(turned);
        // the landscape back button's module, added with the turn, is built in its slot
        RoomBaseFragment page = (RoomBaseFragment) ((AnchorRoomActivity) room).pageFragment;
        assertNotNull(page.bootModules.findModule(AnchorCalraNexModule.class).calraNexView);
        assertEquals(View.GONE, room.findViewById(ViewIds.anchor_portrait_view).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(ViewIds.anchor_land_view).getVisibility());
        Configuration back = new Configuration(turned);
        back.orientation = Configuration.ORIENTATION_PORTRAIT;
        this.room.configurationChange(back);
        assertEquals(View.VISIBLE, room.findViewById(ViewIds.anchor_portrait_view).getVisibility());
        assertEquals(View.GONE, room.findViewById(ViewIds.anchor_land_view).getVisibility());
    }
}
