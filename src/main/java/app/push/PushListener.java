package app.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;

import java.util.List;

/**
 * Returning true makes PushHandler store push.ptime and set the ack target.
 */
public interface PushListener
{
    /**
     * called when recv push
     *
     * @param uin  account
     * @param msgs push msg
     * @return if handed the pushmsg
     */
    boolean onPush(long uin, List<STMsg> msgs, byte jobs);
}
