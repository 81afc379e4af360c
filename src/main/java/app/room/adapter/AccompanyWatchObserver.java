/*
 * Listens for accompany-watch events and sets the visibility of the change-video-rate item in the
 * module's more panel. Type 1 hides the item and type 2 shows it again.
 */
package app.room.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

public class AccompanyWatchObserver implements Observer<AccompanyWatchEvent> {
    public final OperateMoreModule operateMoreModule;

    public AccompanyWatchObserver(OperateMoreModule module) {
        operateMoreModule = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyWatchEvent event) {
        // The event must be non-null because its type is read directly. Any type other than 1 or 2
        // leaves the panel as it is.
        int status = event.type;
        if (status == 1) {
            operateMoreModule.getMorePanel().updateItemIcon(OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE,
                    View.GONE);
        } else if (status == 2) {
            operateMoreModule.getMorePanel().updateItemIcon(
                    OnOperateClick.OperateType.KEY_CHANGE_VIDEO_RATE,
                    View.VISIBLE);
        }
    }
}
