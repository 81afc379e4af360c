// Stand-in for the outside RTC engine SDK (com.tencent.rtcengine): its RTMP engine context, under the
// package name the tree uses for it; written from its callers in e/n/v/a/c, with only the members they use.
package app.live.rtc.engine.rtmp.context;

import app.context.ContextProvider;
import app.live.pusher.LivePusher;

/** The context an RTMP engine hands to its sources and controllers: it carries the engine's pusher. */
public interface EngineContext extends ContextProvider {
    LivePusher getLivePusher();
}
