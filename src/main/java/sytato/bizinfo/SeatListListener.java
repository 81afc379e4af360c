/*
 * Receives a room id together with that room's updated seat layout.
 */
package sytato.bizinfo;

public interface SeatListListener {
    void onSeatListUpdated(String roomId, MiviRexBizInfo miviRexBizInfo);
}
