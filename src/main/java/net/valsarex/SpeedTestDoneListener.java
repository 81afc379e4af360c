/*
 * Response listener that maps a speed-test request's outcome onto the SpeedTest task state: a data
 * result marks the task Done, a final result marks it NotDone, and pushes are ignored.
 */
package net.valsarex;

import android.os.Bundle;

import app.request.ResponseListener;
import com.tencent.wnsnetsdk.speedtest.SpeedTest;

public class SpeedTestDoneListener implements ResponseListener
{
    public final SessionManager manager;

    public SpeedTestDoneListener(SessionManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onResultData(long sequence, int errCode, Object session, boolean data, Bundle reqInfo)
    {
        // Done is set whatever errCode or payload arrives.
        SpeedTest.getInstance().setTaskState(SpeedTest.TaskState.Done);
    }

    @Override
    public void onResult(long sequence, int errCode, int callerStatus, String message, Bundle extras)
    {
        SpeedTest.getInstance().setTaskState(SpeedTest.TaskState.NotDone);
    }

    @Override
    public void onPush(long sequence, boolean isReq, byte[] data)
    {
    }
}
