/*
 * Bundles the services that live-room code needs behind one interface: login, process info,
 * toasts, logging, the socket channel, app session, data reporting, a message channel and the
 * content type. The request classes read the logger, channel, app info and content type from it.
 */
package app.live.context;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.live.api.process.ProcessInfo;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;

public interface LiveContext {

    LoginService2 getLoginService();

    ProcessInfo getProcessInfo();

    ToastHelper getToast();

    Logger3 getLogger();

    SocketClient getChannel();

    AppSession getAppInfo();

    ReportService getDataReporter();

    MessageChannel getMessageChannel();

    int getContentType();
}
