package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

import app.live.api.LiveComponent;
import app.live.callback2.GenericCallback;

import java.util.List;

/**
 * Anchor list component. It takes the viewing anchor, the list type, the polling interval and the
 * shielded user IDs, and reports state through SytaToStateEvent2 callbacks.
 */
public interface SytaToAnchorListView extends LiveComponent {
    void setAnchorInfo(LiveSytaToAnchorInfo info);

    void setListType(LiveMicAnchorListType type);

    void setRefreshing(boolean refreshing);

    void setPollingInterval(long interval);

    void addCallback(GenericCallback<SytaToStateEvent2> callback);

    void removeCallback(GenericCallback<SytaToStateEvent2> callback);

    void setShieldedUsers(List<String> shieldUsers);

    void showShieldList();
}
