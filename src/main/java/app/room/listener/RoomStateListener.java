/*
 * Callbacks for entering and leaving a room.
 */
package app.room.listener;

public interface RoomStateListener {
    void onEnterRoom();

    void onExitRoom();
}
