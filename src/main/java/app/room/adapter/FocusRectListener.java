/*
 * Focus component callback that turns a focus request into a focus event on the module's event
 * bus.
 */
package app.room.adapter;

import android.graphics.Rect;

import com.tencent.ilive.pages.room.bizmodule.FocusModule;
import com.tencent.ilive.pages.room.events.FocusEvent;

import live.focusapi.FocusComponent;

public class FocusRectListener implements FocusComponent.FocusRectCallback {

    public final FocusModule focusModule;

    public FocusRectListener(FocusModule focusModule) {
        this.focusModule = focusModule;
    }

    @Override
    public void onRequestFocus(Rect anchorRect) {
        // The rectangle is handed to the event as received.
        this.focusModule.getEventBus().post(new FocusEvent(anchorRect));
    }
}
