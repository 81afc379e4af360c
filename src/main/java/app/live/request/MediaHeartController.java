/*
 * Keeps a live room's media heartbeat going and watches packet loss for sustained stalls.
 * startHeartbeat puts a periodic HeartbeatTask on a java.util.Timer and posts a ControllerTask
 * through TaskScheduler 3 s later. sendHeartBeat builds a LinkMicMediaHeartBeat request from the
 * room id, client type, sdk type and optional media bytes, then sends it over the context channel.
 * reportMediaInfo pulls MediaStats from the stats provider, passes them to checkCaton and stores
 * them back. checkCaton keeps running-average loss over 1- and 5-minute windows inside a 20-minute
 * round and fires the toast callback at most once per round.
 */
package app.live.request;

import android.os.SystemClock;

import com.tencent.ilivesdk.basemediaservice.pb.LinkMicMediaHeartBeat;
import com.tencent.mobileqq.pb.ByteStringMicro;
import com.tencent.mobileqq.pb.MessageMicro;

import app.common.TaskScheduler;
import app.live.context.LiveContext;
import app.live.context.LiveInfoProvider;
import app.live.context.ReadyCallback;
import app.live.context.model.MediaStats;
import app.live.context.model.StreamParams;
import app.media.info.MediaInfoSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class MediaHeartController  implements TaskScheduler.LifecycleListener {
    private static final String TAG = "MediaHeartController";

    /**
     * Created on demand and set to null by cancelHeart, because a cancelled java.util.Timer
     * accepts no new tasks; startHeartTimer recreates it when needed.
     */
    public Timer timer;
    public LiveContext sdkContext;
    /**
     * Period in milliseconds for the heartbeat timer, read only when startHeartTimer schedules, so
     * a change through setHeartbeatInterval affects only timers started afterwards.
     */
    public int mHeartbeatInterval = 2000;
    public MediaInfoSource packetProvider;
    public LiveInfoProvider statsProvider;
    public Map<String,String> requestIDCacheMap = new HashMap<>();

    public ReadyCallback toastCallback;
    /**
     * Start of the current 20-minute round, or -1 until the next checkCaton call starts one;
     * toasted stays true from the first toast until that round ends.
     */
    public long roundStartTime = -1;
    public boolean toasted = false;

    /**
     * Window state for the 5-minute and 1-minute loss averages: start time (-1 means not started),
     * running mean and sample count, always reset together.
     */
    public long last5StartTime = -1;
    public float last5Loss = 0;
    public int last5Count = 0;

    public long last1StartTime = -1;
    public float last1Loss = 0;
    public int last1Count = 0;

    /**
     * Static pass-throughs that take the controller explicitly, giving other classes in the
     * package a way to reach its methods and fields.
     */
    public static void forwardReportMediaInfo(MediaHeartController controller) {
        controller.reportMediaInfo();
    }

    public static void forwardScheduleStatusCheck(MediaHeartController controller) {
        controller.scheduleStatusCheck();
    }

    public static void forwardSendHeartBeat(MediaHeartController controller, long roomId, int sdkType) {
        controller.sendHeartBeat(roomId, sdkType);
    }

    public static int getHeartbeatInterval(MediaHeartController controller) {
        return controller.mHeartbeatInterval;
    }

    public static LiveContext getSdkContext(MediaHeartController controller) {
        return controller.sdkContext;
    }

    public static void setHeartbeatInterval(MediaHeartController controller, int interval) {
        controller.mHeartbeatInterval = interval;
    }

    public static void startHeartTimer(MediaHeartController controller, long roomId, int sdkType) {
        controller.startHeartTimer(roomId, sdkType);
    }

    public MediaHeartController(LiveContext sdkContext, MediaInfoSource packet, LiveInfoProvider stats) {
        this.sdkContext = sdkContext;
        statsProvider = stats;
        packetProvider = packet;
        if (timer == null) {
            timer = new Timer();
        }
    }

    /**
     * A null request only logs and returns, so neither timer nor status check starts. Each
     * successful call adds another periodic task to the same timer, and cancelHeart stops all of
     * them.
     */
    public void startHeartbeat(StreamParams requestInfo) {
        if (requestInfo == null) {
            sdkContext.getLogger().e(TAG, "media startHeartbeat error requestInfo is null");
            return;
        }
        sdkContext.getLogger().i(TAG, "media startHeartbeat: roomid=" + requestInfo.roomId);
        // The request's layout value is passed on as the sdk type that sendHeartBeat puts in each
        // request.
        startHeartTimer(requestInfo.roomId, requestInfo.layout);
        scheduleStatusCheck();
    }

    public final void startHeartTimer(final long roomid,final int sdktype) {
        if (timer == null) {
            timer = new Timer();
        }
        // Delay 0 makes the first heartbeat run at once, then every mHeartbeatInterval ms on the
        // timer's own thread.
        timer.schedule(new HeartbeatTask(this, roomid, sdktype), 0, mHeartbeatInterval);
    }

    /**
     * 发送心跳包
     */
    public final void sendHeartBeat(final long roomid,final int sdktype) {
        LinkMicMediaHeartBeat.SendHeartBeatReq req = new LinkMicMediaHeartBeat.SendHeartBeatReq();
        req.roomid.set((int) roomid);
        req.client_type.set(sdkContext.getAppInfo().getClientType());
        req.live_type.set(4);
        req.sdk_type.set(sdktype);

        // Times the getPacketBytes call and logs the elapsed uptime milliseconds.
        long startTime = SystemClock.uptimeMillis();
        byte[] packet = getPacketBytes();
        sdkContext.getLogger().e("getMediaRoomInfo", String.valueOf(SystemClock.uptimeMillis() - startTime));
        // vinfo is set only when the media provider returned a message; otherwise the request goes
        // out without it.
        if (packet != null){
            req.vinfo.set(ByteStringMicro.copyFrom(packet));
        }
        sdkContext.getChannel().sendBytes(20482, 1, req.toByteArray(), new HeartbeatResponseHandler(this, roomid, sdktype));
    }

    /**
     * Passes this controller to TaskScheduler.cancel, the same object scheduleStatusCheck posts
     * with; the heartbeat timer keeps running.
     */
    public void cancelStateHeart() {
        sdkContext.getLogger().d(TAG, "cancelStateHeart:");
        TaskScheduler.cancel(this);
    }

    /**
     * Stops the heartbeat timer only; the null check lets repeated calls pass, and the status
     * check posted through TaskScheduler is untouched.
     */
    public void cancelHeart() {
        sdkContext.getLogger().d(TAG, "cancelHeart:");
        if(timer != null) {
            timer.cancel();
            timer.purge();
            // Cleared so the next startHeartTimer builds a fresh Timer instead of scheduling on a
            // cancelled one, which would throw IllegalStateException.
            timer = null;
        }
    }

    public void setToastCallback(ReadyCallback c) {
        toastCallback = c;
    }

    public final void reportMediaInfo() {
        // With no stats provider, or when it returns null stats, nothing is read, checked or
        // stored.
        if (statsProvider == null) { return; }
        MediaStats info = statsProvider.getLiveInfo();
        if (info != null) {
            LinkMicMediaHeartBeat.MediaInfo mediaInfo = new LinkMicMediaHeartBeat.MediaInfo();
            mediaInfo.audio_cap_fps.set(info.audioCapFps);
            // Fields are rescaled before logging: audio send fps times 1000, both video fps values
            // divided by 10, loss rate divided by 100.
            mediaInfo.audio_send_fps.set(info.audioSendFps * 1000);
            mediaInfo.video_cap_fps.set(info.videoCapFps / 10);
            mediaInfo.interface_ip.set(info.interfaceIp);
            mediaInfo.lost_rate.set(info.lostRate/100);
            mediaInfo.cpu_rate.set(info.cpuRate);
            mediaInfo.cpu_rate_device.set(info.cpuRateDevice);
            // Only the first video stream's send fps is used, and only when at least one stream
            // exists.
            if (info.videoStreams.size() > 0) {
                mediaInfo.video_send_fps.set(info.videoStreams.get(0).videoSendFps / 10);
            }

            // Loss tracking runs on the unscaled info.lostRate, not the divided value placed in
            // mediaInfo.
            checkCaton(info);

            sdkContext.getLogger().i(TAG, "->getAVState:" +
                    "info=" + mediaInfo.audio_cap_fps.get() +
                    ";" + mediaInfo.audio_send_fps.get() +
                    ";" + mediaInfo.video_cap_fps.get());
            statsProvider.setLiveInfo(info);
        }
    }

    public final void checkCaton(MediaStats info) {
        long now = System.currentTimeMillis();

        // A round starts on the first sample after a reset, so the 20-minute clock counts from
        // data, not from startHeartbeat.
        if (roundStartTime == -1) {
            roundStartTime = now;
        }

        sdkContext.getLogger().d(TAG, "#========================start========================#");
        sdkContext.getLogger().d(TAG,"source loss =" + info.lostRate);

        // Once a toast has fired, the window averages stop updating until the round resets.
        if (toasted == false) {
            boolean isCurrentRoundCaton = false;

            // The first sample after a window reset only seeds it: loss equals that sample, count
            // becomes 1, start time is now, and no threshold check happens.
            if (last1StartTime == -1) {
                // first init
                sdkContext.getLogger().d(TAG,"#last1 first init...");
                last1Loss = info.lostRate;
                last1Count++;
                last1StartTime = now;
            } else {
                sdkContext.getLogger().d(TAG,"#last1 action...");
                // Incremental mean: with last1Loss 100 over 1 sample and a new lostRate of 300,
                // (100*1+300)/2 gives 200 and the count becomes 2.
                last1Loss = (last1Loss * last1Count + info.lostRate) / (last1Count + 1);
                last1Count++;
                sdkContext.getLogger().d(TAG,"    current last1 loss = " + last1Loss + ", count = " + last1Count + ", gap = " + (now - last1StartTime));

                // The window is judged on the first sample arriving 60 s or more after it started,
                // so that sample is included in the average; loss above 9000 marks the round.
                if (now - last1StartTime >= 60 * 1000) {
                    // check last1 caton
                    if (last1Loss > 9000) {
                        sdkContext.getLogger().d(TAG,"    current last1 caton!!!");
                        isCurrentRoundCaton = true;
                    }
                    // reset last1
                    sdkContext.getLogger().d(TAG,"    current last1 reset");
                    last1StartTime = -1;
                    last1Loss = 0;
                    last1Count = 0;
                }
            }

            if (last5StartTime == -1) {
                sdkContext.getLogger().d(TAG,"#last5 first init...");
                last5Loss = info.lostRate;
                last5Count++;
                last5StartTime = now;
            } else {
                sdkContext.getLogger().d(TAG,"#last5 action...");
                last5Loss = (last5Loss * last5Count + info.lostRate) / (last5Count + 1);
                last5Count++;
                sdkContext.getLogger().d(TAG,"    current last5 loss = " + last5Loss + ", count = " + last5Count + ", gap = " + (now - last5StartTime));

                // Same scheme over 5 minutes with the lower limit of 5000; either window alone can
                // mark the round.
                if (now - last5StartTime >= 5 * 60 * 1000) {
                    // check last5 caton
                    if (last5Loss > 5000) {
                        sdkContext.getLogger().d(TAG,"    current last5 caton!!!");
                        isCurrentRoundCaton = true;
                    }
                    sdkContext.getLogger().d(TAG,"    current last5 reset");

                    last5StartTime = -1;
                    last5Loss = 0;
                    last5Count = 0;
                }
            }

            // The callback fires once and toasted then blocks further checks for the rest of the
            // round; toasted is set even when no callback is registered.
            if (isCurrentRoundCaton == true) {
                sdkContext.getLogger().d(TAG,"#caton and not been toasted!!! Go show toast!!!");
                if (toastCallback != null) {
                    toastCallback.onReady();
                }
                toasted = true;
            } else {
                sdkContext.getLogger().d(TAG,"#do not show toast, because isCaton = " + isCurrentRoundCaton + ", isToasted = " + toasted);
            }
        }

        // reset
        if (now - roundStartTime >= 20 * 60 * 1000) {
            // Runs whether or not a toast fired: after 20 minutes every field returns to its
            // initial state, so the next sample starts a new round and new windows, and a window
            // still open here is dropped without being judged.
            sdkContext.getLogger().d(TAG,"#reset round");
            roundStartTime = -1;
            toasted = false;

            last5StartTime = -1;
            last5Count = 0;
            last5Loss = 0;

            last1StartTime = -1;
            last1Count = 0;
            last1Loss = 0;
        }
        sdkContext.getLogger().d(TAG,"#========================end========================#");
    }

    public final byte[] getPacketBytes() {
        // packetProvider is not null-checked here, so it must be set; a null message from it
        // yields null, which sendHeartBeat treats as no vinfo.
        MessageMicro packet = packetProvider.getMediaInfo();
        if (packet != null) {
            return packet.toByteArray();
        }
        return null;
    }

    public final void scheduleStatusCheck() {
        // Posts one ControllerTask after 3000 ms, passing this controller as the owner argument
        // that cancelStateHeart later gives to TaskScheduler.cancel.
        TaskScheduler.postDelayed(this, new ControllerTask(this), 3000);
    }
}
