/*
 * Translates two protocol enums, search-anchor types and live-mic anchor list types, into
 * FriendsListType values. Each method starts from LIST_ANCHOR_TYPE_DEFAULT and overwrites it for
 * only three known cases, so any other constant maps to the default.
 */
package app.live.room;

import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;

public class FriendsListTypeMapper {
    /**
     * Maps ONLINE, RECENT and SHIELD to their LIST_SEARCH_ANCHOR_TYPE counterparts. type must not
     * be null, because a switch on a null enum throws NullPointerException.
     */
    public static FriendsListType fromSearchAnchorType(SearchAnchorType type) {
        FriendsListType listType = FriendsListType.LIST_ANCHOR_TYPE_DEFAULT;
        switch (type) {
            case SEARCH_ANCHOR_TYPE_ONLINE:
                listType = FriendsListType.LIST_SEARCH_ANCHOR_TYPE_ONLINE;
                break;
            case SEARCH_ANCHOR_TYPE_RECENT:
                listType = FriendsListType.LIST_SEARCH_ANCHOR_TYPE_RECENT;
                break;
            case SEARCH_ANCHOR_TYPE_SHIELD:
                listType = FriendsListType.LIST_SEARCH_ANCHOR_TYPE_SHIELD;
                break;
            default:
                break;
        }
        return listType;
    }


    /**
     * Follows the same scheme for mic lists: SHOW, RECENT and SHIELD map one to one, any other
     * value gives the default, and null throws.
     */
    public static FriendsListType fromLiveMicAnchorListType(LiveMicAnchorListType type) {
        FriendsListType listType = FriendsListType.LIST_ANCHOR_TYPE_DEFAULT;
        switch (type) {
            case LIVE_MIC_ANCHOR_LIST_TYPE_SHOW:
                listType = FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHOW;
                break;
            case LIVE_MIC_ANCHOR_LIST_TYPE_RECENT:
                listType = FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_RECENT;
                break;
            case LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD:
                listType = FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD;
                break;
            default:
                break;
        }
        return listType;
    }
}
