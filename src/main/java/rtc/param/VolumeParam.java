/*
 * Payload carrying one integer volume; the Builder stores any int without range checks, negatives
 * included.
 */
package rtc.param;

public class VolumeParam extends BaseParam {
    /** 音量大小 */
    public int volume;

    public static class Builder {
        public VolumeParam instance = new VolumeParam();

        public Builder setVolume(int volume) {
            instance.volume = volume;
            return this;
        }

        public VolumeParam build() { return instance; }
    }
}
