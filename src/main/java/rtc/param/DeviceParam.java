/*
 * Device event payload with an id, a name and a caller-supplied timestamp, assembled by a chained
 * Builder.
 */
package rtc.param;

public class DeviceParam extends TimedParam {
    /** 设备 ID */
    public int deviceId;
    /** 设备名称 */
    public String deviceName;

    public static class Builder {
        public DeviceParam instance = new DeviceParam();

        public Builder setDeviceId(int id) {
            instance.deviceId = id;
            return this;
        }

        public Builder setDeviceName(String name) {
            instance.deviceName = name;
            return this;
        }

        /**
         * This sets only timestamp through TimedParam.setTimestamp; eventTime and eventRealTime
         * are left for PluginManager.onEvent to fill.
         */
        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public DeviceParam build() { return instance; }
    }
}
