package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.ExitRoomtEvent;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

import app.live.api.toast.ToastHelper;
import app.live.room.api.GiftResService;

/**
 * Room control of a live room page: keeps the room service (enter / exit) and what the page was
 * opened with (EnterRoomInfo of the room holder), and knows whether the page is in landscape and
 * whether the live is already over (the end-of-live page was asked for). Subclasses enter and
 * leave the room.
 */
public class BaseRoomCtrlModule extends RoomBizModule {

    public GiftResService roomService;
    public EnterRoomInfo enterRoomInfo;
    /**
     * True while the page is in landscape (full screen).
     */
    public boolean landscape;
    /**
     * True once the end-of-live page was asked for (ShowLiveOverEvent).
     */
    public boolean liveOver;
    public boolean exitRequested;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        roomService = getRoomServices().getService(GiftResService.class);
        if (getRoomComponentHolder() != null && getRoomComponentHolder().getEnterRoomInfo() != null) {
            enterRoomInfo = getRoomComponentHolder().getEnterRoomInfo();
        } else {
            enterRoomInfo = new EnterRoomInfo();
        }
        getEvent().observe(ShowLiveOverEvent.class, new Observer<ShowLiveOverEvent>() {
            @Override
            public void onChanged(@Nullable ShowLiveOverEvent event) {
                liveOver = true;
            }
        });
    }

    @Override
    public void onSwitchScreen(boolean isFullScreen) {
        super.onSwitchScreen(isFullScreen);
        landscape = isFullScreen;
    }

    /**
     * The exit request was sent (the room service answers through its callback): the page's modules
     * leave the room (ExitRoomtEvent), the media's leave stopping the stream and closing the live.
     */
    public void onRequestExit() {
        exitRequested = true;
        getEvent().post(new ExitRoomtEvent(true));
    }

    public void showToast(String text) {
        ToastHelper toast = getRoomServices().getService(ToastHelper.class);
        if (toast != null) {
            toast.showToast(text);
        }
    }
}
