/*
 * Receives anchor search outcomes: the response, an error code, an optional message and the search
 * type that was requested.
 */
package live.sytato.anchor;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

public interface SearchAnchorListener {
    void onSearchResult (SearchAnchorResponse data, int errorCode, @Nullable String errMsg, SearchAnchorType searchType);
}
