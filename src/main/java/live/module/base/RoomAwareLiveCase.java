/*
 * Live case that tracks room membership: inRoom starts false, becomes true on onEnterRoom and
 * false again on onExitRoom. Subclasses that override these callbacks call super, as
 * AnchorLiveStatusModule does, so the flag stays accurate.
 */
package live.module.base;

import android.content.Context;

import app.core.ServiceContainer;
import app.room.listener.RoomStateListener;

public abstract class RoomAwareLiveCase extends LiveCase implements RoomStateListener {
    public boolean inRoom = false;

    @Override
    public void onEnterRoom() {
        this.inRoom = true;
    }

    @Override
    public void onExitRoom() {
        this.inRoom = false;
    }

    public RoomAwareLiveCase(ServiceContainer module) {
        super(module);
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
    }

    @Override
    public void release() {
        super.release();
    }
}
