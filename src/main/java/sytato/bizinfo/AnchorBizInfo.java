/*
 * Adds an anchor state and a mute flag to the basic anchor data, with equality based only on uid.
 */
package sytato.bizinfo;

import java.util.Objects;

/**
 * 连麦业务相关层，用户业务信息
 */
public class AnchorBizInfo extends AnchorBasicBizInfo {
    public int anchorState;

    // 是否被主播静音
    public boolean isMute;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnchorBizInfo)) return false;
        AnchorBasicBizInfo that = (AnchorBizInfo) o;
        // Two entries with the same uid are equal even when room, state or mute differ. hashCode
        // hashes that same uid, so hash sets also treat them as one anchor.
        return this.uid == that.uid;
    }

    @Override
    public int hashCode() {

        return Objects.hash(uid);
    }

    @Override
    public String toString() {
        // Prints only uid, roomId, state and mute; the inherited businessUid, nickname and avatar
        // are left out.
        return "AnchorBizInfo{" +
                "uid=" + uid +
                ", roomId=" + roomId +
                ", anchorState=" + anchorState +
                ", isMute=" + isMute +
                '}';
    }
}
