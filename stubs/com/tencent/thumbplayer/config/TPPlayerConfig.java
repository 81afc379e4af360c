// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.config;

/** Global settings of the player. */
public final class TPPlayerConfig {
    private static int videoMediaCodecCoexistMaxCnt = -1;

    private TPPlayerConfig() {
    }

    /** How many hardware video decoders may run at once; -1 for no limit. */
    public static void setVideoMediaCodecCoexistMaxCnt(int n) {
        videoMediaCodecCoexistMaxCnt = n;
    }

    public static int getVideoMediaCodecCoexistMaxCnt() {
        return videoMediaCodecCoexistMaxCnt;
    }
}
