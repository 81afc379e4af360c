/*
 * Response listener that passes only the error code of each final result on to the manager's
 * connection callback, when one is set; data and push callbacks are ignored.
 */
package net.valsarex;

import android.os.Bundle;

import app.request.ResponseListener;

public class ForwardingTaskListener implements ResponseListener
{
    public final SessionManager manager;

    public ForwardingTaskListener(SessionManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onResult(long sequence, int errCode, int callerStatus, String message, Bundle extras)
    {
        // With no callback registered, the result is dropped without notice.
        if (SessionManager.getConnectionCallback(manager) != null)
        {
            SessionManager.getConnectionCallback(manager).onStatus(errCode);
        }
    }

    @Override
    public void onResultData(long sequence, int errCode, Object session, boolean data, Bundle reqInfo)
    {
    }

    @Override
    public void onPush(long sequence, boolean isReq, byte[] data)
    {
    }
}
