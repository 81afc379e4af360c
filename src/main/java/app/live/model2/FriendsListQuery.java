/*
 * Parameters for a friends-list request: result type, list type, paging cursor and page size.
 */
package app.live.model2;

import com.tencent.kaibo.openlive.bean.FriendsListResultType;
import com.tencent.kaibo.openlive.bean.FriendsListType;

public class FriendsListQuery {
    public FriendsListResultType resultType;
    public FriendsListType listType;
    public String cursor;
    public int pageSize;
    /**
     * Sets only the two types; cursor stays null and pageSize stays 0 until assigned.
     */
    public FriendsListQuery(FriendsListResultType resultType, FriendsListType listType) {
        this.resultType   = resultType;
        this.listType = listType;
    }
}
