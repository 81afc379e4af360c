package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;

/**
 * 连麦请求回调
 */
public interface SytaToInviteListener {
    /**
     * 连麦反馈结果，errorCode 为 0 表示成功
     */
    void onReplyResult(@NonNull String sessionId, String pkId, @NonNull String pkUrl, int errorCode, SytaToType linkType);
}
