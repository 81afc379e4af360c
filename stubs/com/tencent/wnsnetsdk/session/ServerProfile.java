// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.session;

import java.io.Serializable;

/** An access server: address, port, proxy, protocol (1 TCP, 2 HTTP) and where it came from. */
public class ServerProfile implements Serializable {
    private String serverIP;
    private int serverPort;
    private String proxyIP;
    private int proxyPort;
    private int protocol;
    private int serverType;

    public ServerProfile(String serverIP, int serverPort, int protocol, int serverType) {
        this(serverIP, serverPort, null, 0, protocol, serverType);
    }

    public ServerProfile(String serverIP, int serverPort, String proxyIP, int proxyPort, int protocol, int serverType) {
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.proxyIP = proxyIP;
        this.proxyPort = proxyPort;
        this.protocol = protocol;
        this.serverType = serverType;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String ip) {
        serverIP = ip;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setmServerPort(int port) {
        serverPort = port;
    }

    public String getProxyIP() {
        return proxyIP;
    }

    public void setProxyIP(String ip) {
        proxyIP = ip;
    }

    public int getPorxyPort() {
        return proxyPort;
    }

    public void setPorxyPort(int port) {
        proxyPort = port;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int type) {
        serverType = type;
    }

    @Override
    public String toString() {
        return "ServerProfile[" + serverIP + ":" + serverPort + ", proxy " + proxyIP + ":" + proxyPort
                + ", protocol " + protocol + ", type " + serverType + "]";
    }
}
