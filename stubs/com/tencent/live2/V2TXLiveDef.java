// Stand-in for the outside live streaming SDK V2 API (com.tencent.live2), written from its callers:
// the constants and enums it defines.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLivePlayStatus { V2TXLivePlayStatusStopped, V2TXLivePlayStatusPlaying, V2TXLivePlayStatusLoading }

    public enum V2TXLivePushStatus {
        V2TXLivePushStatusDisconnected, V2TXLivePushStatusConnecting, V2TXLivePushStatusConnectSuccess,
        V2TXLivePushStatusReconnecting, V2TXLivePushStatusConnectionRecovery
    }

    public enum V2TXLiveStatusChangeReason {
        V2TXLiveStatusChangeReasonInternal, V2TXLiveStatusChangeReasonBufferingBegin, V2TXLiveStatusChangeReasonBufferingEnd,
        V2TXLiveStatusChangeReasonLocalStarted, V2TXLiveStatusChangeReasonLocalStopped, V2TXLiveStatusChangeReasonRemoteStarted,
        V2TXLiveStatusChangeReasonRemoteStopped, V2TXLiveStatusChangeReasonRemoteOffline
    }

    public enum V2TXLiveFillMode { V2TXLiveFillModeFill, V2TXLiveFillModeFit, V2TXLiveFillModeScaleFill }

    public enum V2TXLiveRotation { V2TXLiveRotation0, V2TXLiveRotation90, V2TXLiveRotation180, V2TXLiveRotation270 }

    public enum V2TXLiveAudioQuality { V2TXLiveAudioQualitySpeech, V2TXLiveAudioQualityDefault, V2TXLiveAudioQualityMusic }

    public enum V2TXLivePixelFormat { V2TXLivePixelFormatUnknown, V2TXLivePixelFormatI420, V2TXLivePixelFormatTexture2D }

    public enum V2TXLiveBufferType {
        V2TXLiveBufferTypeUnknown, V2TXLiveBufferTypeByteBuffer, V2TXLiveBufferTypeByteArray, V2TXLiveBufferTypeTexture
    }

    public enum V2TXLiveVideoResolutionMode { V2TXLiveVideoResolutionModeLandscape, V2TXLiveVideoResolutionModePortrait }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution160x160(160, 160), V2TXLiveVideoResolution270x270(270, 270),
        V2TXLiveVideoResolution480x480(480, 480), V2TXLiveVideoResolution320x240(320, 240),
        V2TXLiveVideoResolution480x360(480, 360), V2TXLiveVideoResolution640x480(640, 480),
        V2TXLiveVideoResolution320x180(320, 180), V2TXLiveVideoResolution480x270(480, 270),
        V2TXLiveVideoResolution640x360(640, 360), V2TXLiveVideoResolution960x540(960, 540),
        V2TXLiveVideoResolution1280x720(1280, 720), V2TXLiveVideoResolution1920x1080(1920, 1080);

        public final int width;
        public final int height;

        V2TXLiveVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
