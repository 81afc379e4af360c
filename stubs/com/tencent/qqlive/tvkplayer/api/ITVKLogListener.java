// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

/** Receives the SDK's log lines; each method returns what a log call returns (0). */
public interface ITVKLogListener {
    int v(String tag, String msg);

    int d(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int e(String tag, String msg);
}
