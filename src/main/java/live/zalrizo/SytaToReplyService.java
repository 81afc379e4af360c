package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import app.live.api.LiveComponent;

/**
 * <p> 连麦反馈服务接口</p >
 */
public interface SytaToReplyService extends LiveComponent {
    /**
     * 发送反馈
     */
    void sendReply(
            String sessionID,
            LiveSytaToAnchorInfo inviterInfo,
            LiveSytaToAnchorInfo inviteeInfo,
            LiveSytaToInviteeAnchorActionType actionType,
            @NonNull SytaToType type);

    /**
     * 添加回调
     */
    void addListener(SytaToInviteListener cb);

    /**
     * 删除回调
     */
    void removeListener(SytaToInviteListener cb);
}
