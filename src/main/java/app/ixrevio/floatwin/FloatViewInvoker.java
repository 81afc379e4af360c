package app.ixrevio.floatwin;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.falco.base.floatwindow.interfaces.OnInvokeView;

/**
 * Handed to setLayout in IxreVioFloatWin.show and keeps a reference to that window; the float
 * window manager hands it the inflated panel, which becomes the window's root view.
 */
public class FloatViewInvoker implements OnInvokeView {

    public final IxreVioFloatWin owner;

    public FloatViewInvoker(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(View view) {
        owner.rootView = (ViewGroup) view;
    }
}
