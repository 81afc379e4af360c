/*
 * Consumer for push messages routed by MsgTag; PushHandler ignores its boolean result.
 */
package app.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;

public interface PushItemListener
{
    boolean onMessage(STMsg msg, Long uin);
}
