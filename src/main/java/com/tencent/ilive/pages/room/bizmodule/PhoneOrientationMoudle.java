/*
 * Compares the phone's posture with the orientation the page had when created, but only after the
 * first room entry. A Timer runs OrientationCheckTask on its own thread and hands results to
 * OrientationHandlerCallback through a main-looper handler. The shared fields (orientation,
 * tickCount, handler, timer) are reached through the accessors below. onDestroy cancels the timer,
 * stops the service and drops any pending handler messages.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ilive.base.log.LogInterface;
import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;

import java.util.Timer;

import app.room.adapter.OrientationCheckTask;
import app.room.adapter.OrientationHandlerCallback;

/**
 * Warns the anchor once when the phone is held the other way than the live's orientation: after
 * the room is entered, the phone's posture is checked every second (OrientationCheckTask); ten
 * equal readings in a row make OrientationHandlerCallback show the prompt, which ends the check.
 */
public class PhoneOrientationMoudle extends RoomBizModule {

    /**
     * Used as both the first delay and the repeat period, so the first check comes one second
     * after entry.
     */
    public static final long CHECK_PERIOD_MS = 1000L;

    /**
     * The live's orientation, as Configuration.orientation: 1 portrait, 2 landscape.
     */
    public int originalOrientation;
    public PhoneOrientationServiceInterface orientationService;
    public PhoneOrientationServiceInterface.Orientation orientation;
    public int tickCount;
    public Timer orientationTimer;
    public Handler handler;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // Read once at creation; later rotations of the page do not change it.
        originalOrientation = context.getResources().getConfiguration().orientation;
        orientationService = getRoomServices().getService(PhoneOrientationServiceInterface.class);
        // Bound to the main looper so the callback runs on the UI thread, even though the timer
        // task posts from the Timer's own thread.
        handler = new Handler(Looper.getMainLooper(), new OrientationHandlerCallback(this));
    }

    @Override
    public void onRoomEnter(boolean firstTime) {
        super.onRoomEnter(firstTime);
        // Starts at most once: re-entries are skipped, and an existing timer blocks a second one.
        if (!firstTime || orientationService == null || orientationTimer != null) {
            return;
        }
        orientationService.startListening();
        orientationTimer = new Timer();
        orientationTimer.schedule(new OrientationCheckTask(this), CHECK_PERIOD_MS, CHECK_PERIOD_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationTimer != null) {
            orientationTimer.cancel();
        }
        if (orientationService != null) {
            orientationService.stopListening();
        }
        // Clears results the task may already have posted, so no callback runs after destroy;
        // handler is always set by onCreate.
        handler.removeCallbacksAndMessages(null);
    }

    public PhoneOrientationServiceInterface getOrientationService() {
        return orientationService;
    }

    public PhoneOrientationServiceInterface.Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(PhoneOrientationServiceInterface.Orientation orientation) {
        this.orientation = orientation;
    }

    public void incrementTickCount() {
        // Called from the timer task; the callback may reset it through setTickCount.
        tickCount++;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public int getTickCount() {
        return tickCount;
    }

    public Handler getHandler() {
        return handler;
    }

    public Timer getOrientationTimer() {
        return orientationTimer;
    }

    public LogInterface getModuleLog() {
        return getLog();
    }

    public Context getRootContext() {
        return context;
    }

    public static Context getHostContext(PhoneOrientationMoudle module) {
        return module.context;
    }
}
