/*
 * Bridges two switch sources to one event: record-screen switch callbacks and privacy-mode start
 * and stop both set recordEnabled on a shared RecordScreenEvent of type 6 and post it on the
 * screen-capture module's event bus. Privacy start maps to switch on, and stop maps to switch off.
 */
package app.room.adapter;

import app.live.screencap.record.RecordScreenSwitchCallback;
import privacy.ui.PrivacyModeListener;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;

public class RecordScreenSwitchListener implements RecordScreenSwitchCallback, PrivacyModeListener {
    public final ScreenCapLiveOperateModule screenCapModule;
    /**
     * One event object is reused and changed for every post, so its recordEnabled always holds the
     * latest switch state.
     */
    public RecordScreenEvent event;

    public RecordScreenSwitchListener(ScreenCapLiveOperateModule module) {
        this.screenCapModule = module;
        event = new RecordScreenEvent(6);
    }

    @Override
    public void onSwitchOff() {
        event.recordEnabled = false;
        screenCapModule.getEventBus().post(event);
    }

    @Override
    public void onSwitchOn() {
        event.recordEnabled = true;
        screenCapModule.getEventBus().post(event);
    }

    /**
     * The room's privacy button: on turns the switch on (the screen kept from the audience), off
     * turns it off.
     */
    @Override
    public void onStart() {
        onSwitchOn();
    }

    @Override
    public void onStop() {
        onSwitchOff();
    }
}
