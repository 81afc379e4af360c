/*
 * Gathers playback statistics for one stream from TXCStatus, the CPU sampler and the audio engine.
 * Once scheduleReport is called, PeriodicReportTask repeats the report every 2 seconds on a
 * main-looper Handler. Each report calls scheduleNext and the JNI player's a(). It then reads
 * bitrates, server IP and fps, and passes five timer-derived values to setStatusValue. Finally it
 * fills a Bundle and calls the engine listener's f() when one is set.
 */
package media.live.player.leb;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.live2.leb.TXLEBPlayerJNI;

import java.util.ArrayList;

public class PlayerStatsReporter extends com.tencent.liteav.basic.module.a_2 {
    public final Context context;
    public final com.tencent.liteav.videoengine.b.e_2 cacheTimer;
    public final com.tencent.liteav.videoengine.b.e_2 jitterTimer;
    public final com.tencent.liteav.videoengine.b.e_2 renderTimer;
    public final TXLEBPlayerJNI player;
    public String streamId;
    public com.tencent.liteav.e_2 engineListener;
    /**
     * Bound to the main looper, so each periodic report runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final PeriodicReportTask periodicTask;

    // Reports once, then schedules the next run in 2 seconds.
    class PeriodicReportTask implements Runnable {
        public PeriodicReportTask() {
        }

        @Override
        public void run() {
            reportNow(PlayerStatsReporter.this);
            schedule(PlayerStatsReporter.this);
        }
    }

    public PlayerStatsReporter(Context context, TXLEBPlayerJNI player) {
        this.context = context;
        this.player = player;
        this.periodicTask = new PeriodicReportTask();
        // Each timer is given a different value (1000, 500 or 200), and report reads all three
        // below.
        this.cacheTimer = new com.tencent.liteav.videoengine.b.e_2(1000L);
        this.jitterTimer = new com.tencent.liteav.videoengine.b.e_2(500L);
        this.renderTimer = new com.tencent.liteav.videoengine.b.e_2(200L);
    }

    public final void report() {
        scheduleNext();
        TXLEBPlayerJNI player = this.player;
        if (player != null) {
            player.a();
        }
        int[] cpuRates = com.tencent.liteav.basic.util.h_2.a();
        // The same divide-by-10 formatting as LebPlayer: rates of 235 and 870 give "23/87%".
        String cpuUsage = (cpuRates[0] / 10) + "/" + (cpuRates[1] / 10) + "%";
        int audioBitrate = TXCStatus.c(this.streamId, 7102);
        int videoBitrate = TXCStatus.c(this.streamId, 7101);
        String serverIp = TXCStatus.b(this.streamId, 7110);
        int fps = (int) TXCStatus.d(this.streamId, 6002);
        Bundle bundle = new Bundle();
        // Keys 6003, 6005 and 6006 all come from jitterTimer; 6004 comes from cacheTimer and 6009
        // from renderTimer.
        setStatusValue(6004, Long.valueOf(this.cacheTimer.b()));
        setStatusValue(6003, Long.valueOf(this.jitterTimer.b()));
        setStatusValue(6009, Long.valueOf(this.renderTimer.b()));
        setStatusValue(6005, Long.valueOf(this.jitterTimer.a()));
        setStatusValue(6006, Long.valueOf(this.jitterTimer.c()));
        // Built as "AEC type | key 2019,key 2020 | sample rate,channels" from the engine instance
        // and TXCStatus.
        bundle.putString("AUDIO_PLAY_INFO", TXCAudioEngine.getInstance().getPlayAECType() + " | " + TXCStatus.c(this.streamId, 2019) + "," + TXCStatus.c(this.streamId, 2020) + " | " + TXCAudioEngine.getInstance().getPlaySampleRate() + "," + TXCAudioEngine.getInstance().getPlayChannels());
        bundle.putInt("AUDIO_CACHE", TXCStatus.c(this.streamId, 2007));
        bundle.putInt("NET_JITTER", TXCStatus.c(this.streamId, 2018));
        // Key 2021 is divided by 1000, so 1500 becomes 1.5f.
        bundle.putFloat("AUDIO_CACHE_THRESHOLD", ((float) TXCStatus.c(this.streamId, 2021)) / 1000.0f);
        // The sum of the two bitrates: 800 video plus 64 audio gives 864.
        bundle.putInt("NET_SPEED", videoBitrate + audioBitrate);
        bundle.putInt("VIDEO_FPS", fps);
        bundle.putInt("VIDEO_BITRATE", videoBitrate);
        bundle.putInt("AUDIO_BITRATE", audioBitrate);
        bundle.putCharSequence("SERVER_IP", serverIp);
        bundle.putCharSequence("CPU_USAGE", cpuUsage);
        com.tencent.liteav.e_2 listener = this.engineListener;
        if (listener != null) {
            listener.f();
        }
    }

    public final void scheduleNext() {
        ArrayList<String> arrayList = new ArrayList<>();
        String str = this.streamId;
        // A null streamId leaves the list empty.
        if (str != null) {
            arrayList.add(str);
        }
        com.tencent.liteav.a_2.a("18446744073709551615", arrayList);
    }

    public final void scheduleReport() {
        Handler handler = this.handler;
        // If handler has been set to null, nothing is posted and the periodic loop ends.
        if (handler != null) {
            handler.postDelayed(this.periodicTask, 2000L);
        }
    }


    public static void reportNow(PlayerStatsReporter obj) {
        obj.report();
    }

    public static void schedule(PlayerStatsReporter obj) {
        obj.scheduleReport();
    }
}
