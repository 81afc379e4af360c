/*
 * Timed payload carrying one integer sei value; the Builder sets it and the timestamp on a single
 * shared instance.
 */
package rtc.param;

public class SeiParam extends TimedParam {
    public int sei;

    public static class Builder {
        public SeiParam instance = new SeiParam();

        public Builder setSei(int sei) {
            instance.sei = sei;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public SeiParam build() { return instance; }
    }
}
