/*
 * Holds a polled state map and its list type in final fields, set once by the constructor.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;

import app.live.model2.BaseResult;

import java.util.HashMap;
import java.util.Map;

/**
 * One polled result of the anchors' link states, keyed by vuid, for the list type being polled.
 */
public class SytaToAnchorStatesResult extends BaseResult {

    public final Map<String, LiveAnchorSytaToStateEntity> anchorStates;
    public final LiveMicAnchorListType listType;

    public SytaToAnchorStatesResult(Map<String, LiveAnchorSytaToStateEntity> anchorStates, LiveMicAnchorListType listType) {
        // A null map becomes an empty one, so getAnchorStates never returns null.
        this.anchorStates = anchorStates == null ? new HashMap<>() : anchorStates;
        this.listType = listType;
    }

    public Map<String, LiveAnchorSytaToStateEntity> getAnchorStates() {
        return anchorStates;
    }

    public LiveMicAnchorListType getListType() {
        return listType;
    }
}
