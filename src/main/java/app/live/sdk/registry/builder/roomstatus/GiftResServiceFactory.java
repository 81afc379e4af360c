package app.live.sdk.registry.builder.roomstatus;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.room.api.RoomContext;
import app.provider.DownloaderFactory;
import app.roomservice.RoomServiceImpl;
import app.session.AppSession;

/**
 * Makes the room service (enter / leave a room, the live info of the room entered). Its context is
 * attached before the service is returned and reads the session, the room status, the reporter and
 * the logger from the container on each call.
 */
public class GiftResServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        RoomServiceImpl service = new RoomServiceImpl();
        service.attachContext(new RoomContext() {
            @Override
            public AppSession getAppInfo() {
                return container.get(AppSession.class);
            }

            @Override
            public RoomStatusInterface getRoomStatus() {
                return container.get(RoomStatusInterface.class);
            }

            @Override
            public ReportService getDataReporter() {
                return container.get(ReportService.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }
        });
        return service;
    }
}
