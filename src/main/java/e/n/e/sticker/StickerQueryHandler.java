/*
 * Connects the sticker panel to the panel component and its host. Messages go to the host's toast,
 * sticker lookups go to the component's listener, and publishing permission comes from the host's
 * room status. Every call reads the component's fields fresh, so a host or listener set later is
 * picked up.
 */
package e.n.e.sticker;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.livestickercomponent.BrataNixPanelComponentImpl;

import app.sticker.flags.StickerPanel;
import app.contentcheck.result.ContentCheckResult;
import io.reactivex.Observable;

import java.util.List;

public class StickerQueryHandler implements StickerPanel.PanelCallback {
    public final BrataNixPanelComponentImpl panel;

    public StickerQueryHandler(BrataNixPanelComponentImpl panel) {
        this.panel = panel;
    }

    @Override
    public void showMessage(String message) {
        // Both the host and its toast are checked, and the message is silently dropped if either
        // is null.
        if (this.panel.host != null && this.panel.host.getToast() != null) {
            this.panel.host.getToast().show(message);
        }
    }

    @Override
    public Observable<ContentCheckResult> fetchStickers(List<String> stickerIds) {
        if (this.panel.listener != null) {
            return this.panel.listener.fetchStickers(stickerIds);
        } else {
            // With no listener the ids are not looked up at all; a new ContentCheckResult goes to
            // Observable.just instead.
            return Observable.just(new ContentCheckResult());
        }
    }

    @Override
    public boolean canPublish() {
        // Returns true when there is no host or no room status, and otherwise only when the anchor
        // live mode equals NORMAL. Calling equals on NORMAL makes a null mode give false instead
        // of throwing.
        return this.panel.host == null || this.panel.host.getRoomStatus() == null
                || RoomStatusInterface.AnchorLiveMode.NORMAL.equals(this.panel.host.getRoomStatus().getAnchorLiveMode());
    }
}
