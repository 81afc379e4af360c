/*
 * Merges polled per-anchor link states into the anchor list held by the controller, then notifies
 * that list's result listeners again. Each anchor is matched by vuid against the state map. A
 * match overwrites its link state and ban flag, and anchors with no entry keep the values they
 * had.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.room.FriendsListTypeMapper;
import app.live.callback2.GenericCallback;

import java.util.Map;
import java.util.Objects;

public class AnchorLinkStateCallback implements GenericCallback<SytaToAnchorStatesResult> {
    public final SytaToAnchorListModuleImpl controller;

    public AnchorLinkStateCallback(SytaToAnchorListModuleImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(SytaToAnchorStatesResult data) {
        // A null result is ignored: no anchor changes and no listener is notified.
        if (data != null) {
            Map<String, LiveAnchorSytaToStateEntity> entityMap = data.getAnchorStates();
            for (AnchorSytaToInfo info: SytaToAnchorListModuleImpl.getAnchorListResult(controller).getAnchors()) {
                if (entityMap.get(info.vuid) != null) {
                    info.linkState = Objects.requireNonNull(entityMap.get(info.vuid)).link_state;
                    info.banned = Objects.requireNonNull(entityMap.get(info.vuid)).is_ban;
                    // The raw is_ban value goes through PBParseUtils.read before it is kept, the
                    // same way the AnchorSytaToInfo constructor reads it.
                    info.banned = PBParseUtils.read(info.banned);
                }
            }
            SytaToAnchorListModuleImpl.getAnchorListResult(controller)
                    .setFriendsListType(FriendsListTypeMapper.fromLiveMicAnchorListType(data.getListType()));
            // Reported as success with code 0 and no message, after the list type from this state
            // result has been applied.
            SytaToAnchorListModuleImpl.notifyResultListeners(controller, SytaToAnchorListModuleImpl.getAnchorListResult(controller), 0, null);
        }
    }

    @Override
    public void onStop() {

    }
}
