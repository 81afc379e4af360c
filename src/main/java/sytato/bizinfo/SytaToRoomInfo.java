/*
 * Holds a room id, its invite seats, the user ids and a timestamp, set in the constructor and read
 * through plain getters. The list and array are stored as given, so later changes by the caller
 * show through.
 */
package sytato.bizinfo;

import java.util.List;

public class SytaToRoomInfo {
    public String roomId;
    public List<SeatInviteInfo> seats;
    public long[] userIds;
    public long timestamp;

    public SytaToRoomInfo(String roomId, List<SeatInviteInfo> seats, long[] userIds, long timestamp) {
        this.roomId = roomId;
        this.seats = seats;
        this.userIds = userIds;
        this.timestamp = timestamp;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<SeatInviteInfo> getSeats() {
        return seats;
    }

    public long[] getUserIds() {
        return userIds;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
