/*
 * Reply handler for one Session. Raw and TLV replies reset the session's read-timeout count to 0,
 * then the session's request queue decodes them under the session's security lock using its
 * security builder. Reply codes go to the session's onProgress with 530.
 */
package net.valsarex;

public class SessionSender implements ReplyHandler
{
    public final Session session;

    public SessionSender(Session session)
    {
        this.session = session;
    }

    @Override
    public boolean checkData(byte[] data)
    {
        // Any received data counts as activity, so the count is cleared before decoding, even if
        // decoding later fails.
        Session.setReadTimeoutCount(session, 0);
        synchronized (Session.getSecurityLock(session))
        {
            return Session.getRequestQueue(session).onRecv(data, Session.getSecurityBuilder(session));
        }
    }

    @Override
    public boolean handleReply(boolean reqExpired, boolean zhengDateShow, boolean willDelete, int retCode, byte[] replyData)
    {
        Session.setReadTimeoutCount(session, 0);
        synchronized (Session.getSecurityLock(session))
        {
            return Session.getRequestQueue(session).onTlvRecv(reqExpired, zhengDateShow, willDelete, retCode, replyData,
                    Session.getSecurityBuilder(session));
        }
    }

    @Override
    public boolean checkCode(int replyCode)
    {
        return this.session.onProgress(replyCode, 530);
    }
}
