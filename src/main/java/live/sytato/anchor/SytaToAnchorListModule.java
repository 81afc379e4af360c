package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

import app.live.api.LiveComponent;

/**
 * The link-mic friends panel's data: pages of anchors, searches, and their refreshed link states,
 * all reported to the registered SytaToAnchorListeners.
 */
public interface SytaToAnchorListModule extends LiveComponent {

    void registerListener(SytaToAnchorListener listener);

    void unregisterListener(SytaToAnchorListener listener);

    /**
     * @param pageType first page (the list starts again) or next page (appended)
     */
    void requestAnchorList(LiveGetSytaToAnchorListType pageType, LiveMicAnchorListType listType, LiveMicType micType);

    void searchAnchors(String keyword, SearchAnchorType searchType);
}
