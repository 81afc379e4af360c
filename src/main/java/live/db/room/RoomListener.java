/*
 * Room lifecycle callbacks: start, int state changes, room info and stop.
 */
package live.db.room;

public interface RoomListener {

    void onStart();

    void onStateChange(int state);

    void onRoomInfo(RoomInfo2 msg);

    void onStop();
}
