// Stand-in for the outside liteav Live V2 SDK's implementation class com.tencent.live2.impl.a
// (name as the SDK ships it), written from its caller app/live/event/VolumeUpdateTask: it holds the
// protocol an engine instance speaks.
package com.tencent.live2.impl;

public class a {
    /** Protocol of a V2 live engine: a TRTC room, the ROOM protocol, or a plain RTMP stream. */
    public enum c {
        V2TXLiveProtocolTypeTRTC,
        V2TXLiveProtocolTypeROOM,
        V2TXLiveProtocolTypeRTMP
    }
}
