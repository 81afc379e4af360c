// Stand-in for the outside RTMP live streaming SDK (its V2 pusher API, com.tencent.live2), under the
// package name the tree uses for it; written from its callers in e/n/v/a/c and rtmp/audio, with only the members they use.
package app.live.pusher;

import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;

/** The SDK's RTMP pusher: pushes the local audio and video to a URL. */
public interface LivePusher {
    int startPush(String url);

    int stopPush();

    /** 1 while pushing. */
    int getPushStatus();

    int setWatermark(Bitmap image, float x, float y, float scale);

    int startScreenCapture();

    int stopScreenCapture();

    int pauseScreenCapture();

    int resumeScreenCapture();

    int startMicrophone();

    int stopMicrophone();

    void setTimeoutMs(int timeoutMs);

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    TXAudioEffectManager getAudioEffectManager();

    TXDeviceManager getDeviceManager();
}
