package e.n.f.Sa.a.push;

import app.norneria.timeshift.pool.PushMessage;

/**
 * 消息接收回调
 *
 */
public interface PushMsgListener {

    /**
     * 直播消息回调
     *
     * @param msgBody 消息内容
     */
    void onMessage(PushMessage msgBody);

}
