/*
 * Contract for anchor search: callers register SearchAnchorListeners for results and start a
 * search with a text and a search type, getting back an int.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.SearchAnchorType;

import app.live.api.LiveComponent;

public interface SearchAnchorService extends LiveComponent {
    void addListener(SearchAnchorListener listener);

    void removeListener(SearchAnchorListener listener);

    /**
     * @param searchType 范围具体参考 {@link SearchAnchorType}
     */
    int searchAnchor(String searchTxt, SearchAnchorType searchType);
}
