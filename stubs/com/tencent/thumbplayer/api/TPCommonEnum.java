// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Value sets of the player, as annotations over plain ints. */
public class TPCommonEnum {
    /** Video decoder kinds: 101 software, 102 hardware. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TP_VIDEO_DECODER_TYPE {
    }

    /** Audio decoder kinds: 1 software, 2 hardware. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TP_AUDIO_DECODER_TYPE {
    }

    /** DRM kinds. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TP_DRM_TYPE {
    }
}
