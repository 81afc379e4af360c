/*
 * Video encoding settings. getWidth and getHeight turn resolutionLevel into a 16:9 size, and
 * getCodecSuffix turns an encode type into a name suffix.
 */
package live.db.room;

public class VideoProfile {

    public int fps;

    public int resolutionLevel;

    public int bitRate;

    public int minBitRate;

    public int gearLevel;

    public boolean isLandScape = false;

    /**
     * Levels 0 to 4 give 480, 640, 960, 1280 and 1920. Any other level, such as -1 or 7, falls
     * back to 1280, the same as level 3. isLandScape plays no part.
     */
    public int getWidth() {
        if (this.resolutionLevel == 0) {
            return 480;
        } else if (this.resolutionLevel == 1) {
            return 640;
        } else if (this.resolutionLevel == 2) {
            return 960;
        } else if (this.resolutionLevel == 3) {
            return 1280;
        } else if (this.resolutionLevel == 4) {
            return 1920;
        }
        return 1280;
    }

    /**
     * These heights pair with getWidth, so level 2 gives 960x540. Unknown levels give 720, which
     * matches getWidth's 1280 fallback.
     */
    public int getHeight() {
        if (this.resolutionLevel == 0) {
            return 270;
        } else if (this.resolutionLevel == 1) {
            return 360;
        } else if (this.resolutionLevel == 2) {
            return 540;
        } else if (this.resolutionLevel == 3) {
            return 720;
        } else if (this.resolutionLevel == 4) {
            return 1080;
        }
        return 720;
    }

    @Override
    public String toString() {
        return "fps:" + fps + ",resolutionLevel:" + resolutionLevel + ",bitRate:" + bitRate + ",minBitRate:" + minBitRate + ",gearLevel:" + gearLevel + ",isLandScape:" + isLandScape;
    }

    public static String getCodecSuffix(int videoEncodeType) {
        // 0 gives "_264", 1 gives "_265", and any other value gives an empty suffix.
        return videoEncodeType == 0 ? "_264" : videoEncodeType == 1 ? "_265" : "";
    }
}
