/*
 * Timed room-entry payload combining TRTC entry params with an integer enter mode, built through a
 * chained Builder.
 */
package rtc.param;

import com.tencent.trtc.TRTCCloudDef;

public class RoomEnterParam extends TimedParam {
    /** 进房参数 */
    public TRTCCloudDef.TRTCParams enterParams;
    public int   enterMode;

    public static class Builder {
        public RoomEnterParam instance = new RoomEnterParam();

        /**
         * The params object is stored by reference, so edits made to it after this call show up in
         * the payload.
         */
        public Builder setEnterParams(TRTCCloudDef.TRTCParams params) {
            instance.enterParams = params;
            return this;
        }

        public Builder setTimestamp(long ts) {
            instance.setTimestamp(ts);
            return this;
        }

        public Builder setEnterMode(int mode) {
            instance.enterMode = mode;
            return this;
        }

        public RoomEnterParam build() { return instance; }
    }
}
