/*
 * Exposes the toast helper to the live-monitor component by looking it up in the owning factory's
 * context on every getToast call; nothing is cached here.
 */
package e.n.e.S.anchormonitor;

import app.live.api.toast.ToastHelper;
import app.sytato.api.ToastProvider;

public class AnchorLiveMonitorToastAdapter implements ToastProvider {
    public final AnchorLiveMonitorFactory locator;

    public AnchorLiveMonitorToastAdapter(AnchorLiveMonitorFactory locator) {
        this.locator = locator;
    }

    @Override
    public ToastHelper getToast() {
        return locator.getContext().getService(ToastHelper.class);
    }
}
