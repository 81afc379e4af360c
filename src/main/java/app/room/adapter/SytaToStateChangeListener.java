/*
 * Listens for SytaTo state changes for AnchorSytaToAVModule. A null state info is reported as an
 * error and ignored; the initial notification does nothing, and every later one cancels the
 * presenter's countdown before the event type is checked.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

public class SytaToStateChangeListener implements SytaToStateListener {

    public final AnchorSytaToAVModule owner;

    public SytaToStateChangeListener(AnchorSytaToAVModule owner) {
        this.owner = owner;
    }

    @Override
    public void onSytaToStateChanged(boolean isInit, SytaToStateInfo roomServerState) {
        if (roomServerState == null) {
            owner.getLog().e("SytaTo|AnchorSytaToAVModule", "addSytaToStateListener--onStateChange info is null");
            return;
        }
        if (!isInit) {
            owner.sytaToPresenter.cancelCountdown();

            // Event types arrive as ints compared with enum ordinals; only LINK_MIC_EVENT_NOTIFY
            // leads to further work, handing the info to onPushLinkListChange.
            if (roomServerState.eventType == SytaToStateListener.SytaToEventType.LINK_MIC_STATE_CHANGED.ordinal()) {
                //连麦状态变化

            } else if (roomServerState.eventType == SytaToStateListener.SytaToEventType.LINK_MIC_EVENT_NOTIFY.ordinal()) {
                //推送连麦列表更新
                owner.onPushLinkListChange(roomServerState);
            }
        }

    }
}
