/*
 * Payload holding a JSON string for a cross-room connection event, set through a chained Builder.
 */
package rtc.param;

public class ConnectOtherRoomParam extends BaseParam {
    public String               json;

    @Override
    public String toString() {
        return "ConnectOtherRoomParam{" +
                "json:'" + json + '\'' +
                super.toString() +
                '}';
    }

    public static class Builder {
        public ConnectOtherRoomParam instance = new ConnectOtherRoomParam();

        public Builder setJson(String json) {
            instance.json = json;
            return this;
        }

        public ConnectOtherRoomParam build() { return instance; }
    }
}
