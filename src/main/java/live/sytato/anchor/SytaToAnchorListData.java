package live.sytato.anchor;

import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import java.util.List;

/**
 * One state of the link-mic friends panel: the anchors shown so far, whether the server has a next
 * page, the list it belongs to and the shield type the server reported for it.
 */
public class SytaToAnchorListData {

    public List<AnchorSytaToInfo> anchors;
    public boolean hasNextPage;
    public FriendsListType friendsListType;
    public LiveMicShieldType shieldType;
    public int maxInviteCount;

    public SytaToAnchorListData(List<AnchorSytaToInfo> anchors, boolean hasNextPage) {
        this.anchors = anchors;
        this.hasNextPage = hasNextPage;
    }

    public List<AnchorSytaToInfo> getAnchors() {
        return anchors;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public FriendsListType getFriendsListType() {
        return friendsListType;
    }

    public void setFriendsListType(FriendsListType friendsListType) {
        this.friendsListType = friendsListType;
    }

    public LiveMicShieldType getShieldType() {
        return shieldType;
    }

    public void setShieldType(LiveMicShieldType shieldType) {
        this.shieldType = shieldType;
    }

    /**
     * The most anchors that may be invited to a multi link-mic; 0 when the server did not say.
     */
    public int getMaxInviteCount() {
        return maxInviteCount;
    }
}
