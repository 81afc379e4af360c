/*
 * Builds BannedSpeakerFilter and gives it a host whose getters query the container when called:
 * the ban API comes from RoomService, the logged-in uid from LoginService2, and the room id from
 * GiftResService's live info. Nothing is cached, so each call sees the current login and room.
 */
package app.live.sdk.registry.builder.messagefilter;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.room.api.GiftResService;
import app.live.service.filter.BannedSpeakerFilter;
import app.provider.DownloaderFactory;
import app.roominfo.model.RoomAudienceInfo;
import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.RoomService;

/**
 * Makes the room's chat message filter; its host reads the room-admin service, the anchor (the
 * logged-in user) and the room from the container on each call.
 */
public class MessageFilterFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        BannedSpeakerFilter filter = new BannedSpeakerFilter();
        filter.setHost(new BannedSpeakerFilter.Host() {
            @Override
            public RoomAdminApi getBanApi() {
                return container.get(RoomService.class).getAdminApi();
            }

            @Override
            public long getAnchorUid() {
                LoginInfo login = container.get(LoginService2.class).getLoginInfo();
                // With no login info the getter returns 0, since it returns a primitive long.
                return login == null ? 0 : login.uid;
            }

            @Override
            public long getRoomId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Returns 0 when either the live info or its roomInfo is null.
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomId;
            }
        });
        return filter;
    }
}
