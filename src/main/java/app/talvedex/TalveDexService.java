/*
 * Tracks a room's like total. attach wires the session, opens push command 0x84 with a
 * LikePushHandler and starts LikeReportTask, and bind sends a one-off count request answered
 * through LikeNumResponse. The push handler writes likeCount, and the report task reads it and
 * writes reportedCount, both through the static accessors. attach must run before bind, since bind
 * sends on the channel that attach stores.
 */
package app.talvedex;

import android.content.Context;

import app.common.TaskScheduler;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.push.api.PushCallback;
import app.push.api.PushContext;
import app.push.api.PushManager;
import app.push.api.model.TextInfo;
import app.push.api.model.TrafficStat;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.tliveTalveDex.nano.GetTalveDexNumReq;
import com.tencent.protobuf.tliveTalveDex.nano.GetTalveDexNumRsp;

public class TalveDexService implements PushManager, TaskScheduler.LifecycleListener {

    public SocketClient channel;
    public PushContext session;
    public PushManager.Listener listener;

    public MessageChannel connection;

    /**
     * The last total from a push; it stays 0 until the first push arrives.
     */
    public long likeCount;
    public long reportedCount = 0;

    /**
     * Built once in the constructor, so each run reposts the same Runnable.
     */
    public Runnable reportTask;

    public TalveDexService() {
        reportTask = new LikeReportTask(this);
    }

    public static PushContext getSession(TalveDexService talveDexService) {
        return talveDexService.session;
    }

    public static Listener getListener(TalveDexService talveDexService) {
        return talveDexService.listener;
    }

    public static long getLikeCount(TalveDexService talveDexService) {
        return talveDexService.likeCount;
    }

    public static long getReportedCount(TalveDexService talveDexService) {
        return talveDexService.reportedCount;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {
        // The field is nulled afterwards, so a second destroy skips unInit; with the listener
        // cleared, later pushes and report runs find nobody to notify.
        if (this.connection != null) {
            this.connection.unInit();
            this.connection = null;

        }
        TaskScheduler.removeLifecycleListener(this);
        listener = null;
    }

    public static long setLikeCount(TalveDexService talveDexService, long total) {
        talveDexService.likeCount = total;
        return total;
    }

    public static long setReportedCount(TalveDexService talveDexService, long likeCount) {
        talveDexService.reportedCount = likeCount;
        return likeCount;
    }

    public PushContext getSession() {
        return session;
    }

    public void registerPushHandler() {
        int cmd = 0x84;
        // The push channel comes from the session's getSession, while bind sends on the
        // SocketClient taken from getChannel.
        MessageChannel connection = getSession().getSession();
        MessageHandler handler = new LikePushHandler(this);
        connection.open(cmd, handler);
        this.connection = connection;
    }

    public void attach(PushContext session) {
        this.session = session;
        this.channel = session.getChannel();

        //监听消息
        this.registerPushHandler();

        //启动上报任务
        TaskScheduler.post(this.reportTask);
    }

    @Override
    public void bind(TextInfo params, PushCallback callback) {
        GetTalveDexNumReq request = buildRequest(params);
        byte[] postData = MessageNano.toByteArray(request);
        MessageCallback statusCallback = new LikeNumResponse(this, callback);
        // The reply or the send status arrives on LikeNumResponse, which passes it to the caller's
        // callback.
        channel.sendBytes(0x0000053d, 0x0002, postData, statusCallback);

    }

    public GetTalveDexNumReq buildRequest(TextInfo params) {
        GetTalveDexNumReq request = new GetTalveDexNumReq();
        // Only the text field of params is sent, as the program id.
        request.programId = params.text;
        return request;
    }


    /**
     * Only total is copied across.
     */
    public TrafficStat toLikeInfo(GetTalveDexNumRsp response) {
        TrafficStat likeInfo = new TrafficStat();
        likeInfo.total = response.total;
        return likeInfo;
    }


    @Override
    public void setListener(Listener listener) {
        // Holds a single listener, so a new call replaces the previous one; null is accepted,
        // since every use checks for it.
        this.listener = listener;
    }


}
