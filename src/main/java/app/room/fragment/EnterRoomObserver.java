/*
 * Forwards each enter-room event's data to the room boot modules' onEnterRoom; the observer keeps
 * no state beyond the modules it was built with.
 */
package app.room.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.events.EnterRoomEvent;

/**
 * 进入房间事件回调
 * */
public class EnterRoomObserver implements Observer<EnterRoomEvent> {
    public final RoomBootBizModules bizModules;

    public EnterRoomObserver(RoomBootBizModules bizModules) {
        this.bizModules = bizModules;
    }

    @Override
    public void onChanged(@Nullable EnterRoomEvent enterRoomEvent) {
        bizModules.onEnterRoom(enterRoomEvent.data);
    }
}
