/*
 * Declares a room data service. fetchRoomList and cancelRoomList take the same RoomListListener,
 * and refreshRooms asks for a reload. Room info and gift records are fetched per room id, with
 * results delivered to callbacks that carry a trace id.
 */
package room.service2;

import java.util.ArrayList;

import app.live.api.LiveComponent;
import room.service.model.GiftInfo;
import room.service.model.RoomInfo2;

public interface RoomService extends LiveComponent {

    void fetchRoomList(RoomListListener callback);

    void cancelRoomList(RoomListListener callback);

    void refreshRooms();

    void setRoomContext(RoomContext host);

    void setRoomInfoListener(RoomInfoListener listener);

    void fetchRoomInfo(long roomId, RoomInfoListener listener);

    void fetchGiftRecord(long roomId, GiftListener listener);

    // Call Back
    interface RoomListListener {
        void onRoomList(ArrayList<RoomInfo2> roomInfoList);
    }

    // Call Back
    interface RoomInfoListener {
        void onRoomInfo(long traceId, RoomInfo2 info);
    }

    // Call Back
    interface GiftListener {
        void onGiftRecord(long traceId, GiftInfo history);
    }
}
