/*
 * Resolves every address of ServerRouteTable.defaultHost and discards the result; any failure is
 * swallowed.
 */
package e.n.H.deviceinfo;

import app.config2.ServerRouteTable;

import java.net.InetAddress;

public final class DnsPrefetchTask implements Runnable {
    @Override
    public void run() {
        try {
            InetAddress.getAllByName(ServerRouteTable.defaultHost);
        } catch (Exception e) {
        }
    }
}
