/*
 * Sets up the audio engine when built, and passes jitter-buffer notices from the audio library on
 * to one registered JitterListener. The constructor gives the context to c_2.a().a first. It then
 * loads AudioServerConfig from shared preferences and creates the TXCAudioEngine instance with
 * c_2.a().c() and the config's DSP flag. All of this happens before any listener can be set.
 */
package media.live.player.leb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.AudioServerConfig;
import com.tencent.liteav.audio.TXCAudioEngine;

import media.live.player.ParentPlayer;

public class AudioJitterHandler implements com.tencent.liteav.audio.d_2 {
    public final ParentPlayer parentPlayer;
    public final Handler mainHandler;
    public int jitterCount = 0;
    public StatsTask statsTask = null;
    public String tag = "";
    public boolean active = false;
    public int bufferThreshold = 100;
    public JitterListener listener;

    protected interface JitterListener {
        void notifyJitter(int count, String tag);
    }

    public AudioJitterHandler(Context context, ParentPlayer player) {
        parentPlayer = player;
        mainHandler = new Handler(Looper.getMainLooper());
        com.tencent.liteav.basic.c.c_2.a().a(context);
        AudioServerConfig config = AudioServerConfig.loadFromSharedPreferences(context);
        TXCAudioEngine.CreateInstance(context, com.tencent.liteav.basic.c.c_2.a().c(), config.isAudioDeviceDSPEnabled());
    }

    public void setJitterListener(JitterListener listener) {
        this.listener = listener;
    }

    private abstract class StatsTask implements Runnable {
    }

    @Override
    public void onAudioJitterBufferNotify(String tag, int jitterBuffer, String report) {
        // With no listener set, notices are dropped; LebPlayer registers itself right after it
        // builds this object.
        if (listener != null) {
            // The jitterBuffer value is passed on as the count, and the report text takes the tag
            // slot.
            listener.notifyJitter(jitterBuffer, report);
        }
    }
}
