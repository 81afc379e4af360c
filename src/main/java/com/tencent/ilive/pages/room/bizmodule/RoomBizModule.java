package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.base.bizmodule.BaseBizModule;
import com.tencent.ilive.base.page.BaseComponent;
import com.tencent.ilive.base.service.ServiceManager;

import app.room.fragment.RoomComponentHolder;

/**
 * A module of a live room page. Besides the page hooks it learns when the room is entered and
 * left, and keeps the room's component holder (the room page config).
 */
public class RoomBizModule extends BaseBizModule {

    public RoomComponentHolder roomComponentHolder;
    public boolean inRoom;

    @Override
    public <T extends BaseComponent> void setConfig(T config) {
        super.setConfig(config);
        if (config instanceof RoomComponentHolder) {
            roomComponentHolder = (RoomComponentHolder) config;
        }
    }

    public RoomComponentHolder getRoomComponentHolder() {
        return roomComponentHolder;
    }

    /**
     * The room was entered; firstTime is false when it is entered again (e.g. back from the
     * background).
     */
    public void onEnterRoom(boolean firstTime) {
        inRoom = true;
        onRoomEnter(firstTime);
    }

    public void onExitRoom(boolean finished) {
        inRoom = false;
        onRoomLeave(finished);
    }

    /**
     * The same moment as onEnterRoom, for modules that use this name.
     */
    public void onRoomEnter(boolean firstTime) {
    }

    /**
     * The same moment as onExitRoom, for modules that use this name.
     */
    public void onRoomLeave(boolean finished) {
    }

    /**
     * The room's services: the same manager as getServiceManager.
     */
    public ServiceManager getRoomServices() {
        return getServiceManager();
    }

    public ServiceManager getRoomEngine() {
        return getServiceManager();
    }
}
