/*
 * Wraps another dismiss listener. When a dismiss fires, it shows the component's root view again,
 * runs the wrapped listener, drops pending what-100 messages from the component's handler, and
 * logs the selected effect item.
 */
package app.ui.resources;

import android.view.View;

import app.live.api.log.Logger2;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.effectcomponent.EffectComponentImp;

import room.admin.ui.contract.RoomAdminView;

public class FilterDismissListener implements RoomAdminView.DismissListener {
    public final EffectComponentImp component;

    /**
     * May be null, in which case only the component-side steps run.
     */
    public final RoomAdminView.DismissListener listener;

    public FilterDismissListener(EffectComponentImp effectComponentImp, RoomAdminView.DismissListener dismissListener) {
        component = effectComponentImp;
        listener = dismissListener;
    }

    @Override // room.admin.ui.contract.RoomAdminView.DismissListener
    public void onDismiss() {
        // Skipped when rootView is null, and the rest of onDismiss still runs.
        if (this.component.rootView != null) {
            this.component.rootView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            listener.onDismiss();
        }
        // Removes only queued messages whose what is 100. A message that has already been handled
        // stays in effect, and queued messages with other codes, such as 101, remain in the queue.
        this.component.handler.removeMessages(100);
        // Logging needs the processor for getSelectedItem, so nothing is logged when it is null.
        if (this.component.effectProcessor != null) {
            EffectProcessItem currentItem = this.component.effectProcessor.getSelectedItem();
            Logger2.getInstance().log("隐藏美颜滤镜弹框", "EffectComponentImp", "current item = " + currentItem);
        }
    }
}
