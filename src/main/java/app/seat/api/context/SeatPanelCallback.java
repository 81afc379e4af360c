/*
 * Seat panel UI hook that takes the live room context.
 */
package app.seat.api.context;

import com.tencent.ilive.uicomponent.UIOuter;

public interface SeatPanelCallback extends UIOuter {
    void setContext(LiveRoomContext liveRoomContext);
}
