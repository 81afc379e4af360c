/*
 * Runnable that refreshes network info and then starts the platform handler. It passes the host
 * app id, a fixed version string, the device id and a one-entry server list.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.platform.PlatformHandler;
import wns.network.state.NetworkState;
import app.config2.ServerRouteTable;

import java.util.ArrayList;
import java.util.List;

public class ReportTask implements Runnable {
    public final WnsService service;

    public ReportTask(WnsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        NetworkState.updateNetworkInfo();
        List<String> mainlandServers = new ArrayList<>();
        // The list holds only ServerRouteTable.defaultHost.
        mainlandServers.add(ServerRouteTable.defaultHost);
        PlatformHandler.getInstance().startPlatform(WnsGlobal.getHostInfo().getAppId(), "5.2.0.49", WnsGlobal.getHostInfo().getDeviceId(), mainlandServers);

    }
}
