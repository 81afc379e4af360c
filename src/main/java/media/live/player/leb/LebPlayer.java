/*
 * Joins the LEB JNI player, the video engine and the audio jitter handler to a PlayListener.
 * Callbacks from these sources either become TXCStatus calls keyed by streamId, or become small
 * Runnable tasks posted through mainHandler, which is built on the main looper. The class tracks
 * two statuses, and both start as Stopped. Audio first frames move playStatus through
 * PlayStatusTask, and video first frames move lastPlayStatus through PlayStatusChangeTask.
 * PlayStatusRules filters each move. The task classes reach this object's fields through the
 * static accessors at the end.
 */
package media.live.player.leb;

import android.content.Context;
import android.os.Looper;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.liteav.basic.util.j_2;
import com.tencent.live2.V2TXLiveDef.V2TXLiveFillMode;
import com.tencent.live2.V2TXLiveDef.V2TXLivePlayStatus;
import com.tencent.live2.V2TXLiveDef.V2TXLiveRotation;
import com.tencent.live2.V2TXLiveDef.V2TXLiveStatusChangeReason;
import com.tencent.live2.leb.TXLEBPlayerJNI;

import media.live.player.ParentPlayer;
import media.live.player.PlayListener;
import media.live.player.PlayerStatistics;

public class LebPlayer extends ParentPlayer
        implements j_2.a_2, com.tencent.liteav.videobase.f.c_2,
        com.tencent.liteav.videoengine.a.i_2.b_2, TXLEBPlayerJNI.a_2, AudioJitterHandler.JitterListener {

    public final AudioJitterHandler audioPlayer;
    public final com.tencent.liteav.videoengine.a.i_2 videoEngine;
    public final TXLEBPlayerJNI lebPlayer;
    public final PlayerStatsReporter statsReporter;
    public final j_2 timeoutHandler;
    public final PlayerStatistics statistics;
    public final ParentPlayer parentPlayer;
    public final com.tencent.liteav.basic.util.f_2 mainHandler = new com.tencent.liteav.basic.util.f_2(Looper.getMainLooper());
    /**
     * Reported through onPlayStatusChanged; PlayStatusTask changes it.
     */
    public V2TXLivePlayStatus playStatus;
    /**
     * Reported through onPlayStatusUpdated; PlayStatusChangeTask changes it.
     */
    public V2TXLivePlayStatus lastPlayStatus;
    public PlayListener listener;
    public V2TXLiveRotation rotation = V2TXLiveRotation.V2TXLiveRotation0;
    public V2TXLiveFillMode fillMode = V2TXLiveFillMode.V2TXLiveFillModeFit;
    public String streamId;
    /**
     * Set by the DECODER_IS_HARDWARE status and read when the codec type is reported; it stays
     * false until that status arrives.
     */
    public boolean hardwareDecoder;
    /**
     * One-shot guard so the video first-frame status change is posted only once.
     */
    public boolean firstVideoFrameReceived;
    /**
     * One-shot guard that FirstAudioFrameTask reads and sets.
     */
    public boolean firstAudioFrameReceived;
    public int statusCounter;
    public boolean stopped;

    public LebPlayer(ParentPlayer parentPlayer, Context context) {
        this.playStatus = V2TXLivePlayStatus.V2TXLivePlayStatusStopped;
        this.lastPlayStatus = playStatus;
        this.streamId = "";
        this.hardwareDecoder = false;
        this.statusCounter = 0;
        this.stopped = false;
        this.parentPlayer = parentPlayer;
        // Building the audio handler also creates the audio engine. Registering this object as its
        // listener routes jitter notices to notifyJitter.
        this.audioPlayer = new AudioJitterHandler(context, this);
        this.audioPlayer.setJitterListener(this);
        this.videoEngine = new com.tencent.liteav.videoengine.a.i_2(this);
        this.lebPlayer = new TXLEBPlayerJNI();
        // The stats reporter gets the same JNI player instance that this class forwards to in
        // a(long).
        this.statsReporter = new PlayerStatsReporter(context, this.lebPlayer);
        this.timeoutHandler = new j_2(Looper.getMainLooper(), this);
        this.statistics = new PlayerStatistics();
    }

    @Override
    public void a(long timestamp) {
        if (this.lebPlayer != null) {
            this.lebPlayer.a(timestamp);
        }
    }

    @Override
    public void onTimeout() {
        try {
            // Only a two-element result is used. Integer division by 10 drops the last digit, so
            // {235, 870} gives appCpu 23 and systemCpu 87. On an exception the fields keep their
            // earlier values, and only a warning is logged.
            int[] cpuRates = com.tencent.liteav.basic.util.h_2.a();
            if (cpuRates != null && cpuRates.length == 2) {
                statistics.appCpu = cpuRates[0] / 10;
                statistics.systemCpu = cpuRates[1] / 10;
            }
        } catch (Exception e) {
            logWarn("TXCSystemUtil.getProcessCPURate: exception");
        }

        // Reads back the keys that a(f_2, Object) below writes: 6010 and 6011 for consumer width
        // and height, and 6002 for render fps.
        statistics.width = TXCStatus.c(this.streamId, 6010);
        statistics.height = TXCStatus.c(this.streamId, 6011);
        statistics.fps = (int) TXCStatus.d(this.streamId, 6002);
        statistics.videoBitrate = TXCStatus.c(this.streamId, 7101);
        statistics.audioBitrate = TXCStatus.c(this.streamId, 7102);
        // Posting hands the filled statistics to the listener only after all of these writes.
        post(new StatsReportTask(this));
    }

    @Override
    public void b() {
        logInfo("onRequestKeyFrame: do nothing");
    }

    @Override
    public void b(com.tencent.liteav.videobase.f.e_2 error, String message, String detail, Object... args) {
        TXCLog.w("TXLEBPlayerImpl", "notifyError: code:" + error + " msg:" + message);
        // Only an illegal-argument decode-start failure reaches the listener, as code -2. Every
        // other error is only logged.
        switch (error) {
            case ERR_VIDEO_DECODE_START_FAILED_ILLEGAL_ARGUMENT:
                post(new ErrorNotifyTask(this, -2, message));
                return;
            default:
                return;
        }
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public void a(com.tencent.liteav.videobase.f.f_2 type, Object obj) {
        int codecType;

        switch (type) {
            case STATUS_VIDEO_CONSUMER_RECEIVE_FPS:
                TXCStatus.a(this.streamId, 5007, Double.valueOf(((Double) obj).doubleValue()));
                return;

            case STATUS_VIDEO_RENDER_AVARAGE_FPS:
                TXCStatus.a(this.streamId, 6002, Double.valueOf(((Double) obj).doubleValue()));
                break;

            case STATUS_VIDEO_CONSUMER_WIDTH:
                TXCStatus.a(this.streamId, 6010, Integer.valueOf(((Integer) obj).intValue()));
                return;
            case STATUS_VIDEO_CONSUMER_HEIGHT:
                TXCStatus.a(this.streamId, 6011, Integer.valueOf(((Integer) obj).intValue()));
                return;

            case DECODER_IS_HARDWARE:
                this.hardwareDecoder = ((Boolean) obj).booleanValue();
                break;
            case DECODER_STREAM_CODEC_TYPE:
                // 0/1: other codec software/hardware, 2/3: H265 software/hardware
                if (obj.equals(com.tencent.liteav.videobase.e.a_2.H265)) {
                    if (this.hardwareDecoder) {
                        codecType = 3;
                    } else {
                        codecType = 2;
                    }
                } else if (this.hardwareDecoder) {
                    codecType = 1;
                } else {
                    codecType = 0;
                }
                TXCStatus.a(this.streamId, 5004, Integer.valueOf(codecType));

                break;
        }

    }

    @Override
    public void a(com.tencent.liteav.videobase.f.e_2 event, String message, String detail, Object... args) {
        switch (event) {
            case EVT_VIDEO_DECODE_FIRST_FRAME_DECODED:

                logInfo("onPlayEvent: onFirstVideoFrameDecode.");
                TXCStatus.a(this.streamId, 5005, Long.valueOf(TXCTimeUtil.getTimeTick()));
                return;

            case EVT_VIDEO_DECODE_START_DECODE_FIRST_FRAME:
                // Runs once: it records a tick under key 6001 and posts Playing through
                // postListenerStatus, which moves lastPlayStatus, not playStatus.
                if (!this.firstVideoFrameReceived) {
                    logInfo("onPlayEvent: onRecvFirstVideoFrame.");
                    this.firstVideoFrameReceived = true;
                    TXCStatus.a(getStreamId(this), 6001, Long.valueOf(TXCTimeUtil.getTimeTick()));
                    postListenerStatus(V2TXLivePlayStatus.V2TXLivePlayStatusPlaying,
                            V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
                    return;
                }

                return;

            default:
                return;
        }
    }

    @Override
    public void a(String format, Object... args) {
        TXCLog.i("TXLEBPlayerImpl", "onlineLog:" + String.format(format, args));
    }

    @Override
    public void a(int i) {

        TXCStatus.a(this.streamId, 5006, Integer.valueOf(i));

    }

    @Override
    public void notifyJitter(int jitterCount, String jitterReport) {
        post(new FirstAudioFrameTask(this, jitterCount));
    }

    public final void post(Runnable task) {
        // Every task in this class goes through this single handler.
        this.mainHandler.post(task);
    }

    public final void logInfo(String message) {
        TXCLog.i("TXLEBPlayerImpl", "v2_api_leb_player_impl(" + this + ") " + message);
    }

    /**
     * Goes through PlayStatusChangeTask and so moves lastPlayStatus.
     */
    public final void postListenerStatus(V2TXLivePlayStatus status, V2TXLiveStatusChangeReason reason) {
        post(new PlayStatusChangeTask(this, status, reason));
    }

    public final void logWarn(String message) {
        TXCLog.w("TXLEBPlayerImpl", "v2_api_leb_player_impl(" + this + ") " + message);
    }

    /**
     * Goes through PlayStatusTask and so moves playStatus.
     */
    public final void postStatusChange(V2TXLivePlayStatus status, V2TXLiveStatusChangeReason reason) {
        post(new PlayStatusTask(this, status, reason));
    }

    public static boolean isFirstAudioFrameReceived(LebPlayer obj) {
        return obj.firstAudioFrameReceived;
    }

    public static void logInfo(LebPlayer obj, String str) {
        obj.logInfo(str);
    }

    /**
     * Like the other setters below, this returns the value it set.
     */
    public static boolean setFirstAudioFrameReceived(LebPlayer obj, boolean received) {
        obj.firstAudioFrameReceived = received;
        return received;
    }

    public static String getStreamId(LebPlayer obj) {
        return obj.streamId;
    }

    public static void postStatusChange(LebPlayer obj, V2TXLivePlayStatus status, V2TXLiveStatusChangeReason reason) {
        obj.postStatusChange(status, reason);
    }

    public static ParentPlayer getParentPlayer(LebPlayer obj) {
        return obj.parentPlayer;
    }

    public static V2TXLivePlayStatus getLastPlayStatus(LebPlayer obj) {
        return obj.lastPlayStatus;
    }

    public static PlayListener getListener(LebPlayer obj) {
        return obj.listener;
    }

    public static PlayerStatistics getStatistics(LebPlayer obj) {
        return obj.statistics;
    }

    public static V2TXLivePlayStatus getPlayStatus(LebPlayer obj) {
        return obj.playStatus;
    }

    public static V2TXLivePlayStatus setPlayStatus(LebPlayer obj, V2TXLivePlayStatus status) {
        obj.playStatus = status;
        return status;
    }

    public static V2TXLivePlayStatus setLastPlayStatus(LebPlayer obj, V2TXLivePlayStatus status) {
        obj.lastPlayStatus = status;
        return status;
    }

}
