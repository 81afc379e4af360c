package app.live.room.service;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.session.AppSession;
import e.n.f.host.SettingsStore;

/**
 * What the room push managers take from the live SDK: the channel the pulls go on, the reporter,
 * the session and login of the user, the room's program id and link status, the host's scene data,
 * the settings (the socket push switch) and the login service.
 */
public interface PushDependencies {
    SocketClient getChannel();

    ReportService getDataReporter();

    AppSession getDeviceInfo();

    LoginInfo getLoginInfo();

    String getProgramId();

    RoomStatusInterface getRoomStatus();

    LiveProxyInterface getSceneHelper();

    SettingsStore getSocketClient();

    LoginService2 getLoginService();
}
