// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.liteav.device;

/** Audio devices of the engine. */
public class TXDeviceManager {
    public enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }

    public enum TXSystemVolumeType { TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP }

    private TXAudioRoute route = TXAudioRoute.TXAudioRouteSpeakerphone;
    private TXSystemVolumeType volumeType = TXSystemVolumeType.TXSystemVolumeTypeAuto;

    public int setAudioRoute(TXAudioRoute route) {
        this.route = route;
        return 0;
    }

    public TXAudioRoute getAudioRoute() {
        return route;
    }

    public int setSystemVolumeType(TXSystemVolumeType type) {
        this.volumeType = type;
        return 0;
    }

    public TXSystemVolumeType getSystemVolumeType() {
        return volumeType;
    }
}
