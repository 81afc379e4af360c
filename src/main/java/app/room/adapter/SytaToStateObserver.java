/*
 * Sets the visibility of the change-video-rate item in the more panel from the linking state.
 * State 1 hides the item and every other value shows it.
 */
package app.room.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;

public class SytaToStateObserver implements Observer<SytaToStateEvent> {

    public final OperateMoreModule operateMoreModule;

    public SytaToStateObserver(OperateMoreModule module) {
        operateMoreModule = module;
    }

    @Override
    public void onChanged(@Nullable SytaToStateEvent event) {
        // Unlike a check for two fixed values, any state other than 1 makes the item visible
        // again. The event must be non-null.
        if (event.linkingState == 1) {
            operateMoreModule.getMorePanel().updateItemIcon(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE,
                    View.GONE);
        } else {
            operateMoreModule.getMorePanel().updateItemIcon(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE,
                    View.VISIBLE);
        }
    }


}
