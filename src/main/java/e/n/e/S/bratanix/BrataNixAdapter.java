/*
 * Gives the sticker panel room status, toast and a stat reporter, each looked up fresh from the
 * BrataNixPanelFactory context on every call. Nothing is cached between calls, and the reporter is
 * drawn from the effect processor's renderer.
 */
package e.n.e.S.bratanix;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.sticker.StickerManager;
import app.live.api.toast.ToastHelper;
import room.service.RoomServices;
import effect.api.EffectProcessor;

public class BrataNixAdapter implements RoomServices {
    public final BrataNixPanelFactory locator;

    public BrataNixAdapter(BrataNixPanelFactory locator) {
        this.locator = locator;
    }

    @Override
    public RoomStatusInterface getRoomStatus() {
        return locator.getContext().getService(RoomStatusInterface.class);
    }

    @Override
    public ToastHelper getToast() {
        return locator.getContext().getService(ToastHelper.class);
    }
    /**
     * Returns null when the EffectProcessor service is absent or has no processor, so callers must
     * handle a null reporter.
     */
    @Override
    public StickerManager getStatReporter() {
        EffectProcessor effectProcessor = locator.getContext().getService(EffectProcessor.class);
        // getProcessor() is called again on the return line, so that line depends on it still
        // returning a non-null processor after this check.
        if (effectProcessor == null || effectProcessor.getProcessor() == null) {
            return null;
        }
        return effectProcessor.getProcessor().getRenderer();
    }
}
