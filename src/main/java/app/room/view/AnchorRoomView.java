package app.room.view;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The anchor room's network-quality component: shows the upload quality and warns when it is bad.
 * bindRoomContext hands it the room before it is created.
 */
public interface AnchorRoomView extends UIOuter {
    void bindRoomContext(RoomContext roomContext);

    /**
     * Starts watching the upload quality (the room is live).
     */
    void onStart();

    /**
     * Stops watching and hides the hint.
     */
    void onStop();
}
