/*
 * Forwards each exit-room event's data to the room boot modules' onExitRoom; the observer keeps no
 * state beyond the modules it was built with.
 */
package app.room.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.events.ExitRoomtEvent;

/**
 * 退出房间事件回调
 * */
public class ExitRoomObserver implements Observer<ExitRoomtEvent> {
    public final RoomBootBizModules bizModules;

    public ExitRoomObserver(RoomBootBizModules bizModules) {
        this.bizModules = bizModules;
    }

    @Override
    public void onChanged(@Nullable ExitRoomtEvent event) {
        bizModules.onExitRoom(event.data);
    }
}
