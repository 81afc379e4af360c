// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.network.ConnectionImpl), written
// from its callers (wns/connection/GuardedConnectionType1/2, wns/network/state/NetworkState). In the
// SDK it drives a connection implemented in the SDK's native library; that library is not part of
// this build, so isLibLoaded() tells so and the guarded connections that the app's session uses
// answer every call as failed (their own "library missing" path). The connection itself is a plain
// stand-in: it keeps its type, session type, callback and requested server, and cannot start or send.
// getIpStack() reads the device's real network interfaces.
package com.tencent.wnsnetsdk.network;

import net.valsarex.ChangeListener;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import wns.connection.ConnectionCallback;
import wns.connection.WnsConnection;

public class ConnectionImpl implements WnsConnection {
    /** IP stack values: none found, IPv4 only, IPv6 only, both. */
    public static final int IP_STACK_NONE = 0;
    public static final int IP_STACK_IPV4 = 1;
    public static final int IP_STACK_IPV6 = 2;
    public static final int IP_STACK_DUAL = 3;

    private final int connectionType;
    private int sessionType;
    private ConnectionCallback callback;
    private String serverIp;
    private int serverPort;

    public ConnectionImpl(int connectionType) {
        this.connectionType = connectionType;
    }

    /** Whether the SDK's native connection library is loaded: it is not part of this build. */
    public static boolean isLibLoaded() {
        return false;
    }

    /** Which IP versions the device's active (non-loopback, global) addresses have. */
    public static int getIpStack() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress a = addresses.nextElement();
                    if (a.isLoopbackAddress() || a.isLinkLocalAddress()) {
                        continue;
                    }
                    if (a instanceof Inet4Address) {
                        v4 = true;
                    } else if (a instanceof Inet6Address) {
                        v6 = true;
                    }
                }
            }
        } catch (SocketException e) {
            return IP_STACK_NONE;
        }
        return v4 && v6 ? IP_STACK_DUAL : v4 ? IP_STACK_IPV4 : v6 ? IP_STACK_IPV6 : IP_STACK_NONE;
    }

    public void setCallback(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public boolean stop() {
        return false;
    }

    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean connect(String serverIp, int serverPort, String groupIp, int isDebug, int enableBak, int isMc) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        return false;
    }

    @Override
    public boolean disconnect() {
        return false;
    }

    @Override
    public boolean SendData(byte[] data, int offset, int length, int msgID) {
        return false;
    }

    @Override
    public boolean PostMessage(int what, Object obj, int arg, ChangeListener notify) {
        return false;
    }

    @Override
    public boolean isSendDone(int msgID) {
        return false;
    }

    public void removeSendData(int msgID) {
        // nothing is queued
    }

    public void removeAllSendData() {
        // nothing is queued
    }

    @Override
    public void wakeUp() {
        // no connection thread to wake
    }

    @Override
    public String getServerIP() {
        return serverIp;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public int getSessionType() {
        return sessionType;
    }

    @Override
    public int getConnectionType() {
        return connectionType;
    }
}
