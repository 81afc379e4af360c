/*
 * Subscribes to three push channels on the live context and turns their payloads into host calls.
 * Channels 0x4b and 0x103 carry room-state broadcasts. processRoomState parses these, drops pushes
 * for other rooms, maps the fields into a PushEvent and posts a PushEventTask through
 * TaskScheduler, so PushEventDispatcher handles it later. Channel 0x3a carries manual controls,
 * which processManualCtrl applies directly inside the handler call. initChannels runs from the
 * constructor and must come before release, which closes the channels.
 */
package app.media.push;

import app.common.TaskScheduler;
import app.live.api.sdk.message.MessageChannel;
import app.live.context.LiveContext;
import app.live.context.RoomEventListener;
import app.live.request.StubMediaController;
import app.media.codec.StreamReader;
import com.tencent.ilivesdk.basemediaservice.logic.VideoQuality;
import com.tencent.ilivesdk.basemediaservice.logic.VideoStatus;
import com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano.RoomVideoStateBroadcast;
import com.tencent.ilivesdk.basemediaservice.push.AudioVideoManualCtrl$BeautyManualCtrl;
import com.tencent.ilivesdk.basemediaservice.push.AudioVideoManualCtrl$ManualCtrl;
import com.tencent.mobileqq.pb.InvalidProtocolBufferMicroException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Receives video state and manual control pushes of the room and dispatches them.
 */
public class VideoPushManager {
    public static final String TAG = "BaseMediaPushMgr";
    public LiveContext sdk;
    public PushHost host;
    public PushEventListener listener;
    /**
     * PushEventDispatcher checks this for null before dispatching. If it is null, events are still
     * parsed and posted but then dropped.
     */
    public RoomEventListener sytaToCtrl;
    public StubMediaController stats;
    /**
     * Kept so that release can call unInit on them. They are null until initChannels runs.
     */
    public MessageChannel pushChannel4b;
    public MessageChannel pushChannel103;
    public MessageChannel pushChannel3a;

    /**
     * Fields are assigned before initChannels because the handlers read sdk, host, sytaToCtrl and
     * stats once pushes arrive.
     */
    public VideoPushManager(LiveContext sdkEnv, PushHost hostEnv, RoomEventListener ctrlEnv, StubMediaController statsEnv) {
        sdk = sdkEnv;
        host = hostEnv;
        sytaToCtrl = ctrlEnv;
        stats = statsEnv;
        initChannels();
    }

    /**
     * The channels exist only after initChannels. listener and sytaToCtrl are kept, so already
     * posted tasks still dispatch.
     */
    public void release() {
        pushChannel3a.unInit();
        pushChannel4b.unInit();
        pushChannel103.unInit();
    }

    /**
     * Also creates the dispatcher listener, so processRoomState posts tasks only after this has
     * run. Each channel comes from its own getMessageChannel call and is opened with its command
     * number and a handler that calls back into this manager.
     */
    public final void initChannels() {
        sdk.getLogger().i(TAG, "--initVideoPush--");
        listener = new PushEventDispatcher(this);

        MessageChannel channel4b = sdk.getMessageChannel();
        channel4b.open(0x4b, new Push4bListener(this));
        pushChannel4b = channel4b;

        MessageChannel channel103 = sdk.getMessageChannel();
        channel103.open(0x103, new Push103Listener(this));
        pushChannel103 = channel103;

        MessageChannel channel3a = sdk.getMessageChannel();
        channel3a.open(0x3a, new Push3aListener(this));
        pushChannel3a = channel3a;
    }

    /**
     * pushData is replaced when compressedZip is true, because the 0x4b path reads a prefixed
     * block first. After that, both paths share the length check and the parse. Any IOException is
     * logged and the push is dropped.
     */
    public final void processRoomState(byte[] pushData, boolean compressedZip) {
        sdk.getLogger().i(TAG, "processPushMsg:");
        try {
            if (compressedZip) {
                ByteArrayInputStream stream = new ByteArrayInputStream(pushData);
                pushData = StreamReader.readPrefixedBytes(stream, true);
            }
            // Checks whatever is left after the optional prefix read, whether that is the raw
            // payload or the extracted block.
            if (null == pushData || pushData.length == 0) {
                sdk.getLogger().w(TAG, "pb length is invalid!");
                return;
            }

            RoomVideoStateBroadcast rvsb = RoomVideoStateBroadcast.parseFrom(pushData);

            long rid = rvsb.roomID;
            // Example: a push for room 42 while the host reports room 7 is dropped without
            // logging.
            if (rid != host.getRoomId()) { //过滤掉非本直播间的push
                return;
            }

            sdk.getLogger().i(TAG, "processPushMsg,rid:" + rid + " mSubRoomId:" + host.getRoomId() + " mRoomType=" + host.getRoomType() + " roomid=");
            PushEvent event = new PushEvent();
            event.uin = rvsb.uin;
            sdk.getLogger().i(TAG, "processPushMsg,uin:" + event.uin);
            event.operType = rvsb.operType;
            event.liveType = rvsb.liveType;
            event.avType = rvsb.avTypeChange;

            sdk.getLogger().i(TAG, "processPushMsg,rvsb.OperType.get():" + rvsb.operType + "-rvsb.LiveType.get():" + rvsb.liveType);
            event.closeType = rvsb.closeType;
            // The description arrives as bytes and is decoded as UTF-8 for the dispatcher's
            // failure and play-over messages.
            event.closeDescription = new String(rvsb.closeDescription, StandardCharsets.UTF_8);

            // The order of the remapping matters. An operType of 0 becomes -2. Then a close type
            // of 10 overrides any operType with 6. Otherwise a null playingInfos forces -2. For
            // example, a push with operType 7 and closeType 10 is dispatched as 6.
            if (event.operType == 0) {
                event.operType = -2;
            }
            if (event.closeType == 10) { //违规停服
                event.operType = 6;
                sdk.getLogger().w(TAG, "violate supervise");
            } else {
                if (rvsb.playingInfos == null) {
                    event.operType = -2;
                    sdk.getLogger().w(TAG, "has none live playing info");
                } else {
                    // An unsupported channel (a missing one reads as 0) is only logged. The
                    // event is still dispatched.
                    if (rvsb.videoChanel != 0) {
                        sdk.getLogger().w(TAG, "video channel %d not supported!", rvsb.videoChanel);
                    }
                }
            }

            // Dispatch is deferred to the scheduler rather than run inside the push handler.
            if (listener != null) {
                TaskScheduler.post(new PushEventTask(this, event));
            }
        } catch (IOException e) {
            sdk.getLogger().printStackTrace(e);
        }
    }

    /**
     * Applies a 0x3a manual-control push. A beauty block reaches host.onBeautyChanged, while
     * bitrate and cut blocks are only logged. A payload that fails to parse has its stack trace
     * printed and is otherwise ignored.
     */
    public final void processManualCtrl(byte[] data) {
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        try {
            if (null == data || data.length == 0) {
                sdk.getLogger().w(TAG, "pb length is invalid!");
                return;
            }

            AudioVideoManualCtrl$ManualCtrl manualCtrl =
                    new AudioVideoManualCtrl$ManualCtrl();
            // mergeFrom fills the new message. Sub-messages absent from the payload report has()
            // as false and are skipped below.
            manualCtrl.mergeFrom(data);
            if (manualCtrl.beauty.has()) {
                AudioVideoManualCtrl$BeautyManualCtrl beauty = manualCtrl.beauty.get();
                sdk.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a beauty=%d, clear=%d", beauty.uint32_beauty.get(), beauty.uint32_clear.get());
                host.onBeautyChanged(beauty.uint32_beauty.get(), beauty.uint32_clear.get());
            }
            if (manualCtrl.bitrate.has()) {
                sdk.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a bitrate=%d", manualCtrl.bitrate.uint32_bitrate.get()
                );
            }
            // Cut values 1 and 2 log different messages, and any other value is ignored.
            if (manualCtrl.cut.has()) {
                if (manualCtrl.cut.get().uint32_cut_picture.get() == 1) {
                    sdk.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a cut picture");
                } else if (manualCtrl.cut.get().uint32_cut_picture.get() == 2) {
                    sdk.getLogger().i(TAG, "BasePlayer,onPush 0x3a cut picture 2, start performance monitor");
                }
            }
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
    }

    /**
     * What the manager and dispatcher need from the player: room id and type for filtering and
     * logging, the anchor uin to skip the anchor's own events, and setters for video status,
     * quality and beauty.
     */
    public interface PushHost {
        VideoQuality getVideoQuality();

        void setVideoStatus(VideoStatus status);

        void setVideoQuality(VideoQuality quality);

        void onBeautyChanged(int beauty, int clear);

        void onPlayOver(String msg);

        long getAnchorUin();

        long getRoomId();

        int getRoomType();
    }
}
