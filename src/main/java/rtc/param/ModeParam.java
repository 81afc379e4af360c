/*
 * Timed payload holding one integer mode; the Builder writes the mode and timestamp into a single
 * instance and returns it.
 */
package rtc.param;

public class ModeParam extends TimedParam {
    public int mode;

    public static class Builder {
        public ModeParam instance = new ModeParam();

        public Builder setMode(int mode) {
            instance.mode = mode;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public ModeParam build() { return instance; }
    }
}
