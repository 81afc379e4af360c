package live.module.status;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;

import app.live.api.log.Logger2;
import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.common.TaskScheduler;
import app.core.ServiceContainer;
import app.live.netstats.NetSpeedCalculator;
import app.live.netstats.StatsAccumulator;
import app.live.netstats.StatsLiveData;
import app.live.netstats.StatsSnapshot;
import app.live.api.login.LoginService2;
import e.n.f.host.SettingsStore;
import app.live.room.api.GiftResService;
import app.liveover.LiveOverRequest;
import live.db.room.RoomService;

import java.util.HashSet;
import java.util.Set;

/**
 * Gathers RTC statistics for the anchor on a one-second tick while in the room. Every
 * reportInterval ticks it sends an averaged quality event. It posts snapshots to observers bound
 * to a single LifecycleOwner.
 */
public class AnchorLiveStatusModule extends StatsLiveData {
    public LoginService2 loginService;
    public Context appContext;
    public Set<MutableLiveData<StatsSnapshot>> observers = new HashSet<>();
    public NetSpeedCalculator upstreamTracker;
    public NetSpeedCalculator downstreamTracker;
    public long lastUpdateTime = 0;
    public long startTime = 0;
    public long timeOffset = 0;
    public LifecycleOwner lifecycleOwner;
    public LiveOverServiceInterface liveOverService;
    public SettingsStore configService;
    public TRTCRoomCtrlServiceInterface roomCtrlService;
    public ReportService reportService;
    public StatsAccumulator qualityCounter;
    public int tickCount = 0;
    /**
     * Measured in ticks of ReportTask, roughly one second each. This default is replaced in
     * setContext.
     */
    public int reportInterval = 60;
    public String streamCodec;
    /**
     * The last computed snapshot. It is reused within two seconds and averaged with the next loss
     * reading.
     */
    public StatsSnapshot cachedStatus = new StatsSnapshot();

    /**
     * Only this process, so index 0 of getProcessMemoryInfo is its own entry.
     */
    public int[] processIds = new int[]{android.os.Process.myPid()};
    /**
     * A single instance, so removeCallbacks can cancel whichever post is pending.
     */
    public final Runnable reportRunnable = new ReportTask(this);

    public AnchorLiveStatusModule(ServiceContainer module) {
        super(module);
    }

    public static boolean isInRoom(AnchorLiveStatusModule module) {
        return module.inRoom;
    }

    public static void reportQuality(AnchorLiveStatusModule module) {
        module.collectQuality();
    }

    public static StatsSnapshot buildStatus(AnchorLiveStatusModule module) {
        return module.createStatus();
    }

    public static Runnable getReportRunnable(AnchorLiveStatusModule module) {
        return module.reportRunnable;
    }

    public static long getTimeOffset(AnchorLiveStatusModule module) {
        return module.timeOffset;
    }

    public static void pushStatus(AnchorLiveStatusModule module, StatsSnapshot statsSnapshot) {
        module.dispatchStatus(statsSnapshot);
    }

    public static long setTimeOffset(AnchorLiveStatusModule module, long timeOffset) {
        module.timeOffset = timeOffset;
        return timeOffset;
    }

    public final void collectQuality() {
        // Nothing happens until statistics are available. tickCount does not advance then, so the
        // report spacing counts only ticks that had data.
        if (this.roomCtrlService != null && this.roomCtrlService.getRtcQualityStatistics() != null) {
            int upLoss;
            RTCQualityStatistics.RTCNetworkStatistics networkStatistics = this.roomCtrlService.getRtcQualityStatistics().networkStatistics;
            if (networkStatistics != null) {
                upLoss = networkStatistics.upLoss;
            } else {
                upLoss = 0;
            }
            ActivityManager activityManager = (ActivityManager) this.appContext.getSystemService("activity");
            // Android reports PSS in kilobytes.
            long totalPss = activityManager.getProcessMemoryInfo(this.processIds)[0].getTotalPss();
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Memory used by the whole system, in bytes.
            long usedMemory = memoryInfo.totalMem - memoryInfo.availMem;
            this.qualityCounter.addSample(upLoss, totalPss, usedMemory);
            // A report is sent at ticks 0, 60, 120 and so on for an interval of 60. The first
            // report therefore averages a single sample. zt_int2 is the report index.
            if (this.tickCount % this.reportInterval == 0) {
                StatBuilder statBuilder = this.reportService.newEventBuilder();
                statBuilder.setKey("push_stream_quality");
                statBuilder.setValue("上行质量");
                statBuilder.addKeyValue("zt_int1", this.qualityCounter.getAverageKilobytes());
                statBuilder.addKeyValue("zt_int2", this.tickCount / this.reportInterval);
                statBuilder.addKeyValue("zt_int3", this.qualityCounter.getAverageValue());
                statBuilder.addKeyValue("zt_int4", this.qualityCounter.getAverageMegabytes());
                // streamCodec is assigned in onEnterRoom whenever roomCtrlService is, so it is set
                // by this point.
                statBuilder.addKeyValue("zt_str1", this.streamCodec.equals("_265") ? "1" : "0");
                statBuilder.addKeyValue("zt_str2", String.valueOf(this.roomCtrlService.getCurrentGear()));
                statBuilder.send();
                // Each report averages only the samples since the previous one.
                this.qualityCounter.reset();
            }
            this.tickCount++;
        }
    }

    @Override
    public void onEnterRoom() {
        // inRoom must be true before the post below, or ReportTask would stop on its first run.
        super.onEnterRoom();
        Logger2.i("AnchorLiveStatusModule", "onEnterRoom");
        this.roomCtrlService = findModule(RoomService.class).getRoomCtrlService();
        // Returning here leaves inRoom true with no reporting loop and no offset request.
        if (this.roomCtrlService == null) {
            Logger2.e("AnchorLiveStatusModule", "trtc room ctrl service is null");
            return;
        }
        this.streamCodec = this.roomCtrlService.getVideoCodecSuffix();
        // The trackers start from the same time that createStatus and fillStatus measure against.
        this.startTime = System.currentTimeMillis();
        this.upstreamTracker = new NetSpeedCalculator(this.startTime);
        this.downstreamTracker = new NetSpeedCalculator(this.startTime);
        TaskScheduler.post(this.reportRunnable);
        requestOffset();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        Logger2.i("AnchorLiveStatusModule", "onExitRoom");
        removeObservers();
        // Besides the removal, the cleared inRoom stops a run already under way from reposting.
        TaskScheduler.removeCallbacks(this.reportRunnable);
    }

    public final void dispatchStatus(StatsSnapshot statsSnapshot) {
        // postValue hands the value to the main thread, so this works from any thread. Values
        // posted in quick succession may collapse to the latest one.
        if (statsSnapshot != null && !this.observers.isEmpty()) {
            for (MutableLiveData<StatsSnapshot> liveData : this.observers) {
                liveData.postValue(statsSnapshot);
            }
        }
    }

    public final StatsSnapshot createStatus() {
        StatsSnapshot statsSnapshot = new StatsSnapshot();
        fillStatus(statsSnapshot);

        // Before entering the room, startTime is 0 and timestamp keeps its default. Example:
        // entered 30 s ago with an offset of 90000 gives 120000.
        if (this.startTime > 0) {
            statsSnapshot.timestamp = (System.currentTimeMillis() - this.startTime) + this.timeOffset;
        }
        return statsSnapshot;
    }

    public final boolean isHost() {
        GiftResService giftResService = findModule(GiftResService.class);
        if (this.loginService == null || this.loginService.getLoginInfo() == null || giftResService == null
                || giftResService.getLiveInfo() == null || giftResService.getLiveInfo().anchorInfo == null) {
            return false;
        }
        // The host is the room's anchor: the logged-in uid equals the room's anchor uid.
        return giftResService.getLiveInfo().anchorInfo.uid == this.loginService.getLoginInfo().uid;
    }

    public final void removeObservers() {
        if (!this.observers.isEmpty()) {
            for (MutableLiveData<StatsSnapshot> liveData : this.observers) {
                liveData.removeObservers(this.lifecycleOwner);
            }
            // Clearing the owner lets the next observeStats call bind a different one.
            this.lifecycleOwner = null;
            this.observers.clear();
        }
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        this.appContext = context;
        this.loginService = findModule(LoginService2.class);
        this.liveOverService = findModule(LiveOverServiceInterface.class);
        this.configService = findModule(SettingsStore.class);

        this.qualityCounter = new StatsAccumulator();
        this.tickCount = 0;
        this.reportInterval = this.configService.getInt("anchor_qua_report_upstream_interval", 60);
        // A non-positive value falls back to 60. This also keeps the modulo in collectQuality from
        // dividing by zero.
        if (this.reportInterval <= 0) {
            this.reportInterval = 60;
        }
        this.reportService = findModule(ReportService.class);
    }

    public final void requestOffset() {
        GiftResService giftResService = findModule(GiftResService.class);
        // Only the host asks, and only when a room id is available. The answer arrives later
        // through OffsetCallback.
        if (isHost() && this.liveOverService != null && giftResService != null && giftResService.getLiveInfo() != null && giftResService.getLiveInfo().roomInfo != null) {
            LiveOverRequest liveOverRequest = new LiveOverRequest();
            liveOverRequest.roomId = giftResService.getLiveInfo().roomInfo.roomId;
            liveOverRequest.isAnchor = true;
            this.liveOverService.requestLiveOver(liveOverRequest, new OffsetCallback(this));
        }
    }

    @Override
    public void observeStats(LifecycleOwner lifecycleOwner, Observer<StatsSnapshot> observer) {
        if (lifecycleOwner != null && observer != null) {
            // The first owner seen is kept. Observers from any other owner are ignored until
            // removeObservers runs.
            if (this.lifecycleOwner == null) {
                this.lifecycleOwner = lifecycleOwner;
            }
            if (this.lifecycleOwner == lifecycleOwner) {
                // Each observer gets its own LiveData, and dispatchStatus posts to all of them.
                MutableLiveData<StatsSnapshot> mutableLiveData = new MutableLiveData<>();
                mutableLiveData.observe(lifecycleOwner, observer);
                this.observers.add(mutableLiveData);
            }
        }
    }

    @Override
    public void release() {
        Logger2.i("AnchorLiveStatusModule", "onDestroy");
        // Only the loop stops and the tick count resets. Observers, services, context and module
        // stay as they are.
        this.tickCount = 0;
        TaskScheduler.removeCallbacks(this.reportRunnable);
    }

    // Skips the first five seconds and reuses the cached values within two seconds.
    public final void fillStatus(StatsSnapshot statsSnapshot) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.startTime < 5000) {
            return;
        }
        if (currentTimeMillis - this.lastUpdateTime < 2000) {
            statsSnapshot.copyFrom(this.cachedStatus);
            return;
        }
        // This is set even when statistics are missing, so the old cache is reused for the next
        // two seconds.
        this.lastUpdateTime = currentTimeMillis;
        if (this.roomCtrlService != null && this.roomCtrlService.getRtcQualityStatistics() != null) {
            RTCQualityStatistics statistics = this.roomCtrlService.getRtcQualityStatistics();
            RTCQualityStatistics.RTCCommonStatistics rTCCommonStatistics = statistics.commonStatistics;
            if (rTCCommonStatistics != null) {
                statsSnapshot.bufferSize = rTCCommonStatistics.appCpuUsage;
                statsSnapshot.frameCount = rTCCommonStatistics.sysCpuUsage;
            }
            RTCQualityStatistics.RTCNetworkStatistics rTCNetworkStatistics = statistics.networkStatistics;
            if (rTCNetworkStatistics != null) {
                // Averages with the previous reading using integer division, e.g. 10 and 4 give 7.
                // The smoothed value is also fed to the tracker below.
                statsSnapshot.packetCount = (rTCNetworkStatistics.upLoss + this.cachedStatus.packetCount) / 2;
                statsSnapshot.lossCount = (rTCNetworkStatistics.downLoss + this.cachedStatus.lossCount) / 2;
                statsSnapshot.qualityLevel = rTCNetworkStatistics.rtt;
                if (this.upstreamTracker != null) {
                    Pair calculateSpeed = this.upstreamTracker.calculateSpeed(rTCNetworkStatistics.sentBytes, statsSnapshot.packetCount);
                    statsSnapshot.frameRate = (Float) calculateSpeed.first;
                    statsSnapshot.jitterValue = (Integer) calculateSpeed.second;
                }
                if (this.downstreamTracker != null) {
                    Pair calculateSpeed2 = this.downstreamTracker.calculateSpeed(statistics.networkStatistics.receiveBytes, statsSnapshot.lossCount);
                    statsSnapshot.bitrateScale = (Float) calculateSpeed2.first;
                    statsSnapshot.delayValue = (Integer) calculateSpeed2.second;
                }
            }
            // The cache changes only when statistics were available.
            this.cachedStatus.copyFrom(statsSnapshot);
        }
    }
}
