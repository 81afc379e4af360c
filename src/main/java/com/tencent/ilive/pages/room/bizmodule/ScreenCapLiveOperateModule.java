package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.ixrevio.floatwin.IxreVioFloatWin;
import app.live.api.toast.ToastHelper;
import app.live.ids2.ViewIds;
import app.room.adapter.DanmakuSwitchListener;
import app.room.adapter.RecordScreenObserver2;
import app.room.adapter.ScreenCapMuteListener;
import live.db.room.RoomService;
import notification.ui.NotificationView;
import privacy.ui.PrivacyModeView;

/**
 * The operate buttons of a screen-capture live: mute (the audience hears nothing and the stream
 * pauses) and the danmaku push switch (whether chat messages reach the floating window). Each
 * switch is posted as a RecordScreenEvent (6 record, 7 danmaku) and its state kept here. The
 * live's float window (IxreVioFloatWin, whose tools post the same events) opens with the entered
 * room and closes with the page.
 */
public class ScreenCapLiveOperateModule extends RoomBizModule {

    public boolean screenCapEnabled;
    public String extraInfo;
    public NotificationView muteComponent;
    public PrivacyModeView danmakuComponent;
    public boolean recordScreenEnabled;
    public boolean danmakuEnabled = true;

    public ScreenCapLiveOperateModule(boolean screenCapEnabled, String extraInfo) {
        this.screenCapEnabled = screenCapEnabled;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder<NotificationView> muteBuilder = getComponentFactory().createBuilder(NotificationView.class);
        muteBuilder.setRootView(getRootView().findViewById(ViewIds.operate_screen_cap_mute));
        muteComponent = muteBuilder.build();
        muteComponent.setListener(new ScreenCapMuteListener(this));

        ComponentFactory.ComponentBuilder<PrivacyModeView> danmakuBuilder = getComponentFactory().createBuilder(PrivacyModeView.class);
        danmakuBuilder.setRootView(getRootView().findViewById(ViewIds.operate_screen_cap_privacy));
        danmakuComponent = danmakuBuilder.build();
        danmakuComponent.setListener(new DanmakuSwitchListener(this));
    }

    @Override
    public void onEnterRoom(boolean firstTime) {
        super.onEnterRoom(firstTime);
        IxreVioFloatWin.getInstance().show(context, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IxreVioFloatWin.getInstance().dismiss();
    }

    @Override
    public void onInitEvents() {
        super.onInitEvents();
        getEvent().observe(RecordScreenEvent.class, new RecordScreenObserver2(this));
    }

    public static ToastHelper getToastHelper(ScreenCapLiveOperateModule module) {
        return module.getServiceManager().getService(ToastHelper.class);
    }

    /**
     * The room's stream: its local audio is what the audience hears.
     */
    public static TRTCRoomCtrlServiceInterface getAudioController(ScreenCapLiveOperateModule module) {
        return module.getServices().get(RoomService.class).getRoomCtrlService();
    }

    public static TRTCRoomCtrlServiceInterface getPlayerController(ScreenCapLiveOperateModule module) {
        return getAudioController(module);
    }

    public static void setRecordScreen(ScreenCapLiveOperateModule module, boolean enabled) {
        module.recordScreenEnabled = enabled;
    }

    public static void setDanmaku(ScreenCapLiveOperateModule module, boolean enabled) {
        module.danmakuEnabled = enabled;
    }
}
