/*
 * Tells the room boot modules that the first live frame has arrived. The event's contents are not
 * read, only the fact that it fired.
 */
package app.room.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.events.FirstFrameEvent;

/**
 * 直播首帧事件回调
 * */
public class FirstFrameObserver implements Observer<FirstFrameEvent> {
    public final RoomBootBizModules bizModules;

    public FirstFrameObserver(RoomBootBizModules bizModules) {
        this.bizModules = bizModules;
    }

    @Override
    public void onChanged(@Nullable FirstFrameEvent event) {
        bizModules.onFirstFrame();
    }

}
