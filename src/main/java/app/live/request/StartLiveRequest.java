/*
 * Builds and sends the ChangeAnchorStatusReq that starts or closes a live broadcast. The room,
 * signature, stream type and resolution come from StreamParams. The client type and content type
 * come from the LiveContext, and the phone type and client version come from device helpers.
 * Optional key-value pairs are copied in last. The request is then serialised and sent on the
 * channel as command 20481 with the caller's sub-command, and StartLiveCallback handles the reply.
 */
package app.live.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.common.ActivityHelper;
import app.common.ByteUtil;
import app.common.DeviceInfo2;
import app.live.context.LiveContext;
import app.live.context.model.StreamParams;
import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.mediaLogic4opensdk.nano.ChangeAnchorStatusReq;
import com.tencent.protobuf.mediaLogic4opensdk.nano.Extinfo;
import com.tencent.protobuf.mediaLogic4opensdk.nano.KvPair;
import com.tencent.protobuf.mediaLogic4opensdk.nano.Resolution;

import java.util.ArrayList;
import java.util.List;

public class StartLiveRequest {

    /**
     * Shorthand for the full overload with no extra key-value pairs.
     */
    public static void requestStartOrCloseLive(Context context, LiveContext liveContext, int subCmd
            , StreamParams params, boolean landscape, int reportType, StartLiveListener listener) {
        requestStartOrCloseLive(context, liveContext, subCmd, params, landscape, reportType, null, listener);
    }

    public static void requestStartOrCloseLive(Context context, LiveContext liveContext, int subCmd, StreamParams params,
                                                  boolean landscape, int reportType, List<Pair<String, String>> kvs, StartLiveListener listener) {
        liveContext.getLogger().i("MediaDataServerForOpensdk", "requestStartOrCloseLiveForOpenSdk,subCmd:"
                + subCmd + ";" + "mProgramId=" + params.programId + ";roomid=" + params.roomId);

        ChangeAnchorStatusReq req = new ChangeAnchorStatusReq();
        // The long room id is narrowed to int, which keeps only its low 32 bits.
        req.roomid = (int) params.roomId;
        req.clientType = liveContext.getAppInfo().getClientType();
        req.liveType = 4;
        final byte[] key = params.usersig;
        // The signature is encoded with ByteUtil only when it is present and non-empty; otherwise
        // usersig keeps the field's default.
        if (key != null && key.length > 0) {
            req.usersig = ByteUtil.encode(key);
        }
        req.sdkType = 3;
        req.upstreamType = params.upstreamType;
        req.reportType = reportType;

        // extinfo 扩展信息
        Extinfo extinfo = new Extinfo();
        extinfo.phoneType = DeviceInfo2.getPhoneType();
        extinfo.clientVersion = ActivityHelper.getClientVersion(context);
        Resolution resolution = new Resolution();

        int width = params.width;
        int height = params.height;
        // Landscape sends width and height as given, and portrait swaps them. Example: params of
        // 1280 by 720 send width 1280 and height 720 in landscape, but width 720 and height 1280
        // in portrait.
        if (landscape) {
            resolution.height = height;
            resolution.width = width;
        } else {
            resolution.height = width;
            resolution.width = height;
        }
        extinfo.resolution = resolution;

        liveContext.getLogger().v("MediaDataServerForOpensdk", "adapter.getContentType() = " + liveContext.getContentType());
        // The content type is sent in two places: here in extinfo, and below as roomGameType.
        extinfo.contentType = liveContext.getContentType();
        req.extinfo = extinfo;

        req.avType = params.avType;
        // 节目ID
        req.sceneId = params.programId;
        req.roomGameType = liveContext.getContentType();

        req.reportType = reportType;
        applyPrivateKvs(kvs, req);

        byte[] payload = MessageNano.toByteArray(req);
        // The callback keeps subCmd so that, when the reply arrives, it can decide whether the
        // listener is told.
        liveContext.getChannel().sendBytes(20481, subCmd, payload, new StartLiveCallback(liveContext, subCmd, listener));
    }

    /**
     * Copies the caller's key-value pairs, in their given order, into backPrvtKvList as KvPair
     * entries. A null list leaves the request unchanged. A pair whose key or value is null or
     * empty is skipped, and if no pairs remain the field is not set. Example: the pairs (a,"1")
     * and (b,"") yield a single entry with key a.
     */
    public static void applyPrivateKvs(List<Pair<String, String>> kvs, ChangeAnchorStatusReq req) {
        if (null == kvs) {
            return;
        }
        List<KvPair> pbPairs = new ArrayList<>();
        for (Pair<String, String> kvPair : kvs) {
            if (!TextUtils.isEmpty(kvPair.first) && !TextUtils.isEmpty(kvPair.second)) {
                KvPair pbPair = new KvPair();
                pbPair.key = kvPair.first;

                // The value is sent as bytes in the platform default charset.
                pbPair.value = kvPair.second.getBytes();

                pbPairs.add(pbPair);
            }
        }
        if (!pbPairs.isEmpty()) {
            req.backPrvtKvList = pbPairs.toArray(new KvPair[0]);
        }
    }

    /**
     * Result callback for a start request; StartLiveCallback calls it only for sub-command 19.
     */
    public interface StartLiveListener {
        void onSuccess();

        void onFailure(int code, String msg);
    }
}
