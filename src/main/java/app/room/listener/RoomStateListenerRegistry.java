package app.room.listener;

/**
 * Registers a RoomStateListener for room enter and exit callbacks.
 */
public interface RoomStateListenerRegistry {
    void addRoomStateListener(RoomStateListener listener);
}
