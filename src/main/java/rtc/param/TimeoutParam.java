/*
 * Timed payload with no fields of its own; its Builder can only set the timestamp before build
 * returns the instance.
 */
package rtc.param;

public class TimeoutParam extends TimedParam {

    public static class Builder {
        public TimeoutParam instance = new TimeoutParam();

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public TimeoutParam build() { return instance; }
    }
}
