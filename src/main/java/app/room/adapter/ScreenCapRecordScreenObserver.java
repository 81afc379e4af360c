/*
 * Forwards screen-capture setting changes carried by RecordScreenEvent to the screen-capture
 * operate module, one event at a time, as the observed source emits them.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;

/**
 * This observer keeps a reference to the module, so it must be registered with an owner whose
 * lifetime does not outlast the module.
 */
public class ScreenCapRecordScreenObserver implements Observer<RecordScreenEvent> {
    public final ScreenCapLiveOperateModule screenCapModule;

    public ScreenCapRecordScreenObserver(ScreenCapLiveOperateModule module) {
        this.screenCapModule = module;
    }

    @Override
    public void onChanged(@Nullable RecordScreenEvent recordScreenEvent) {
        if (recordScreenEvent == null) {
            return;
        }

        // Type 6 carries recordEnabled and type 7 carries danmakuEnabled, matching the listeners
        // that post them. Null events and other types are ignored.
        switch (recordScreenEvent.type) {
            case 6:
                // The privacy setting is applied through the module's instance method.
                screenCapModule.setPrivacy(recordScreenEvent.recordEnabled);
                break;
            case 7:
                // The danmaku setting is applied through a static method that takes the module as
                // its first argument.
                ScreenCapLiveOperateModule.setDanmaku(screenCapModule, recordScreenEvent.danmakuEnabled);
                break;
        }
    }
}
