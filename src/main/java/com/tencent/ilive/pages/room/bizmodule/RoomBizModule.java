package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.base.bizmodule.BaseBizModule;
import com.tencent.ilive.base.page.BaseComponent;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.pages.room.events.StartActivityForResultEvent;
import com.tencent.ilive.pages.room.events.StartActivityGetResultEvent;

import app.room.adapter.ActivityResultObserver;
import app.room.fragment.RoomComponentHolder;

/**
 * A module of a live room page. Besides the page hooks it learns when the room is entered and
 * left, and keeps the room's component holder (the room page config).
 */
public class RoomBizModule extends BaseBizModule {

    /**
     * When a module builds its components (onInflateComponent): when it is created, or when the
     * room is entered for the first time.
     */
    public enum InflateComponentTime {
        CREATE_INFLATE,
        ENTERROOM_INFLATE
    }

    public RoomComponentHolder roomComponentHolder;
    public boolean inRoom;
    public boolean enabled = true;
    public boolean componentInflated;
    /**
     * The page's lifecycle owner, set in onCreate (the activity or fragment of the room).
     */
    public LifecycleOwner lifecycleOwner;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        lifecycleOwner = getLifecycleOwner();
    }

    @Override
    public void onInitComponents() {
        super.onInitComponents();
        if (getInflateComponentTime() == InflateComponentTime.CREATE_INFLATE) {
            inflateComponent();
        }
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        onInitEvents();
    }

    public InflateComponentTime getInflateComponentTime() {
        return InflateComponentTime.CREATE_INFLATE;
    }

    private void inflateComponent() {
        if (componentInflated) {
            return;
        }
        componentInflated = true;
        onInflateComponent();
    }

    /**
     * Builds the module's components, once, at the time getInflateComponentTime names.
     */
    public void onInflateComponent() {
    }

    /**
     * The module's event observers are registered here (after onBindEvents).
     */
    public void onInitEvents() {
    }

    public boolean isEnabled() {
        return enabled;
    }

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
        if (getInflateComponentTime() == InflateComponentTime.ENTERROOM_INFLATE) {
            inflateComponent();
        }
        onRoomEnter(firstTime);
        onActiveChanged(true);
        onShow(firstTime);
        onShowChanged(true);
    }

    public void onExitRoom(boolean finished) {
        inRoom = false;
        onRoomLeave(finished);
        onHide(finished);
        onShowChanged(false);
        onActiveChanged(false);
    }

    /**
     * The room is shown (entered); isNewRoom is true for a room entered for the first time.
     */
    public void onShow(boolean isNewRoom) {
    }

    /**
     * The room is hidden (left); finished is true when the page closes.
     */
    public void onHide(boolean finished) {
    }

    /**
     * The room became shown (true) or hidden (false).
     */
    public void onShowChanged(boolean show) {
    }

    /**
     * The room became the active one (entered, true) or not (left, false).
     */
    public void onActiveChanged(boolean active) {
    }

    /**
     * The page was paused (true) or resumed (false).
     */
    public void onPausedChanged(boolean isPause) {
    }

    /**
     * The page gained (resumed) or lost (paused) the user's focus.
     */
    public void onFocusChanged(boolean hasFocus) {
    }

    /**
     * The page went to the background (stopped, true) or came back (started, false).
     */
    public void onBackgroundChanged(boolean fromBackground) {
    }

    /**
     * The page became visible (started, true) or not (stopped, false).
     */
    public void onVisibilityChanged(boolean isPartVisible) {
    }

    /**
     * The page switched to landscape full screen (true) or back to portrait (false).
     */
    public void onSwitchScreen(boolean isFullScreen) {
    }

    /**
     * The page is now in landscape (true) or portrait (false); told with each orientation change.
     */
    public void setLandscape(boolean isLandscape) {
    }

    @Override
    public void onActivityStart(LifecycleOwner owner) {
        super.onActivityStart(owner);
        onBackgroundChanged(false);
        onVisibilityChanged(true);
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
        onPausedChanged(false);
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
        onPausedChanged(true);
    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
        super.onActivityStop(owner);
        onBackgroundChanged(true);
        onVisibilityChanged(false);
    }

    @Override
    public void onOrientationChanged(boolean landscape) {
        super.onOrientationChanged(landscape);
        setLandscape(landscape);
        onSwitchScreen(landscape);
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

    /**
     * Asks the room page to start the activity; its result comes back once to onActivityResult.
     */
    public void startActivityForResult(int requestCode, Intent intent) {
        getEventBus().subscribe(StartActivityGetResultEvent.class, new ActivityResultObserver(this, requestCode));
        StartActivityForResultEvent event = new StartActivityForResultEvent();
        event.data = intent;
        event.requestCode = requestCode;
        getEventBus().post(event);
    }

    /**
     * The result of an activity started with startActivityForResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
