/*
 * Builds the ChatRoomManager and gives it a ComponentContext that reads the login and room state
 * from the container each time it is asked. getSelfUid and getUid return the same value through
 * the shared selfUid helper. The room id and program id come from GiftResService's live info.
 */
package app.live.sdk.registry.builder.chatroom;

import app.chatroom.ChatRoomManager;
import app.chatroom2.ComponentContext;
import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;

/**
 * Makes the room's chat-room service and hands it its core data before it is created: the room
 * (getRoomId), the user (getUid, getSelfUid), the live program and the push channel, each
 * read from the container when asked.
 */
public class ChatRoomFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        ChatRoomManager manager = new ChatRoomManager();
        manager.setCoreData(new ComponentContext(container) {
            @Override
            public long getSelfUid() {
                return selfUid(container);
            }

            @Override
            public String getProgramId() {
                // The program id is null while GiftResService has no live info or the info has no
                // room.
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }

            @Override
            public long getRoomId() {
                // A room id of 0 means there is no room yet: no live info, or no roomInfo in it.
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomId;
            }

            @Override
            public long getUid() {
                return selfUid(container);
            }

            @Override
            public MessageChannel getMessageChannel() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }
        });
        return manager;
    }

    /**
     * Static so that both uid getters share it; it returns 0 when LoginService2 has no login info.
     */
    static long selfUid(ServiceContainer container) {
        LoginInfo login = container.get(LoginService2.class).getLoginInfo();
        return login == null ? 0 : login.uid;
    }
}
