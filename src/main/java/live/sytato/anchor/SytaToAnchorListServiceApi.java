package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicType;

import app.live.api.LiveComponent;

/**
 * Requests pages of the link-mic anchor list; each reply goes to the AnchorListPageListeners.
 */
public interface SytaToAnchorListServiceApi extends LiveComponent {

    void addListener(AnchorListPageListener listener);

    void removeListener(AnchorListPageListener listener);

    /**
     * A next page continues from the page context of the last reply; a first page starts over.
     * Returns the request's id.
     */
    int requestAnchorList(LiveGetSytaToAnchorListType pageType, LiveMicAnchorListType listType, LiveMicType micType);
}
