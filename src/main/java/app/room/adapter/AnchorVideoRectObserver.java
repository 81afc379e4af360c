/*
 * LiveData observer that passes each anchor video rectangle event straight to the media module's
 * updateVideoRect.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.AnchorVideoRectParamEvent;

public class AnchorVideoRectObserver implements Observer<AnchorVideoRectParamEvent> {

    public final TRTCMediaModule trtcMediaModule;

    public AnchorVideoRectObserver(TRTCMediaModule trtcMediaModule) {
        this.trtcMediaModule = trtcMediaModule;
    }

    @Override
    public void onChanged(@Nullable AnchorVideoRectParamEvent paramEvent) {
        // The value is passed on as received, including null.
        this.trtcMediaModule.updateVideoRect(paramEvent);
    }
}
