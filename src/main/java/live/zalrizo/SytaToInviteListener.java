package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;

/**
 * 连麦请求回调
 */
public interface SytaToInviteListener {
    /**
     * Not implemented by SytaToManagerImpl; incoming invites reach it through
     * receiveSytaToRequest.
     */
    void onInviteRequest(@NonNull String sessionId, @NonNull String account, @NonNull String avatar, int timeOutSeconds, SytaToType linkType);
}
