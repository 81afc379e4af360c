/*
 * Event object carrying a VideoState plus description, timestamp, room id and scene id; the state
 * converts to and from its integer code.
 */
package com.tencent.ilivesdk.avplayerservice_interface.push;

public class VideoStateEvent {
    public enum VideoState {
        VIDEO_UNKNOWN(-1),
        VIDEO_OFF(0),
        VIDEO_ON(1),
        VIDEO_PAUSE(2),
        VIDEO_RECOVER(3),
        VIDEO_SUPERVISE(6),
        VIDEO_LAG(7),
        VIDEO_OK(8),
        VIDEO_LIVING(9);
        
        public int value = 0;

        VideoState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps an integer code back to its constant. Codes with no constant, such as 4 or 5, and
         * -1 itself all reach the default and yield VIDEO_UNKNOWN. This overload takes an int,
         * unlike the built-in valueOf(String).
         */
        public static VideoState valueOf(int value) {
            switch (value) {
                case 0:
                    return VIDEO_OFF;
                case 1:
                    return VIDEO_ON;
                case 2:
                    return VIDEO_PAUSE;
                case 3:
                    return VIDEO_RECOVER;
                case 6:
                    return VIDEO_SUPERVISE;
                case 7:
                    return VIDEO_LAG;
                case 8:
                    return VIDEO_OK;
                case 9:
                    return VIDEO_LIVING;
                default:
                    return VIDEO_UNKNOWN;
            }
        }
    }

    public VideoState state;

    public String description;
    public long timestamp;
    public long roomId;
    public String sceneId;
}
