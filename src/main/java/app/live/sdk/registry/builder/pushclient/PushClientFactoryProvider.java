/*
 * Builds NorneRiaManager around a PushDependencies that hands out the container's services on
 * demand: the channel, reporter, session, room status, host proxy, settings store and login
 * service. Each getter queries the container when it is called, so a service registered after
 * create is still found. Only the program id getter checks for a missing GiftResService, and it
 * yields null in that case.
 */
package app.live.sdk.registry.builder.pushclient;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.room.api.GiftResService;
import app.live.room.service.PushDependencies;
import app.provider.DownloaderFactory;
import app.push.impl.NorneRiaManager;
import app.roominfo.model.RoomAudienceInfo;
import app.session.AppSession;
import e.n.f.host.SettingsStore;

/**
 * Makes the room's push channel (NorneRiaManager). Its pull and socket managers take their
 * dependencies from the container; the login and the room's program id (none while the container
 * has no room service) are read on each call.
 */
public class PushClientFactoryProvider implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        // The dependencies object goes straight into the constructor, so the manager has it from
        // the start.
        return new NorneRiaManager(new PushDependencies() {
            @Override
            public SocketClient getChannel() {
                return container.get(SocketClient.class);
            }

            @Override
            public ReportService getDataReporter() {
                return container.get(ReportService.class);
            }

            @Override
            public AppSession getDeviceInfo() {
                return container.get(AppSession.class);
            }

            @Override
            public LoginInfo getLoginInfo() {
                // Returns the login service's current info. With LiveLoginService this is null
                // while the user is a guest.
                return container.get(LoginService2.class).getLoginInfo();
            }

            @Override
            public String getProgramId() {
                GiftResService room = container.get(GiftResService.class);
                // A container without GiftResService gives null info here instead of a call on
                // null.
                RoomAudienceInfo info = room == null ? null : room.getLiveInfo();
                // Missing live info and missing roomInfo both give a null program id.
                return info == null || info.roomInfo == null ? null : info.roomInfo.programId;
            }

            @Override
            public RoomStatusInterface getRoomStatus() {
                return container.get(RoomStatusInterface.class);
            }

            @Override
            public LiveProxyInterface getSceneHelper() {
                return container.get(LiveProxyInterface.class);
            }

            @Override
            public SettingsStore getSocketClient() {
                return container.get(SettingsStore.class);
            }

            @Override
            public LoginService2 getLoginService() {
                return container.get(LoginService2.class);
            }
        });
    }
}
