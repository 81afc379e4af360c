/*
 * When playback ends, asks the anchor room control module to exit the room, passing the reason
 * carried by the play-over event.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.events.PlayOverEvent;

public class PlayOverObserver implements Observer<PlayOverEvent> {
    public final AnchorRoomCtrlModule ctrlModule;

    public PlayOverObserver(AnchorRoomCtrlModule module) {
        this.ctrlModule = module;
    }

    @Override
    public void onChanged(@Nullable PlayOverEvent playOverEvent) {
        ctrlModule.exitRoom(playOverEvent.reason);
    }
}
