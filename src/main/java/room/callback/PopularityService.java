package room.callback;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveCharm.nano.UserGiftCharmReq;
import com.tencent.protobuf.iliveCharm.nano.UserGiftCharmRsp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.live.api.sdk.MessageCallback;
import room.callback.model.MemberInfo;
import room.callback.model.SourceInfo;

/**
 * The room's popularity (charm) service: asks the live servers for a user's charm, gift total and
 * today's income (UserGiftCharmReq) on the live channel and hands the reply to the asker as
 * MemberInfo. Listeners added are kept for the charm updates the room receives; the tree holds no
 * push that carries them, so nothing tells them yet.
 */
public class PopularityService implements ChannelHost {
    /** The tree names no command for these messages; this key follows their service and method. */
    public static final String SERVICE = "ilive-ilive_charm-ilive_charm";
    static final String TAG = "PopularityService";

    public ChannelContext host;
    public final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void setChannelHost(ChannelContext host) {
        this.host = host;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        listeners.clear();
    }

    @Override
    public void addChannelListener(ChannelListener callback) {
        listeners.add(callback);
    }

    @Override
    public void removeChannelListener(ChannelListener callback) {
        listeners.remove(callback);
    }

    @Override
    public void onChannelEvent(SourceInfo sourceInfo, final SessionListener sessionListener) {
        UserGiftCharmReq request = new UserGiftCharmReq();
        request.uin = sourceInfo.uin;
        request.fromType = sourceInfo.fromType;
        host.getLogger().i(TAG, "UserGiftCharm " + sourceInfo);
        host.getChannel().sendWithKey(SERVICE, "UserGiftCharm", MessageNano.toByteArray(request), new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                UserGiftCharmRsp reply;
                try {
                    reply = UserGiftCharmRsp.parseFrom(data);
                } catch (InvalidProtocolBufferNanoException e) {
                    sessionListener.onChannelError(e.toString());
                    return;
                }
                MemberInfo info = new MemberInfo();
                info.uin = reply.uin;
                info.charm = reply.charm;
                info.giftTotal = reply.giftTotal;
                info.todayIncome = reply.todayIncome;
                sessionListener.onMemberInfo(info);
            }

            @Override
            public void onMessage(boolean isTimeout, int code, String msg) {
                host.getLogger().e(TAG, "UserGiftCharm failed " + code + " " + msg);
                sessionListener.onChannelError(code + " " + msg);
            }
        });
    }
}
