package rtc.param;

/**
 * A remote user's first video frame (user, stream type, size). Fields are stored exactly as
 * given: no range checks, so zero or negative width or height pass through unchanged.
 */
public class MixParam extends TimedParam {
    public String userId;
    public int    width;
    public int    height;
    public int    streamType;

    /**
     * build() returns the same instance every time.
     */
    public static class Builder {
        public MixParam instance = new MixParam();

        public Builder setUserId(String userId) {
            instance.userId = userId;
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

        public Builder setStreamType(int streamType) {
            instance.streamType = streamType;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public MixParam build() { return instance; }
    }
}
