/*
 * Holds one anchor entry for the link-mic list UI, built from the server's anchor proto and turned
 * back into one by toProto. The constructor chooses display values, preferring the nested user
 * info over the flat fields. The public fields are mutable and are later overwritten in place by
 * state polling. equals and hashCode cover the same ten fields, so two entries match only when
 * every copied and chosen value agrees.
 */
package live.sytato.anchor;

import android.text.TextUtils;

import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import java.util.Objects;

/**
 * 连麦服务端结构LiveSytaToAnchorInfo，UI层模型数据
 */
public class AnchorSytaToInfo {
    public Long uid;
    public String vuid;
    // 用户的信息，包含头像和昵称
    public UserInfo userInfo;
    public Long roomId;
    public String nickname;
    public String programId;
    public String avatarUrl;
    public LiveAnchorSytaToState linkState;
    //是否被禁言，true为被禁言
    public Boolean banned;
    //是否被屏蔽，true为被屏蔽
    public Boolean shielded;

    public AnchorSytaToInfo(LiveSytaToAnchorInfo anchorSytaToInfo) {
        this.uid = anchorSytaToInfo.uid;
        this.vuid = anchorSytaToInfo.vuid;
        this.userInfo = anchorSytaToInfo.userInfo;
        this.roomId = anchorSytaToInfo.room_id;

        // Example: if userInfo is present but user_image_url is empty, head_url is used, and a
        // null userInfo also falls back to head_url.
        if (this.userInfo != null && !TextUtils.isEmpty(this.userInfo.user_image_url)) {
            //如果有user_image_url,优先取这个
            this.avatarUrl = anchorSytaToInfo.userInfo.user_image_url;
        } else {
            this.avatarUrl = anchorSytaToInfo.head_url;
        }

        // The same rule applies to the nickname: a non-empty user_name wins, otherwise the flat
        // name field is used.
        if (this.userInfo != null && !TextUtils.isEmpty(this.userInfo.user_name)) {
            //如果有user_name,优先取这个
            this.nickname = anchorSytaToInfo.userInfo.user_name;
        } else {
            this.nickname = anchorSytaToInfo.name;
        }
        this.programId = anchorSytaToInfo.program_id;

        // When the proto has no link_state, both linkState and banned stay null.
        if (anchorSytaToInfo.link_state != null) {
            this.linkState = anchorSytaToInfo.link_state.link_state;
            this.banned = PBParseUtils.read(anchorSytaToInfo.link_state.is_ban);
        }

        // shielded is read whether or not link_state is present.
        this.shielded = PBParseUtils.read(anchorSytaToInfo.is_shield);

    }

    public LiveSytaToAnchorInfo toProto() {

        // A state entity is always built, even when linkState and banned are null.
        LiveAnchorSytaToStateEntity stateEntity = new LiveAnchorSytaToStateEntity(this.linkState, this.banned);
        return new LiveSytaToAnchorInfo(this.uid,
                this.vuid,
                this.roomId,
                this.avatarUrl,
                this.nickname,
                this.programId,
                stateEntity,
                this.userInfo,
                this.shielded);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnchorSytaToInfo)) return false;
        AnchorSytaToInfo other = (AnchorSytaToInfo) obj;
        return !(
                !Objects.equals(this.uid, other.uid)
                        || !Objects.equals(this.vuid, other.vuid)
                        || !Objects.equals(this.userInfo, other.userInfo)
                        || !Objects.equals(this.roomId, other.roomId)
                        || !Objects.equals(this.avatarUrl, other.avatarUrl)
                        || !Objects.equals(this.nickname, other.nickname)
                        || !Objects.equals(this.programId, other.programId)
                        || this.linkState != other.linkState
                        || !Objects.equals(this.banned, other.banned)
                        || !Objects.equals(this.shielded, other.shielded)
        );
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries give equal hashes.
        return Objects.hash(uid, vuid, userInfo, roomId, avatarUrl, nickname, programId, linkState, banned, shielded);
    }
}
