/*
 * Plain value holders that carry several arguments through the single Message.obj slot in
 * AdPlayerCore. OpenParams serves opening, and ProgramParams, TrackParams and ProgressParams carry
 * the onInfo, onError and onVideoSizeChanged events. Fields are public and are set one by one
 * after the no-argument constructor.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import com.tencent.qqlive.playerinterface.QAdVideoItem;

import java.util.List;

public class AdPlayerParams {
    static class OpenParams {
        public List<QAdVideoItem> videoItems;
        public long startMs;

        public OpenParams() {}
    }

    static class ProgramParams {
        public int index;
        public long startMs;
        public long endMs;
        public Object extra;

        public ProgramParams() {}
    }

    static class TrackParams {
        public int type;
        public int index;
        public long startMs;
        public long endMs;

        public TrackParams() {}
    }

    static class ProgressParams {
        public long position;
        public long duration;

        public ProgressParams() {}
    }
}
