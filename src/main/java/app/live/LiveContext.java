/*
 * Lists what a live-room component can pull from its host: the message channel and socket client,
 * live proxy, message filter, session holder, app session, report service and logger, as well as
 * the account uin, anchor uin and program id.
 */
package app.live;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.session.AppSession;
import app.live.api.log.Logger3;
import app.live.service.session.SessionHolder;
import app.live.service.filter.MessageFilter;

public abstract interface LiveContext
{
    public abstract MessageChannel getLiveService();

    public abstract LiveProxyInterface getLiveProxy();

    public abstract MessageFilter getRoomInfo();

    public abstract SessionHolder getMessageSender();

    public abstract long getAccountUin();

    public abstract AppSession getAppGeneralInfoService();

    public abstract SocketClient getChannel();

    public abstract ReportService getDataReport();

    public abstract Logger3 getLogger();

    public abstract long getAnchorUin();

    public abstract String getProgramId();
}
