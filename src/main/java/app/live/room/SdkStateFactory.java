/*
 * Builds a new RoomState for RoomState.factory; create ignores its arguments.
 */
package app.live.room;

import app.core.factory.ObjectFactory;

public final class SdkStateFactory extends ObjectFactory<RoomState> {
    @Override
    public RoomState create(Object... objects) {
        return new RoomState();
    }
}
