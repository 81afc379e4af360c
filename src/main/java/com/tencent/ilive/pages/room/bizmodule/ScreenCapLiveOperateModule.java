package com.tencent.ilive.pages.room.bizmodule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.ixrevio.floatwin.IxreVioFloatWin;
import app.live.api.toast.ToastHelper;
import app.live.ids2.ViewIds;
import app.room.adapter.RecordScreenSwitchListener;
import app.room.adapter.ScreenCapRecordScreenObserver;
import app.room.adapter.ScreenCapMuteListener;
import app.privacy.links.DrawableResources;
import e.n.A.ui.MuteUiComponent;
import live.db.room.RoomService;
import notification.ui.NotificationView;
import privacy.ui.PrivacyModeView;

/**
 * The operate buttons of a screen-capture live: mute (the audience hears nothing and the stream
 * pauses) and privacy (the record switch: the capture pauses behind the private picture), over
 * the room's background picture. The record and danmaku switches (the float window's message
 * switch) are posted as a RecordScreenEvent (6 record, 7 danmaku) and their state kept here. The
 * live's float window (IxreVioFloatWin, whose tools post the same events) opens with the entered
 * room and closes with the page.
 */
public class ScreenCapLiveOperateModule extends RoomBizModule {

    public boolean screenCapEnabled;
    public String extraInfo;
    public NotificationView muteComponent;
    public PrivacyModeView privacyComponent;
    public MuteUiComponent background;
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

        ComponentFactory.ComponentBuilder<PrivacyModeView> privacyBuilder = getComponentFactory().createBuilder(PrivacyModeView.class);
        privacyBuilder.setRootView(getRootView().findViewById(ViewIds.operate_screen_cap_privacy));
        privacyComponent = privacyBuilder.build();
        privacyComponent.setListener(new RecordScreenSwitchListener(this));
        // both buttons wait hidden in the root layout, which the camera room shares
        getRootView().findViewById(ViewIds.operate_screen_cap_mute).setVisibility(View.VISIBLE);
        privacyComponent.setVisible(true);

        ComponentFactory.ComponentBuilder<MuteUiComponent> backgroundBuilder = getComponentFactory().createBuilder(MuteUiComponent.class);
        backgroundBuilder.setRootView(getRootView().findViewById(ViewIds.screen_cap_background));
        background = backgroundBuilder.build();
        // no mode on yet: the default picture
        background.dismiss();
    }

    /**
     * Privacy on (the record switch's event, from the room's button or the float window's):
     * the audience gets the private picture while the capture pauses, and the anchor's background
     * tells of it; off resumes the capture.
     */
    public final void setPrivacy(boolean on) {
        recordScreenEnabled = on;
        TRTCRoomCtrlServiceInterface stream = getAudioController(this);
        if (on) {
            // the picture of the capture's orientation, as the prepare page chose it
            boolean landscape = ((Activity) context).getIntent().getBooleanExtra("screen_choose_landscape", false);
            Drawable image = context.getDrawable(landscape ? DrawableResources.screen_cap_privacy_image_landscape : DrawableResources.screen_cap_privacy_image_portrait);
            Bitmap picture = Bitmap.createBitmap(landscape ? 1280 : 720, landscape ? 720 : 1280, Bitmap.Config.ARGB_8888);
            image.setBounds(0, 0, picture.getWidth(), picture.getHeight());
            image.draw(new Canvas(picture));
            stream.setVideoMuteImage(picture);
            stream.pauseScreenCapture();
            background.updateState();
        } else {
            stream.resumeScreenCapture();
            background.dismiss();
        }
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
        getEvent().observe(RecordScreenEvent.class, new ScreenCapRecordScreenObserver(this));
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

    public static void setDanmaku(ScreenCapLiveOperateModule module, boolean enabled) {
        module.danmakuEnabled = enabled;
    }
}
