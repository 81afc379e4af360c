package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

import app.live.api.LiveComponent;
import app.live.callback2.GenericCallback;

import java.util.List;

/**
 * Anchor list component. It takes the viewing anchor, the list type, the polling interval and the
 * shielded user IDs, and reports state through SytaToAnchorStatesResult callbacks.
 */
public interface SytaToAnchorListView extends LiveComponent {
    void setAnchorInfo(LiveSytaToAnchorInfo info);

    void setListType(LiveMicAnchorListType type);

    void setRefreshing(boolean refreshing);

    void setPollingInterval(long interval);

    void addCallback(GenericCallback<SytaToAnchorStatesResult> callback);

    void removeCallback(GenericCallback<SytaToAnchorStatesResult> callback);

    void setShieldedUsers(List<String> shieldUsers);

    void showShieldList();
}
