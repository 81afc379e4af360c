// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.capability;

/** The most a video decoder can do. */
public class TPVCodecCapabilityForGet {
    private final int maxLumaSamples;
    private final int maxProfile;
    private final int maxLevel;
    private final int maxFramerateFormaxLumaSamples;

    public TPVCodecCapabilityForGet(int maxLumaSamples, int maxProfile, int maxLevel, int maxFramerate) {
        this.maxLumaSamples = maxLumaSamples;
        this.maxProfile = maxProfile;
        this.maxLevel = maxLevel;
        this.maxFramerateFormaxLumaSamples = maxFramerate;
    }

    /** Largest picture, width times height. */
    public int getMaxLumaSamples() {
        return maxLumaSamples;
    }

    public int getMaxProfile() {
        return maxProfile;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    /** Frame rate possible at the largest picture. */
    public int getMaxFramerateFormaxLumaSamples() {
        return maxFramerateFormaxLumaSamples;
    }
}
