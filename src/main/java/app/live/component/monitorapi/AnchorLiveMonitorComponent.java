package app.live.component.monitorapi;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The anchor's live monitor view: shows each stream state it is given.
 */
public interface AnchorLiveMonitorComponent extends UIOuter {
    void updateState(LiveMonitorState state);
}
