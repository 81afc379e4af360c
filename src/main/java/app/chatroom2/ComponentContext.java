/*
 * Service locator that also gives the current room's program and room ids, the self and user uids,
 * and the message channel used to send and receive data; subclasses supply each value.
 */
package app.chatroom2;

import app.live.api.sdk.message.MessageChannel;
import app.core.ServiceContainer;
import app.service.ServiceLocator;

public abstract class ComponentContext extends ServiceLocator {

    public ComponentContext(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    // 当前的房间信息
    public abstract long getSelfUid();

    public abstract String getProgramId();

    public abstract long getRoomId();

    public abstract long getUid();

    // 收发数据所需
    public abstract MessageChannel getMessageChannel();
}
