/*
 * Keeps a reference to the owning float window but adds no callback logic of its own.
 */
package app.ixrevio.floatwin;

import com.tencent.falco.base.floatwindow.interfaces.OnFloatWindowCallbacks;

/**
 * Passed to registerCallbacks in IxreVioFloatWin.show.
 */
public class FloatWindowCallbacksListener implements OnFloatWindowCallbacks {

    public final IxreVioFloatWin owner;

    public FloatWindowCallbacksListener(IxreVioFloatWin owner) {
        this.owner = owner;
    }
}
