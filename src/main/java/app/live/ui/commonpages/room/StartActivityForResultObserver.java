/*
 * Turns a start-activity request posted on the room's event bus into startActivityForResult on the
 * fragment. The result then returns through RoomBaseFragment.onActivityResult, which posts it back
 * as a StartActivityGetResultEvent.
 */
package app.live.ui.commonpages.room;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.StartActivityForResultEvent;

public class StartActivityForResultObserver implements Observer<StartActivityForResultEvent> {
    public final RoomBaseFragment fragment;

    public StartActivityForResultObserver(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable StartActivityForResultEvent startActivityForResultEvent) {
        // The event's intent and request code are passed through unchanged. A null event would
        // fail here on field access.
        fragment.startActivityForResult(startActivityForResultEvent.data, startActivityForResultEvent.requestCode);
    }
}
