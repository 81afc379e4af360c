package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.kaibo.openlive.livecomponent.LiveStartButtonComponentImpl;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;
import com.tencent.videolite.android.business.personalcenter.ui.PermissionSettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;
import com.tencent.videolivekaibo.R;

import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.roomclosecomponent.RoomCloseComponentImpl;
import com.tencent.kaibo.openlive.view.LiveForegroundService;
import app.live.ids2.ViewIds;
import app.live.room.Finger;
import app.live.room.PhoneWordWidths;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import dorroro.model.OverStatItem;

import com.tencent.falco.base.floatwindow.widget.LiveFloatWindowManager;
import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.OrientationType;
import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import app.ixrevio.floatwin.IxreVioFloatWin;
import com.tencent.ilive.pages.room.events.GiftOverEvent;
import app.live.LiveRoomApi;
import app.live.model.LiveMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import app.live.api.login.LoginInfo;
import app.live.request.MediaHeartController;
import app.live.room.GoLive;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import app.push.impl.NorneRiaManager;
import app.trtc.db.TRTCRoomCtrlService;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import video.rate.ui.VideoRateDialog;

/**
 * The anchor's room from the start: the start button opens the room page, which enters its room
 * through the room services the live SDK registers (none supplied here) and the live servers'
 * stand-in, then its media enters the RTC room and the live starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomServicesTest {

    ActivityController<AnchorRoomActivity> room;
    /** Whether startLive starts a screen-capture live (录屏开播) rather than a camera one. */
    private boolean screenLive;
    private TRTCRoomCtrlService media;

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @After
    public void leaveTheRoom() {
        // The room page's end leaves the RTC room that the engine (one for the process) is in, and
        // drops the room's engine, so a later test's room starts on a fresh one.
        if (room != null) {
            ShadowLooper.idleMainLooper(); // what the room posted runs before the user leaves, as on a device
            room.get().finish();
            room.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        // and the media heartbeat's timer thread that the live's start began stops
        if (media != null) {
            TRTCRoomCtrlService.getSytaToController(media).cancelHeart();
        }
        // and the anchor signs out: the next test starts as a new user
        try {
            QqSignIn.signOut();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the start as a user goes live (GoLive): the room page that 开始直播 opens. */
    RoomBaseFragment startLive() throws Exception {
        room = GoLive.room(screenLive);
        return (RoomBaseFragment) room.get().pageFragment;
    }

    /**
     * F1: the room page enters the room it was opened for; its media enters the RTC room with the
     * room's signature, the live's start is answered, so the media heartbeat runs, and the room's
     * message pull starts.
     */
    @Test
    public void startButtonOpensTheRoomWhichEntersAndPublishes() throws Exception {
        RoomBaseFragment page = startLive();
        media = (TRTCRoomCtrlService) page.bootModules.findModule(TRTCMediaModule.class).roomCtrlService;
        await(() -> TRTCRoomCtrlService.getSytaToController(media).timer != null);
        assertEquals(room.getIntent().getLongExtra("roomid", 0), page.viewModel.getRoomComponent().roomId);
        assertFalse("the RTC room was not entered", media.isLiveClosed);
        assertTrue(media.isLiveActive);
        assertNotNull("the live's start was not answered", TRTCRoomCtrlService.getSytaToController(media).timer);
        // the room's message pull runs for the room and its program
        NorneRiaManager push = (NorneRiaManager) LyricManager.getInstance().getSource().getService(PushClientFactory.class);
        assertEquals(page.viewModel.getRoomComponent().roomId, push.normalMgr.roomId);
        assertEquals(room.getIntent().getStringExtra("program_id"), push.normalMgr.requestInfo.programId);
    }

    /**
     * F1: a heartbeat out when the room page goes to the background, answered with a new interval
     * after its heartbeat stopped, starts none while the page stays there.
     */
    @Test
    public void heartbeatAnsweredAfterThePagePausedStaysStopped() throws Exception {
        RoomBaseFragment page = startLive();
        media = (TRTCRoomCtrlService) page.bootModules.findModule(TRTCMediaModule.class).roomCtrlService;
        MediaHeartController heart = TRTCRoomCtrlService.getSytaToController(media);
        await(() -> heart.mHeartbeatInterval == 10000);
        FromStartRoom.liveServers().heartbeatSeconds = 5;
        heart.sendHeartBeat(TRTCRoomCtrlService.getMediaRequestInfo(media).roomId, TRTCRoomCtrlService.getMediaRequestInfo(media).layout);
        room.pause();
        await(() -> heart.mHeartbeatInterval == 5000);
        assertNull("the heartbeat started again in the background", heart.timer);
        room.resume(); // back in front before the user leaves the room
    }

    /**
     * F7: in the entered room, with no link mic running (the room's link-mic service), 清晰度 in the
     * more sheet opens the quality choice.
     */
    @Test
    public void qualityOpensWhileNoLinkMicRuns() throws Exception {
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        FragmentActivity activity = room.get();
        tapInMoreSheet(activity, "清晰度");
        Fragment rates = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoRateDialog) {
                rates = fragment;
            }
        }
        assertNotNull("no quality choice", rates);
    }

    /**
     * A11: the entered room binds the keep-alive service, which (created as Android creates a bound
     * service) runs in the foreground with the live's notification.
     */
    @Test
    public void enteredRoomKeepsTheLiveInTheForeground() throws Exception {
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        Intent keepAlive = null;
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (LiveForegroundService.class.getName().equals(next.getComponent().getClassName())) {
                keepAlive = next;
            }
        }
        assertNotNull("the keep-alive service was not bound", keepAlive);
        LiveForegroundService service = Robolectric.buildService(LiveForegroundService.class, keepAlive).create().get();
        assertEquals(10000, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertFalse(Shadows.shadowOf(service).isForegroundStopped());
    }

    /**
     * E2: the phone's own live, left running when the app went away, brings 是否需要续播？ on the
     * app's next start; 是 keeps that live, and 开始直播 goes on with it.
     */
    @Test
    public void ownLiveLeftRunningIsResumedOnTheNextStart() throws Exception {
        ActivityController<AnchorRoomActivity> left = liveOnThisPhone();
        String program = left.getIntent().getStringExtra("program_id");
        FenreRixActivity page = nextStart();
        Finger.tap(question(page, "是否需要续播？"), "是");
        room = GoLive.room(page, false);
        assertEquals(program, room.getIntent().getStringExtra("program_id"));
        left.pause().stop().destroy();
    }

    /** E2: 重新开播 on that question ends the live left running, and the page gets a new live of the same room. */
    @Test
    public void ownLiveLeftRunningIsEndedByRestart() throws Exception {
        room = liveOnThisPhone();
        String program = room.getIntent().getStringExtra("program_id");
        FenreRixActivity page = nextStart();
        Finger.tap(question(page, "是否需要续播？"), "重新开播");
        FenreRixConfig config = ((FenreRixFragment) page.pageFragment).liveConfig;
        await(() -> !program.equals(config.programId));
        assertNotEquals(program, config.programId);
        assertEquals(room.getIntent().getLongExtra("roomid", 0), config.roomId);
        assertEquals("已强制结束，当前直播信息可能会有变更，请注意检查！", ShadowToast.getTextOfLatestToast());
    }

    /** A live gone from the start on this phone, which has its Android id (Android gives one to every app; Robolectric none). */
    private static ActivityController<AnchorRoomActivity> liveOnThisPhone() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e2f9a0c11d4b7e3");
        return GoLive.room(false);
    }

    /** The app's next start (a new process) with the anchor still signed in: Home goes on to the prepare page. */
    private static FenreRixActivity nextStart() throws Exception {
        VideoLiteApplication app = LiveSdkBoot.bindServices();
        PrepareModule.lastShowDialogTime = 0; // a new process has asked nothing yet
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, GoLive.nextPage(home)).setup().get();
        Finger.tap(permissions.getWindow().getDecorView(), "开启权限");
        return Robolectric.buildActivity(FenreRixActivity.class, GoLive.nextPage(permissions)).setup().get();
    }

    /** The shown dialog of the page that asks this, once it shows. */
    private static View question(FragmentActivity page, String text) throws InterruptedException {
        View[] ask = new View[1];
        GoLive.await(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ScreenText.find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text) != null) {
                    ask[0] = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
            return ask[0] != null;
        });
        assertNotNull("no " + text, ask[0]);
        return ask[0];
    }

    /**
     * H4, L1 and L2 from the start: 关播 and 是 end the live; the end page shows the anchor, the
     * live's time and figures from the end-page reply over the room it covers, whose controls no
     * longer answer; closing it reopens the prepare page.
     */
    @Test
    public void closedLiveShowsTheEndPageThenThePreparePage() throws Exception {
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        FragmentActivity activity = room.get();
        GridView figures = closeLive(page, activity);
        View root = activity.getWindow().getDecorView();
        assertNotNull("no anchor on the end page", ScreenText.find(root,
                app.account.AccountManager.getInstance().getLiveAccount().getNickname()));
        assertEquals("评论", ((OverStatItem) figures.getAdapter().getItem(2)).name);
        assertTrue(((android.widget.TextView) activity.findViewById(ViewIds.live_over_time_long)).getText().toString().startsWith("直播时长 "));
        // the end page covers the room, and a finger at 更多's place opens nothing under it
        assertEquals(PixelFormat.OPAQUE, ((View) figures.getParent().getParent()).getBackground().getOpacity());
        Finger.tap(root, "更多");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("operate_more_dialog"));

        Finger.tap(activity.findViewById(ViewIds.live_over_close));
        assertEquals(FenreRixActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * K2: in a screen live the float window waits hidden while the room is in front; once the app
     * goes to the background it shows with its message panel, the live's count of viewers (a viewer
     * came in) and the like count beside it and the fold button (折叠) beside them; a tap on 折叠
     * folds the list and a second unfolds it; 10 s later it docks at the left edge with its icon
     * alone (录屏), and back in front it hides again. The tools carry their words, and the counts
     * read on the window over any screen, a white one or a black one.
     */
    @Test
    public void screenLiveFloatWindowShowsInTheBackgroundAndDocks() throws Exception {
        screenLive = true;
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        FromStartRoom.viewer(721L, true, page.viewModel.getRoomComponent().roomId);
        await(() -> FromStartRoom.liveServers().visitors.contains(721L));
        IxreVioFloatWin window = IxreVioFloatWin.getInstance();
        assertEquals(View.GONE, window.rootView.getVisibility());

        toTheBackground();
        assertEquals(View.VISIBLE, window.rootView.getVisibility());
        assertEquals(View.VISIBLE, window.msgView.getVisibility());
        await(() -> "1".contentEquals(window.msgView.audienceNumView.getText()));
        assertEquals("1", window.msgView.audienceNumView.getText().toString());
        Rect viewers = new Rect(), likes = new Rect(), fold = new Rect();
        window.msgView.audienceNumView.getGlobalVisibleRect(viewers);
        window.msgView.likeNumView.getGlobalVisibleRect(likes);
        ScreenText.find(window.rootView, "折叠").getGlobalVisibleRect(fold);
        assertTrue("counts and fold not side by side", viewers.right <= likes.left && likes.right <= fold.left
                && viewers.top == fold.top && likes.top == fold.top);
        for (int screen : new int[] {Color.WHITE, Color.BLACK}) {
            WordContrast.assertReads(window.msgView.audienceNumView, screen);
            WordContrast.assertReads(window.msgView.likeNumView, screen);
        }
        int open = window.msgView.msgList.getHeight();
        Finger.tap(window.rootView, "折叠");
        assertTrue("not folded", window.msgView.msgList.getHeight() < open);
        Finger.tap(window.rootView, "折叠");
        assertEquals(open, window.msgView.msgList.getHeight());
        for (String word : new String[]{"回到直播间", "消息", "隐私"}) {
            assertNotNull("no " + word, ScreenText.find(window.toolsView, word));
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, window.msgView.getVisibility());
        assertTrue(ScreenText.find(window.rootView, "录屏").isShown());
        assertEquals(0, LiveFloatWindowManager.getInstance().getParams("IxreVioFloatWinMgr").x);
        CommonLifeCycle.onAppForeground();
        assertEquals(View.GONE, window.rootView.getVisibility());
    }

    /**
     * K2: a gift that ends its show in a screen live, while the app is in the background, reaches
     * the float window's message panel under its sender's nick.
     */
    @Test
    public void screenLiveGiftReachesTheFloatWindowUnderItsSender() throws Exception {
        screenLive = true;
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        toTheBackground();
        GiftOverEvent gift = new GiftOverEvent();
        gift.senderName = "小红";
        gift.giftId = "17";
        gift.giftCount = 1;
        page.bootModules.getEventBus().post(gift);
        View window = IxreVioFloatWin.getInstance().rootView;
        await(() -> ScreenText.find(window, "小红") != null);
        assertNotNull("no gift row under its sender", ScreenText.find(window, "小红"));
        assertTrue(ScreenText.find(window, "小红").isShown());
    }

    /**
     * K1, K3, L1, C6 and C10: words read and stand apart, as wide as a phone draws them.
     * In a screen live the room's 累计观看 0 and 点赞 0; a chat message, while the app is in the
     * background, reaches the float window's message panel with its speaker, readable over a white
     * or a black screen; after 关播 the end page's live time and 详细数据; then from the prepare page
     * that its close opens, 我的, 设置, 关于: the version and its tip; and 系统权限管理's copyright line
     * stands below the permission rows.
     */
    @Test
    public void screenLiveChatReachesTheFloatWindowAndWordsStandApartToTheSettings() throws Exception {
        screenLive = true;
        RoomBaseFragment page = startLive();
        await(() -> page.viewModel.isReady());
        FragmentActivity activity = room.get();
        View root = activity.getWindow().getDecorView();
        apart(ScreenText.find(root, "累计观看 0"), ScreenText.find(root, "点赞 0"));
        toTheBackground();
        LiveMessage message = new LiveMessage();
        message.roomId = String.valueOf(page.viewModel.getRoomComponent().roomId);
        message.header.uid = 12345;
        message.header.nickName = "小明";
        LiveMessage.MessageItem item = message.new MessageItem();
        item.text.text = "大家好";
        message.body.items.add(item);
        LyricManager.getInstance().getSource().getService(LiveRoomApi.class).sendMessage(message, new LiveRoomApi.SendResultListener() {
            @Override public void onSendResult(int code, String msg) { }
            @Override public void onStatus(boolean isRoomAvailable) { }
        });
        View window = IxreVioFloatWin.getInstance().rootView;
        for (int i = 0; i < 100 && ScreenText.find(window, "小明：大家好") == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        TextView chat = (TextView) ScreenText.find(window, "小明：大家好");
        assertNotNull("no chat row in the float window", chat);
        for (int screen : new int[] {Color.WHITE, Color.BLACK}) {
            assertTrue(chat.isShown());
            WordContrast.assertReads(chat, screen);
        }
        CommonLifeCycle.onAppForeground();

        closeLive(page, activity);
        apart(activity.findViewById(ViewIds.live_over_time_long), ScreenText.find(root, "详细数据"));
        Finger.tap(activity.findViewById(ViewIds.live_over_close));
        Activity prepare = SettingPageJobTest.opened(activity, FenreRixActivity.class);
        Finger.tap(prepare.getWindow().getDecorView(), "个人中心");
        Activity centre = SettingPageJobTest.opened(prepare, PersonalCenterActivity.class);
        Finger.tap(centre.getWindow().getDecorView(), "设置");
        Activity settings = SettingPageJobTest.opened(centre, SettingActivity.class);
        Finger.tap(settings.getWindow().getDecorView(), "关于");
        Activity about = SettingPageJobTest.opened(settings, AboutActivity.class);
        TextView tips = about.findViewById(R.id.version_tips);
        await(() -> tips.isShown() && tips.length() > 0);
        apart(about.findViewById(R.id.version_tv), tips);
        Finger.tap(settings.getWindow().getDecorView(), "系统权限管理");
        Activity permissions = SettingPageJobTest.opened(settings, PermissionSettingActivity.class);
        View copyright = permissions.findViewById(R.id.copy_right_string_tv);
        View rows = permissions.findViewById(R.id.permission_list);
        assertTrue("no permission rows shown", ScreenText.find(rows, "存储权限").isShown());
        assertTrue("copyright not below the rows", copyright.isShown()
                && WordContrast.rect(rows).bottom <= WordContrast.rect(copyright).top);
    }

    /** The two words of a row, as wide as a phone draws them, with a gap between them. */
    private static void apart(View left, View right) {
        PhoneWordWidths.widen((View) left.getParent());
        assertTrue(left.isShown() && right.isShown());
        assertTrue(((TextView) left).getText() + " runs into " + ((TextView) right).getText(),
                WordContrast.rect(left).right < WordContrast.rect(right).left);
    }

    /** 关播 and 是 end the live; the end page's figures, once they show. */
    static GridView closeLive(RoomBaseFragment page, FragmentActivity activity) throws InterruptedException {
        Finger.tap(((RoomCloseComponentImpl) page.bootModules.findModule(RoomCloseBtnModule.class).closeButton).closeButton);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("liveover");
        Finger.tap(confirm.getView().findViewById(R.id.dialog_right_btn));
        GridView figures = activity.findViewById(ViewIds.live_over_grid);
        await(() -> figures != null && figures.getAdapter() != null);
        return figures;
    }

    /** These controls show a picture, with a size; their words are read where they show. */
    static void showPictures(View shown, int... ids) {
        for (int id : ids) {
            ImageView control = shown.findViewById(id);
            assertTrue("no picture: " + control, control.isShown() && control.getWidth() > 0 && control.getDrawable() != null);
        }
    }

    /** The app goes to the background (from the foreground, whatever an earlier test left). */
    private static void toTheBackground() {
        CommonLifeCycle.onAppForeground();
        CommonLifeCycle.onAppBackground();
    }

    /** Taps 更多 and then the item of its sheet that shows this text, each where it shows. */
    static void tapInMoreSheet(FragmentActivity room, String text) {
        Finger.tap(room.getWindow().getDecorView(), "更多");
        room.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("operate_more_dialog");
        // the grid item that shows this text, tapped at its middle
        Finger.tap((View) ScreenText.find(sheet.getDialog().getWindow().getDecorView(), text).getParent());
        room.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
