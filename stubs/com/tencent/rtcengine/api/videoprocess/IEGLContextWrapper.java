// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.videoprocess;

/** The EGL context (EGL10 or EGL14) that frames are processed in. */
public interface IEGLContextWrapper {
    Object getContext();
}
