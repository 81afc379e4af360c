package rtc.param;

/**
 * Fields are stored exactly as given: no range checks, so zero or negative width, height or
 * bitrate pass through unchanged.
 */
public class MixParam extends TimedParam {
    public String name;
    public int    width;
    public int    height;
    public int    bitrate;

    /**
     * build() returns the same instance every time.
     */
    public static class Builder {
        public MixParam instance = new MixParam();

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setWidth(int width) {
            instance.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            instance.height = height;
            return this;
        }

        public Builder setBitrate(int bitrate) {
            instance.bitrate = bitrate;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public MixParam build() { return instance; }
    }
}
