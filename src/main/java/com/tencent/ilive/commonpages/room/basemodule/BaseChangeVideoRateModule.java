/*
 * Base module for picking a video rate. On room entry it looks up SettingsStore and SessionHolder,
 * builds a ChatSeatCallback component on the root view and points that component's action listener
 * back at this module. The option list, the current choice and the switching flag are public
 * fields. sendRateEvent and switchRate pass this module to tasks that TaskScheduler runs, instead
 * of doing the work inline.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import app.session.AppSession;
import app.common.TaskScheduler;
import app.live.service.session.SessionHolder;
import e.n.f.host.SettingsStore;
import com.tencent.ilive.base.component.ComponentFactory;
import lib.live.ui.room.module.callback.ChatActionListener;
import lib.live.ui.room.module.callback.SendRateEventTask;
import lib.live.ui.room.module.callback.SwitchRateTask;
import app.seat.api.ChatSeatCallback;
import app.seat.api.model.VideoRateOption;

import java.util.ArrayList;

public class BaseChangeVideoRateModule extends RoomBizModule implements TaskScheduler.LifecycleListener {

    public ChatSeatCallback rateSelector;
    public SettingsStore rateConfig;
    public ArrayList<VideoRateOption> rateItems = new ArrayList<>();
    public VideoRateOption currentRate;
    public boolean isSwitching = false;
    public SessionHolder rateHelper;

    /**
     * rateItems must not be empty; on an empty list get(0) throws IndexOutOfBoundsException.
     */
    public VideoRateOption getFirstRate() {
        return rateItems.get(0);
    }

    /**
     * Uses index size() - 1, so with three options it returns the one at index 2; an empty list
     * throws as above.
     */
    public VideoRateOption getLastRate() {
        return rateItems.get(rateItems.size() - 1);
    }

    public void sendRateEvent(final String sessionID) {
        // The task is scheduled only when AppSession reports an old login; otherwise the call does
        // nothing.
        if(getServiceManager().getService(AppSession.class).isOldLogin()){
            TaskScheduler.execute(new SendRateEventTask(this,sessionID));
        }
    }

    public void switchRate(final String rateCode, final int index) {
        TaskScheduler.execute(new SwitchRateTask(this,rateCode,index));
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onEnterRoom(boolean fromBackground) {
        rateConfig = getServiceManager().getService(SettingsStore.class);

        ComponentFactory.ComponentBuilder<ChatSeatCallback> seatBuilder = getComponentFactory().getBuilder(ChatSeatCallback.class);
        seatBuilder.setRootView(getRootView());
        // A new selector is built on every room entry and replaces any earlier one.
        rateSelector = seatBuilder.build();
        rateSelector.setActionListener(new ChatActionListener(this));

        rateHelper = getServiceManager().getService(SessionHolder.class);
        // Last: the room-entry hook (onRoomEnter) of the subclass hands rateItems to rateSelector.
        super.onEnterRoom(fromBackground);
    }
}
