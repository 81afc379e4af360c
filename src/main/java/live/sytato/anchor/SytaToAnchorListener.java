package live.sytato.anchor;

import androidx.annotation.Nullable;

/**
 * Receives every new state of the anchor list (a page, a search result or refreshed link states).
 */
public interface SytaToAnchorListener {
    /**
     * @param err 0 on success; the data then holds the anchors to show
     */
    void onPanelInfoReady(SytaToAnchorListData data, int err, @Nullable String errMsg);
}
