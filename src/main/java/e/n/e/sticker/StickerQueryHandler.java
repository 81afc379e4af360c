package e.n.e.sticker;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.livestickercomponent.BrataNixPanelComponentImpl;

import app.live.component.sticker.panel.StickerPanelView;
import app.contentcheck.result.ContentCheckResult;
import h.a.n;

import java.util.List;

public class StickerQueryHandler implements StickerPanelView.PanelCallback {
    public final BrataNixPanelComponentImpl panel;

    public StickerQueryHandler(BrataNixPanelComponentImpl panel) {
        this.panel = panel;
    }

    @Override
    public void showMessage(String message) {
        // Messages are dropped when there is no host or the host has no toast.
        if (BrataNixPanelComponentImpl.getHost(this.panel) != null && BrataNixPanelComponentImpl.getHost(this.panel).getToast() != null) {
            BrataNixPanelComponentImpl.getHost(this.panel).getToast().show(message);
        }
    }

    @Override
    public n<ContentCheckResult> fetchStickers(List<String> stickerIds) {
        if (BrataNixPanelComponentImpl.getListener(this.panel) != null) {
            return BrataNixPanelComponentImpl.getListener(this.panel).fetchStickers(stickerIds);
        } else {
            // With no listener the ids are not looked up at all; a new ContentCheckResult goes to
            // n.a instead.
            return n.a(new ContentCheckResult());
        }
    }

    @Override
    public boolean canPublish() {
        // Publishing is refused only when a room status exists and its mode is not NORMAL. A
        // missing host or missing status allows it.
        return BrataNixPanelComponentImpl.getHost(this.panel) == null || BrataNixPanelComponentImpl.getHost(this.panel).getRoomStatus() == null
                || RoomStatusInterface.AnchorLiveMode.NORMAL.equals(BrataNixPanelComponentImpl.getHost(this.panel).getRoomStatus().getAnchorLiveMode());
    }
}
