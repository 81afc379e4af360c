/*
 * RequestSink adapter for one Session. Retries go back to the session's handleRequest, and
 * send-done checks go to its connection. Errors go to the session's onError, except code 621,
 * which can trigger a session reset instead.
 */
package net.valsarex;

import app.request.BaseRequest;
import app.request.RequestSink;
import app.setting.SettingValues;
import wns.log.WnsLogger;

public class SessionEventListener implements RequestSink
{
    public final Session session;

    public SessionEventListener(Session session)
    {
        this.session = session;
    }

    @Override
    public boolean retryRequest(BaseRequest request)
    {
        return session.handleRequest(request);
    }

    @Override
    public boolean isSendDone(int seq)
    {
        // When there is no connection, the send is reported as not done.
        if (Session.getConnection(session) != null)
        {
            return Session.getConnection(session).isSendDone(seq);
        }
        return false;
    }

    @Override
    public int getSessionNo()
    {
        return session.getSessionNo();
    }

    @Override
    public void onError(int errCode)
    {
        // Code 621 never reaches session.onError. It resets the session only when the session is
        // ready and EnableResetOverload is 1; otherwise it is just logged.
        if (errCode == 621)
        {
            WnsLogger.debug("Session", "[Session No:" + session.getSessionNo() + "]: onResetSessionCallback，errCode:" + errCode +
                    " canResetByOverload:" + session.isReady());
            if (session.isReady())
            {
                int enable = SettingValues.getIntValue("EnableResetOverload", 0, 1, 1);
                if (enable == 1)
                {
                    session.resetSession(errCode);
                }
                else
                {
                    WnsLogger.warn("Session", "ignore to trigger reset when overload");
                }
            }
        }
        else
        {
            session.onError(errCode);
        }
    }
}
