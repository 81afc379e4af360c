/*
 * Relays volume control changes to the module, which is told about and displays every change but
 * saves the volume only once a change ends.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;

public class AccompanyVolumeChangeListener implements VolumeChangeListener {

    private final AccompanyWatchModule module;

    public AccompanyVolumeChangeListener(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onVolumeChanged(int volume, ChangeAction action) {
        // Intermediate steps are sent and displayed but not saved, so only the final value of a
        // change is stored.
        if (action == VolumeChangeListener.ChangeAction.TYPE_CHANGE_END) {
            module.saveVolume(volume);
        }
        module.sendVolumeChange(volume, action);
        module.operateView.setVolumeValue(volume);
    }
}
