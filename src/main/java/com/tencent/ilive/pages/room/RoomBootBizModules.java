package com.tencent.ilive.pages.room;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.ilive.base.bizmodule.BaseBizModule;
import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.FirstFrameEvent;

/**
 * The module set of a live room. Its layers are the video layer (bottom: player and camera), the
 * root layer (the room's controls) and the top layer (gift animations, end page). The bottom and
 * normal layers are containers that a host may give (e.g. with its link-mic slots); the video and
 * root layouts are put into them, under what the host's layout holds. The room control module,
 * kept in roomCtrlModule, is added first by the subclasses.
 */
public abstract class RoomBootBizModules extends BootBizModules {

    public RoomBizModule roomCtrlModule;

    /**
     * 1 portrait anchor room, 2 landscape anchor room.
     */
    public abstract int getLiveType();

    public ViewGroup createVideoLayout() {
        return null;
    }

    public ViewGroup createRootLayout() {
        return null;
    }

    public void createVideoModules() {
    }

    public void createRootModules() {
    }

    public void createGiftModules() {
    }

    @Override
    public ViewGroup createBottomLayout() {
        return new FrameLayout(context);
    }

    @Override
    public ViewGroup createNormalLayout() {
        return new FrameLayout(context);
    }

    @Override
    public void onLayersCreated() {
        addUnder(bottomLayout, createVideoLayout());
        addUnder(normalLayout, createRootLayout());
    }

    private static void addUnder(ViewGroup container, ViewGroup layout) {
        if (container != null && layout != null) {
            container.addView(layout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void createBottomModules() {
        createVideoModules();
    }

    @Override
    public void createNormalModules() {
        createRootModules();
    }

    @Override
    public void createTopModules() {
        createGiftModules();
    }

    public boolean addVideoModule(BaseBizModule module) {
        return addBottomModule(module);
    }

    public boolean addRootModule(BaseBizModule module) {
        return addNormalModule(module);
    }

    public boolean addGiftModule(BaseBizModule module) {
        return addTopModule(module);
    }

    public void onEnterRoom(boolean firstTime) {
        for (BaseBizModule module : bizModules) {
            if (module instanceof RoomBizModule) {
                ((RoomBizModule) module).onEnterRoom(firstTime);
            }
        }
    }

    public void onExitRoom(boolean finished) {
        for (BaseBizModule module : bizModules) {
            if (module instanceof RoomBizModule) {
                ((RoomBizModule) module).onExitRoom(finished);
            }
        }
    }

    /**
     * The first video frame was shown: the modules hear it as a FirstFrameEvent.
     */
    public void onFirstFrame() {
        getEventBus().post(new FirstFrameEvent());
    }
}
