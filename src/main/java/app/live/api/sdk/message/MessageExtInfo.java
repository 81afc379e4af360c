/*
 * Extra info for a received message: type, speed, timestamp and uid.
 */
package app.live.api.sdk.message;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;

public class MessageExtInfo {

    public int msgType;
    public MsgSpeed msgSpeed;
    public long timestamp;
    public long msgUid;

    /**
     * Leaves out the timestamp.
     */
    public String toString() {
        return "MsgExtInfo{" +
                "msgType=" + this.msgType +
                ", msgUid=" + this.msgUid +
                ", msgSpeed=" + this.msgSpeed +
                '}';
    }
}
