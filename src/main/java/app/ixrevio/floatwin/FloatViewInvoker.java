package app.ixrevio.floatwin;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.falco.base.floatwindow.interfaces.OnInvokeView;

import app.live.ids2.ViewIds;

/**
 * Handed to setLayout in IxreVioFloatWin.show and keeps a reference to that window; the float
 * window manager hands it the inflated panel, which becomes the window's root view, with its icon,
 * message and tools views, and hands the window's listeners to the message and tools views.
 */
public class FloatViewInvoker implements OnInvokeView {

    public final IxreVioFloatWin owner;

    public FloatViewInvoker(IxreVioFloatWin owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(View view) {
        owner.rootView = (ViewGroup) view;
        owner.iconView = view.findViewById(ViewIds.btn_record_icon);
        owner.msgView = view.findViewById(ViewIds.view_anchor_record_msg);
        owner.toolsView = view.findViewById(ViewIds.view_anchor_record_tools);
        owner.msgView.setOnGetMsgListener(owner.msgListener);
        owner.toolsView.listener = owner.toolsListener;
    }
}
