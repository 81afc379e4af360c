package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.ilive.barragecomponent.BarrageComponentImpl;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorLandBarrageModule;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.kaibo.openlive.livecomponent.LivePopularityComponentImpl;
import com.tencent.kaibo.openlive.view.H5Dialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.MsgElement;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.TextElement;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.webview.H5BaseView;
import com.tencent.videolivekaibo.R;
import com.tencent.videolivekaibo.wxapi.WXEntryActivity;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.danmu.model.DanMuItem;
import app.live.api.sdk.SocketClient;
import app.live.api.share.ShareService;
import app.live.room.Finger;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.live.sytato.FansRankComponent;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.module.share.ShareContext;
import app.player.lyrics.LyricManager;
import app.room.audience.pan.PresenterClickListener;
import app.session.AppSession;
import app.share.dialog2.ShareDialogFragment;
import app.share.wx.WxSdkImpl;
import e.n.e.welnotro.RankRootClickListener;
import e.n.f.audience2.AudienceService;
import e.n.f.channel.ChannelService;
import push.ipc.WnsService;
import server.http.HttpServerStandIn;
import server.live.LiveServer;
import server.live.Operator;

/**
 * The anchor room's audience jobs from the start (AnchorRoomServicesTest.startLive): the landscape
 * barrage, the audience strip, the rank tag, the goods, the punishment notice and the share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomAudienceJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void tearDown() {
        live.leaveTheRoom();
    }

    /**
     * A viewer's app says this in the room, its sender carrying the viewer's business uid, through the live servers (the network SDK's service
     * that the app is bound to; the binding is the process's, made by the first test), the words
     * followed by any further elements of the message.
     */
    static void viewerSays(long roomId, long uid, String name, String text, MsgElement... more) throws Exception {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService liveServers = ((WNSSDKHelper) ((ShareContext) channel.sdk).transport.client).netClient.remoteService;
        NewPublicChatReq chat = new NewPublicChatReq();
        chat.msgType = 2;
        chat.roomId = roomId;
        // a viewer on this same app
        chat.clientType = LyricManager.getInstance().getConfig().getService(AppSession.class).getClientType();
        chat.msgContent = new MsgContent();
        chat.msgContent.fromUser = new UserInfo();
        chat.msgContent.fromUser.uid = uid;
        chat.msgContent.fromUser.nickName = name;
        chat.msgContent.fromUser.businessUid = AnchorRoomViewerCardJobTest.VUID + uid;
        MsgElement element = new MsgElement();
        element.elemType = 1;
        element.textElem = new TextElement();
        element.textElem.text = text.getBytes(StandardCharsets.UTF_16LE);
        chat.msgContent.msgElements = new MsgElement[1 + more.length];
        chat.msgContent.msgElements[0] = element;
        System.arraycopy(more, 0, chat.msgContent.msgElements, 1, more.length);
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand("ilive.commproxy.cmd.0x0_0x0");
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(uid)
                .setBusiBuf(ByteString.copyFrom(MessageNano.toByteArray(chat))).build().toByteArray());
        liveServers.sendRequest(0, args.toBundle(), null);
    }

    /** Each word is drawn where it shows. */
    static void showWords(View root, String... words) {
        for (String word : words) {
            View shown = ScreenText.find(root, word);
            assertTrue("no " + word + " shown", shown != null && shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
    }

    /** The dialog of this class that the room page shows, once it is up. */
    private DialogFragment shownDialog(Class<? extends DialogFragment> type) throws InterruptedException {
        FragmentManager fragments = live.room.get().getSupportFragmentManager();
        app.live.room.GoLive.await(() -> fragments.getFragments().stream().anyMatch(type::isInstance));
        return (DialogFragment) fragments.getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * G2: a live started after 横竖屏 turned the prepare page to landscape opens the landscape room,
     * whose audience strip counts a viewer come in (G5), with no empty rank entrance (G8), and the
     * viewer's chat runs over the video as danmu, with no veil of the barrage's own; the barrage
     * switch (弹幕), tapped where it shows beside 更多, turns the danmu off; 更多 opens the landscape sheet (F3),
     * which covers the picture under it and reads its tools' words.
     */
    @Test
    public void landscapeLiveRunsTheChatAsDanmu() throws Exception {
        ActivityController<FenreRixActivity> prepare = app.live.room.GoLive.preparePageController();
        Finger.tap(prepare.get().getWindow().getDecorView(), "横竖屏");
        live.room = app.live.room.GoLive.room(app.live.room.GoLive.turned(prepare), false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        FromStartRoom.viewer(777L, true, page.viewModel.getRoomComponent().roomId);
        TextView count = live.room.get().findViewById(R.id.audience_number);
        FromStartRoom.await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString()); // G5: the landscape strip counts the viewer
        // G8: no rank entrance polls in this room, and its slot draws no empty box
        LivePopularityComponentImpl entrance = (LivePopularityComponentImpl) page.bootModules.findModule(PopularityModule.class).popularityView;
        assertTrue(!entrance.getPopularityView().isShown() && ((View) entrance.getPopularityView().getParent()).getBackground() == null);
        viewerSays(page.viewModel.getRoomComponent().roomId, 777L, "小红", "大家好");
        BarrageComponentImpl barrage = (BarrageComponentImpl) page.bootModules.findModule(AnchorLandBarrageModule.class).barrageView;
        List<DanMuItem> shown = barrage.danMuView.controller.engine.queue.items;
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 300 && shown.isEmpty(); i++) {
            barrage.danMuView.draw(screen);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, shown.size());
        assertEquals("大家好", shown.get(0).text.toString());
        assertTrue(barrage.danMuView.isShown());
        assertNull(((View) barrage.danMuView.getParent()).getBackground()); // no veil over the video
        TextView danmu = (TextView) ScreenText.find(live.room.get().getWindow().getDecorView(), "弹幕");
        int on = danmu.getCurrentTextColor();
        for (TextView word : new TextView[]{live.room.get().findViewById(R.id.tv_explicit_id), danmu}) { // G2: the ID and 弹幕 read on the dark room
            WordContrast.assertReads(word, Color.BLACK);
        }
        Finger.tap(live.room.get().getWindow().getDecorView(), "弹幕");
        assertFalse(barrage.danMuView.isShown());
        assertTrue(danmu.getCurrentTextColor() != on); // off looks other, and reads
        WordContrast.assertReads(danmu, Color.BLACK);
        // F3: 更多 opens the landscape sheet, each of its tools shown with its whole icon
        Finger.tap(live.room.get().getWindow().getDecorView(), "更多");
        live.room.get().getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View sheet = ((DialogFragment) live.room.get().getSupportFragmentManager().findFragmentByTag("operate_more_dialog")).requireDialog().getWindow().getDecorView();
        AnchorRoomLinkMicTest.assertCovers(sheet.findViewById(android.R.id.content), "管理员", "管理记录", "镜头", "镜像", "美颜", "滤镜");
        for (String tool : new String[]{"管理员", "管理记录", "镜头", "镜像", "美颜", "滤镜"}) {
            View icon = ((View) ScreenText.find(sheet, tool).getParent()).findViewById(R.id.operate_more_item_image);
            android.graphics.Rect whole = new android.graphics.Rect();
            assertTrue(tool, icon.getGlobalVisibleRect(whole) && whole.width() == icon.getWidth() && whole.height() == icon.getHeight());
        }
    }

    /**
     * G5: the anchor taps the audience strip; the host shows the live's fans list (the fans page of
     * this room and program) over the room.
     */
    @Test
    public void audienceStripOpensTheFansList() throws Exception {
        RoomBaseFragment page = live.startLive();
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        // the live's fans list is known (its first poll answered)
        FansRankComponent fans = (FansRankComponent) LyricManager.getInstance().getSource().getServices().get(AudienceService.class);
        app.live.room.GoLive.await(() -> !TextUtils.isEmpty(fans.getRankInfo()));
        View root = live.room.get().getWindow().getDecorView();
        Finger.tap(AnchorRoomWatchTogetherTest.withClick(root, PresenterClickListener.class));
        H5BaseView list = ((H5Dialog) ShadowDialog.getLatestDialog()).transparentH5View;
        assertEquals("https://m.videoapp.example/fans?anchor=" + LyricManager.getInstance().getSource().getService(app.live.api.login.LoginService2.class).getLoginInfo().uid + "&room=" + page.viewModel.getRoomComponent().roomId
                + "&program=" + live.room.getIntent().getStringExtra("program_id") + "&from=oplayer",
                list.getCustomWebView().getUrl());
    }

    /** G9: the anchor's rank tag from the rank servers shows in the room; a tap opens its rank page. */
    @Test
    public void rankTagOpensTheRankPage() throws Exception {
        RoomBaseFragment page = live.startLive();
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        View root = live.room.get().getWindow().getDecorView();
        app.live.room.GoLive.await(() -> ScreenText.find(root, "人气榜 第1名") != null);
        Finger.tap(AnchorRoomWatchTogetherTest.withClick(root, RankRootClickListener.class));
        HalfSizeWebviewDialog rank = (HalfSizeWebviewDialog) shownDialog(HalfSizeWebviewDialog.class);
        assertEquals("https://m.videoapp.example/rank?act=1&anchor=" + LyricManager.getInstance().getSource().getService(app.live.api.login.LoginService2.class).getLoginInfo().uid, rank.getWebView().getUrl());
    }

    /**
     * G11: the operators put the goods the anchor explains on sale, and the servers push it to the
     * room (channel 155); the bubble recommends it with its price on a plate of its own, the goods entry (电商) counts it,
     * and a tap on the entry opens the room's goods list.
     */
    @Test
    public void pushedGoodsAreRecommended() throws Exception {
        RoomBaseFragment page = live.startLive();
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        new Operator(LiveServer.running).explainGoods(page.viewModel.getRoomComponent().roomId, "保温杯", 1999, "https://shop.example/goods/1");
        View root = live.room.get().getWindow().getDecorView();
        app.live.room.GoLive.await(() -> ScreenText.find(root, "保温杯") != null);
        assertTrue(ScreenText.find(root, "保温杯").isShown());
        assertTrue(ScreenText.find(root, "￥19.99").isShown());
        assertEquals("1", ((TextView) live.room.get().findViewById(R.id.commodity_icon_num)).getText().toString());
        // the bubble stands on its own plate, and the count reads on any picture
        AnchorRoomLinkMicTest.assertCovers((View) ScreenText.find(root, "保温杯").getParent(), "保温杯", "￥19.99");
        for (int picture : new int[]{Color.BLACK, Color.WHITE}) {
            WordContrast.assertReads(live.room.get().findViewById(R.id.commodity_icon_num), picture);
        }
        Finger.tap(root, "电商");
        HalfSizeWebviewDialog list = (HalfSizeWebviewDialog) shownDialog(HalfSizeWebviewDialog.class);
        assertEquals("https://goods.example/list.html?roomid=" + page.viewModel.getRoomComponent().roomId + "&room_mode=0", list.getWebView().getUrl());
    }

    /** H5: the supervision's punishment notice to the anchor (channel 128) shows over the room until 确定. */
    @Test
    public void punishmentNoticeShowsUntilConfirmed() throws Exception {
        RoomBaseFragment page = live.startLive();
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        new Operator(LiveServer.running).punish(page.viewModel.getRoomComponent().roomId, "直播内容涉嫌违规，请立即整改");
        DialogFragment notice = shownDialog(CustomizedDialog.class);
        View shown = notice.getDialog().getWindow().getDecorView();
        assertTrue(ScreenText.find(shown, "直播内容涉嫌违规，请立即整改").isShown());
        Finger.tap(shown, "确定");
        assertFalse(notice.getDialog() != null && notice.getDialog().isShowing());
    }

    /**
     * G12: the room's bottom bar and its close button read their words (分享, 更多, 电商, 关播); 分享,
     * tapped where it shows, opens the share panel, which covers the room, its buttons pictures with their words drawn; sharing
     * to QQ hands the live to QQ, which tells it shared (QQ refuses a share without its title or link);
     * 微信 hands WeChat the live with the title the anchor typed, as a web page of the room's share
     * link with its cover's thumbnail, and WeChat answers the app's entry page that it shared; a share
     * that the user cancels in WeChat doesn't end with 分享成功.
     */
    @Test
    public void liveIsSharedToQqAndWeChat() throws Exception {
        RoomBaseFragment page = live.startLive();
        app.live.room.GoLive.await(() -> page.viewModel.isReady());
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        Shadows.shadowOf(live.room.get().getPackageManager()).installPackage(mobileQq);
        // the room's buttons read their words where they show; 关播 clear of the room's ID label beside it
        View room = live.room.get().getWindow().getDecorView();
        showWords(room, "分享", "更多", "电商", "关播");
        android.graphics.Rect id = new android.graphics.Rect();
        android.graphics.Rect close = new android.graphics.Rect();
        assertTrue(room.findViewById(R.id.tv_explicit_id).getGlobalVisibleRect(id) && ScreenText.find(room, "关播").getGlobalVisibleRect(close));
        assertFalse(id + " over " + close, android.graphics.Rect.intersects(id, close));
        Finger.tap(room, "分享");
        DialogFragment panel = shownDialog(ShareDialogFragment.class);
        AnchorRoomServicesTest.showPictures(panel.getDialog().getWindow().getDecorView(),
                R.id.share_wx_btn, R.id.share_wx_moments_btn, R.id.share_qq_btn, R.id.share_qq_zone_btn);
        AnchorRoomLinkMicTest.assertCovers(panel.requireDialog().findViewById(android.R.id.content), "微信", "朋友圈", "QQ", "QQ空间", "取消");
        Finger.tap(panel.getDialog().getWindow().getDecorView(), "QQ");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        WxSdkImpl wx = (WxSdkImpl) LyricManager.getInstance().getSource().getService(ShareService.class);
        IWXAPI weChat = wx.api;
        SendMessageToWX.Req[] handed = new SendMessageToWX.Req[1]; // what WeChat is handed
        wx.api = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) ->
                m.invoke(weChat, m.getName().equals("sendReq") ? new Object[]{handed[0] = (SendMessageToWX.Req) a[0]} : a));
        Finger.tap(live.room.get().getWindow().getDecorView(), "分享");
        Finger.tap(shownDialog(ShareDialogFragment.class).getDialog().getWindow().getDecorView(), "微信");
        app.live.room.GoLive.await(() -> handed[0] != null); // once the cover for its thumbnail is fetched
        // a web page with the room's share link and the cover's thumbnail
        assertEquals(String.valueOf(page.viewModel.getRoomComponent().roomId), Uri.parse(((WXWebpageObject) handed[0].message.mediaObject).webpageUrl).getQueryParameter("roomid"));
        assertTrue(HttpServerStandIn.startAndUse().app().requests.contains("GET " + wx.shareInfo.imageUrl) && handed[0].message.thumbData != null);
        Intent weChatAnswer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), weChatAnswer.getComponent().getClassName());
        assertEquals(BaseResp.ErrCode.ERR_OK, weChatAnswer.getIntExtra("wxstub.resp.errCode", -1));
        ShadowToast.reset();
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer).create();
        ShadowLooper.idleMainLooper();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("晚间直播", handed[0].message.description);
        handed[0] = null;
        Finger.tap(live.room.get().getWindow().getDecorView(), "分享");
        Finger.tap(shownDialog(ShareDialogFragment.class).getDialog().getWindow().getDecorView(), "微信");
        app.live.room.GoLive.await(() -> handed[0] != null);
        Intent cancelled = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra("wxstub.resp.errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
        ShadowToast.reset();
        Robolectric.buildActivity(WXEntryActivity.class, cancelled).create();
        ShadowLooper.idleMainLooper();
        assertNotEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
