/*
 * A LiveComponent that is given the MessageHub it uses to reach the message channel.
 */
package live.dispatch;

import app.live.api.LiveComponent;

public interface MessageModule extends LiveComponent {
    void setMessageHub(MessageHub msgProxy);
}
