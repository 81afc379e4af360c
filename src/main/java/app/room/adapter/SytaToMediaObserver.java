/*
 * Resizes the local video view when a media event of type 0 opens or closes. On open the view
 * becomes a half-width box set down from the top, and the panel components' view behaviors are
 * reapplied to the root view. On close it returns to full size.
 */
package app.room.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.common.DisplayUtils;
import app.sytato.api.SytaToPanel;
import live.uicomponent.UIComponentRegistry;
import e.n.e.wb.binding.ViewBinder;
import e.n.e.wb.binding.model.ViewBehavior;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.SytaToMediaEvent;

import java.util.List;

public class SytaToMediaObserver implements Observer<SytaToMediaEvent> {

    public final TRTCMediaModule trtcMediaModule;

    public SytaToMediaObserver(TRTCMediaModule trtcMediaModule) {
        this.trtcMediaModule = trtcMediaModule;
    }

    @Override
    public void onChanged(@Nullable SytaToMediaEvent sytaToMediaEvent) {
        // Only media type 0 is handled; null and other types leave the layout untouched.
        if (sytaToMediaEvent == null || sytaToMediaEvent.mediaType != 0) {
            return;
        }
        // The cast requires the view's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.trtcMediaModule.videoView.getLayoutParams();
        if (sytaToMediaEvent.opened) {
            // shrink the own video to half the screen width while link mic is on
            layoutParams.width = (DisplayUtils.getScreenWidth(TRTCMediaModule.getContext(this.trtcMediaModule)) / 2);
            // Height is 1.44 times the half width. For example, a 1080 px screen gives 540 by 777
            // px (540 times 1.44 is 777.6, truncated by the int cast).
            layoutParams.height = (int) ((DisplayUtils.getScreenWidth(TRTCMediaModule.getActivityContext(this.trtcMediaModule)) / 2) * 1.44d);
            // 150 dp is converted to pixels using the host context's density.
            layoutParams.topMargin = DisplayUtils.dp2px(TRTCMediaModule.getHostContext(this.trtcMediaModule), 150.0f);
            this.trtcMediaModule.videoView.setLayoutParams(layoutParams);
            this.trtcMediaModule.videoView.setTag("link_mic_my_view_tag");
            // View behaviors are reapplied only on open, not on close.
            updateRoomList();
        } else {
            // -1 is MATCH_PARENT in both dimensions, and the top margin is cleared.
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.topMargin = 0;
            this.trtcMediaModule.videoView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the components registered for the panel type and applies their behaviors to the
     * module's root view.
     */
    public final void updateRoomList() {
        List<ViewBehavior> viewBehaviors = this.trtcMediaModule.getServiceProvider().getService(
                UIComponentRegistry.class).getComponents(SytaToPanel.class);
        ViewBinder.applyBehaviors(TRTCMediaModule.getRootView(this.trtcMediaModule), viewBehaviors);
    }
}
