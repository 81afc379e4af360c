/*
 * Builds a LiveReportService around an anonymous host whose getters look up the logger, session,
 * room status and proxy in the container when called, not when create runs. Uid, room id and
 * channel id are derived on demand from those lookups. When a service is missing from the
 * container, the getter returns null or false instead of failing. The only state the host keeps
 * itself is the user id set through setUserId.
 */
package app.live.sdk.registry.builder.report;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.provider.DownloaderFactory;
import app.session.AppSession;

/**
 * Makes the live SDK's data report service. Its host reads the session, the room status, the
 * host proxy and the logger from the container on each call; a user id set on it replaces the
 * session's uid.
 */
public class ReportServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        return new LiveReportService(new ReportService.Host() {
            // Override written by setUserId. While it is null, getUid falls back to the session,
            // so setting null restores the fallback.
            public String userId;

            @Override
            public Logger3 getLog() {
                return container.get(Logger3.class);
            }

            @Override
            public String getUid() {
                if (userId != null) {
                    return userId;
                }
                AppSession session = getAppInfo();
                // The session's numeric uid becomes text; for example, 12345 is returned as
                // "12345". Without a session in the container the uid is null.
                return session == null ? null : String.valueOf(session.getUid());
            }

            @Override
            public String getRoomId() {
                RoomStatusInterface roomStatus = getRoomStatus();
                // Null when the container holds no room status; getChannelId below follows the
                // same rule with the slideChannelId key.
                return roomStatus == null ? null : roomStatus.B("roomId");
            }

            @Override
            public String getChannelId() {
                RoomStatusInterface roomStatus = getRoomStatus();
                return roomStatus == null ? null : roomStatus.B("slideChannelId");
            }

            @Override
            public AppSession getAppInfo() {
                return container.get(AppSession.class);
            }

            @Override
            public RoomStatusInterface getRoomStatus() {
                return container.get(RoomStatusInterface.class);
            }

            @Override
            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Override
            public LiveProxyInterface getLiveProxy() {
                return container.get(LiveProxyInterface.class);
            }

            @Override
            public boolean isDebug() {
                AppSession session = getAppInfo();
                // Debug means a session exists and is not a release build. Without a session the
                // host answers false.
                return session != null && !session.isReleaseBuild();
            }
        });
    }
}
