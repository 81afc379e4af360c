/*
 * Timed payload carrying one long progress value; the Builder fills timestamp and progress on a
 * single instance in any order.
 */
package rtc.param;

public class ProgressParam extends TimedParam {
    public long progress;

    public static class Builder {
        public ProgressParam instance = new ProgressParam();

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public Builder setProgress(long progress) {
            instance.progress = progress;
            return this;
        }

        public ProgressParam build() { return instance; }
    }
}
