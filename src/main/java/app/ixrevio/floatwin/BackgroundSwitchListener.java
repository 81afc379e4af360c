/*
 * Hides the float window's root view while the app is in the foreground; on switching to the
 * background it arms the auto-dock timer, then shows the window.
 */
package app.ixrevio.floatwin;

import app.live.api.lifecycle.ForegroundListener;

public class BackgroundSwitchListener implements ForegroundListener {

    public final IxreVioFloatWin owner;

    public BackgroundSwitchListener(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void onForeground() {
        owner.setVisible(false);
    }

    @Override
    public void onSwitchBackground() {
        IxreVioFloatWin.scheduleAutoHide(owner);
        owner.setVisible(true);
    }
}
