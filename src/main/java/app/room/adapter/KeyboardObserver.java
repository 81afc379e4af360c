/*
 * On any keyboard event, releases the accompany component if it is currently visible; the event's
 * content is not read.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.ilive.pages.room.events.KeyboardEvent;

public class KeyboardObserver implements Observer<KeyboardEvent> {
    public final AccompanyModule accompanyModule;

    public KeyboardObserver(AccompanyModule accompanyModule) {
        this.accompanyModule = accompanyModule;
    }

    @Override
    public void onChanged(@Nullable KeyboardEvent keyboardEvent) {
        // The visibility check keeps release from running when the accompany component is not
        // showing.
        if (accompanyModule.accompanyComponent.isAccompanyVisible()) {
            accompanyModule.accompanyComponent.release();
        }
    }
}
