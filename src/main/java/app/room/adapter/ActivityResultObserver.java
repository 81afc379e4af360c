/*
 * Observes activity-result events once: it forwards a result to the room module only when its
 * request code matches the one given at construction, then unsubscribes itself from the module's
 * event bus.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.StartActivityGetResultEvent;

public class ActivityResultObserver implements Observer<StartActivityGetResultEvent> {
    public final int requestCode;
    public final RoomBizModule roomModule;

    public ActivityResultObserver(RoomBizModule module, int requestCode) {
        this.requestCode = requestCode;
        this.roomModule = module;
    }

    @Override
    public void onChanged(@Nullable StartActivityGetResultEvent result) {
        if (requestCode == result.requestCode) {
            roomModule.onActivityResult(result.requestCode, result.resultCode, result.data);
            // After the first match, later results with the same code no longer reach this
            // observer; non-matching events leave it subscribed.
            roomModule.getEventBus().unsubscribe(StartActivityGetResultEvent.class, this);
        }
    }
}
