/*
 * Room-entry request payload with room number, user id and token, each stored by the Builder
 * without checks.
 */
package rtc.param;

public class EnterRoomParam extends BaseParam {
    /** 房间号 */
    public int      roomId;
    /** 用户 ID */
    public String   userId;
    public String   token;

    public static class Builder {
        public EnterRoomParam instance = new EnterRoomParam();

        /**
         * Any int is accepted; a room that is never set keeps the default 0.
         */
        public Builder setRoomId(int roomId) {
            instance.roomId = roomId;
            return this;
        }

        public Builder setToken(String token) {
            instance.token = token;
            return this;
        }

        public Builder setUserId(String userId) {
            instance.userId = userId;
            return this;
        }

        /**
         * Returns the builder's single instance, so calling build() twice on one Builder yields
         * the same object.
         */
        public EnterRoomParam build() { return instance; }
    }
}
