/*
 * Builds the room's chat MessageService and attaches a LiveContext whose getters look up each
 * service in the container when they are called, not at create. That way services added to the
 * container later, and a room that changes, are seen. The login and room getters fall back to 0 or
 * null when their service, info or room is missing, and the two room getters share one private
 * lookup.
 */
package app.live.sdk.registry.builder.chat;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.core.ServiceContainer;
import app.live.LiveContext;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.room.api.GiftResService;
import app.live.service.filter.MessageFilter;
import app.live.service.session.SessionHolder;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.session.AppSession;
import live.chat.message.MessageService;

/**
 * Makes the room's chat service (MessageService) attached to a context that reads the container
 * on each call: every getLiveService gives a new push channel entry, the login and the room (none
 * while the container has no room service) give the uins and the program id.
 */
public class LiveRoomApiFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        MessageService service = new MessageService();
        service.attach(new LiveContext() {
            @Override
            public MessageChannel getLiveService() {
                return container.get(PushClientFactory.class).getMessageChannel();
            }

            @Override
            public LiveProxyInterface getLiveProxy() {
                return container.get(LiveProxyInterface.class);
            }

            @Override
            public MessageFilter getRoomInfo() {
                return container.get(MessageFilter.class);
            }

            @Override
            public SessionHolder getMessageSender() {
                return container.get(SessionHolder.class);
            }

            @Override
            public long getAccountUin() {
                // Gives 0 when the container has no LoginService2 or the login service has no
                // login info.
                LoginService2 login = container.get(LoginService2.class);
                LoginInfo info = login == null ? null : login.getLoginInfo();
                return info == null ? 0 : info.uid;
            }

            @Override
            public AppSession getAppGeneralInfoService() {
                return container.get(AppSession.class);
            }

            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public ReportService getDataReport() {
                return container.get(ReportService.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public long getAnchorUin() {
                // Reads the room from GiftResService's live info, so it stays 0 until that info
                // holds a room.
                RoomComponent room = getRoom();
                return room == null ? 0 : room.anchorUid;
            }

            @Override
            public String getProgramId() {
                RoomComponent room = getRoom();
                return room == null ? null : room.programId;
            }

            // Returns null at whichever of three steps is missing: no GiftResService in the
            // container, no live info, or live info without roomInfo. getAnchorUin and
            // getProgramId rely on this for their defaults.
            private RoomComponent getRoom() {
                GiftResService rooms = container.get(GiftResService.class);
                RoomAudienceInfo info = rooms == null ? null : rooms.getLiveInfo();
                return info == null ? null : info.roomInfo;
            }
        });
        // The context is attached before the service is returned, so the container receives a
        // service that is ready to query.
        return service;
    }
}
