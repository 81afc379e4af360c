package app.ixrevio.floatwin;

import com.tencent.falco.base.floatwindow.interfaces.OnInvokeView;

/**
 * Handed to setLayout in IxreVioFloatWin.show and keeps a reference to that window.
 */
public class FloatViewInvoker implements OnInvokeView {

    public final IxreVioFloatWin owner;

    public FloatViewInvoker(IxreVioFloatWin owner) {
        this.owner = owner;
    }
}
