/*
 * Receives Message objects; set on a LabelComponent through setMessageListener.
 */
package app.live.ui.events;

import app.live.ui.events.payload.Message;

//标签事件/消息监听器
public interface LabelListener {

    void onMessage(Message message);
}
