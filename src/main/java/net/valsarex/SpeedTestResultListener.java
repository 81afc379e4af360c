/*
 * Response listener that starts IP speed tests from a result. The Object argument carries the IP
 * list, which is tested under the same sequence using the route table's operator code. A final
 * result marks the SpeedTest task NotDone.
 */
package net.valsarex;

import android.os.Bundle;

import app.config2.ServerRouteTable;
import app.request.ResponseListener;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.speedtest.SpeedTest;

import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsSpeedTestIpInfo;

import java.util.ArrayList;

public class SpeedTestResultListener implements ResponseListener
{
    public final SessionManager manager;

    public SpeedTestResultListener(SessionManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onResultData(long sequence, int errCode, Object session, boolean data, Bundle inUseRoute)
    {
        // A null list or a missing route table ends the call without testing and without changing
        // the task state.
        if (session != null)
        {
            ServerRouteTable serverRouteTable = ConfigManager.getInstance().getServerRouteTable();
            if (serverRouteTable == null)
            {
                return;
            }

            // The cast is unchecked; the argument is taken to be an ArrayList of
            // WnsSpeedTestIpInfo.
            ArrayList<WnsSpeedTestIpInfo> iplist = (ArrayList<WnsSpeedTestIpInfo>)session;
            SpeedTest.getInstance().testIpList(sequence, serverRouteTable.getApOperatorCode(), iplist);
        }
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
