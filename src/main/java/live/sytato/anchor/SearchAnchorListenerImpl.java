/*
 * Bridges each search callback to the controller, so every search outcome, success or failure,
 * produces exactly one notification.
 */
package live.sytato.anchor;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

import app.live.room.FriendsListTypeMapper;

import java.util.ArrayList;

/**
 * Turns search results into SytaToAnchorListData and hands them to the same result listeners the
 * anchor list uses.
 */
public class SearchAnchorListenerImpl implements SearchAnchorListener {
    public final SytaToAnchorListModuleImpl controller;

    public SearchAnchorListenerImpl(SytaToAnchorListModuleImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onSearchResult(
            @Nullable SearchAnchorResponse data, int errorCode,
            @Nullable String errMsg, SearchAnchorType searchType) {
        // Default for a null response is an empty list, so listeners still get a result object
        // that carries the error code and message.
        SytaToAnchorListData result = new SytaToAnchorListData(new ArrayList<>(), false);
        if (data != null) {
            result = SytaToAnchorListModuleImpl.convertSearchResponse(controller, data);
        }
        // The list type comes from this search's type, not from the controller's current list
        // type.
        result.setFriendsListType(FriendsListTypeMapper.fromSearchAnchorType(searchType));
        SytaToAnchorListModuleImpl.notifyResultListeners(controller, result, errorCode, errMsg);
    }
}
