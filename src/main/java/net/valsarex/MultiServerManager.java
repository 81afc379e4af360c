/*
 * Picks which servers a client should connect to on the current network and persists, per network
 * key, the last server that worked there. getServers rebuilds TCP (protocol 1) and HTTP (protocol
 * 2) candidate lists from the stored route list plus the default host on each configured port. It
 * then returns either the remembered recent server alone or a first batch of candidates.
 * getNextServers walks the same lists through the shared cursors tcpIndex and httpIndex after a
 * failure, so it depends on a getServers call having built them. saveRecent records a server that
 * worked, and needsRefresh uses the stored timestamp to decide when remembered servers are stale.
 */
package net.valsarex;

import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.session.RecentlyServerData;
import com.tencent.wnsnetsdk.session.ServerProfile;
import wns.network.state.NetworkInfo2;
import wns.network.state.NetworkListener;
import wns.network.state.NetworkState;
import app.config2.ServerRouteTable;
import wns.connection.IpEncoder;
import app.setting.SettingValues;
import wns.net.core.data.store.SettingStore;
import wns.net.core.data.store.SettingStoreFactory;
import wns.log.WnsLogger;
import e.n.H.deviceinfo.IpAddressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

/**
 * 多IP管理：按网络key维护最近使用的服务器，并生成TCP/HTTP的候选服务器列表
 * 协议1为TCP，2为HTTP
 *
 */

public class MultiServerManager extends ServerSelector implements NetworkListener {

    /**
     * Lazily created by getInstance and shared by all callers.
     */
    public static MultiServerManager instance;

    /**
     * Network-keyed settings store; its key is rebound in getServers and on each network change.
     */
    public SettingStore settingStore;

    /**
     * Ports tried on the default host, filled by parsePorts; each port adds one fallback entry to
     * both candidate lists.
     */
    public int[] ports = null;
    /**
     * Last TCP server that worked on the current network; loaded per network key and replaced by
     * saveRecent, null when none is remembered.
     */
    public ServerProfile recentTcpServer = null;
    public ServerProfile recentHttpServer = null;
    /**
     * Timestamp of the stored recent record in epoch milliseconds, compared against the intervals
     * in needsRefresh.
     */
    public long lastUpdateTime = 0;
    /**
     * Starts as a placeholder so the first getServers call sees a changed key and loads the route
     * list.
     */
    public String lastKey = "none";
    /**
     * Number of TCP candidates in a batch; overwritten from settings in the constructor.
     */
    public int sameServers = 2;
    /**
     * Number of HTTP candidates in a batch; overwritten from settings in the constructor.
     */
    public int diffServers = 2;
    public String szDefaultHost = null;

    /**
     * TCP candidate list rebuilt by buildServerList; tcpIndex is the position of the next entry to
     * hand out.
     */
    public List<ServerProfile> servers = null;
    public List<ServerProfile> http5Servers = null;
    /**
     * Raw route list for the current network key; reloaded only when the key changes, then copied
     * once per protocol.
     */
    public List<ServerProfile> serverList = new ArrayList<ServerProfile>();
    public int tcpIndex = 0;
    public int httpIndex = 0;
    /**
     * Whether the latest getServers call was for a background connection; saveRecent uses it to
     * decide whether to rewrite an unchanged server.
     */
    public boolean isBackGround = false;

    /**
     * Registers for network changes and reads ports and batch sizes up front; the candidate lists
     * stay empty until getServers builds them.
     */
    public MultiServerManager() {
        settingStore = SettingStoreFactory.create();
        NetworkState.addListener(this);
        parsePorts();
        sameServers = SettingValues.getIntValue("TcpParallelConnCount", 0, 20, 2);
        diffServers = SettingValues.getIntValue("HttpParallelConnCount", 0, 20, 0);
        servers = new ArrayList<ServerProfile>();
        http5Servers = new ArrayList<ServerProfile>();
        tcpIndex = 0;
        httpIndex = 0;
        szDefaultHost = ServerRouteTable.defaultHost;
        recentTcpServer = null;
        recentHttpServer = null;
        isBackGround = false;
    }

    /**
     * Synchronized so concurrent first calls create and register only one manager.
     */
    public static synchronized ServerSelector getInstance() {
        if (null == MultiServerManager.instance) {
            MultiServerManager.instance = new MultiServerManager();
        }
        return MultiServerManager.instance;
    }

    @Override
    public ServerProfile[] getServers(boolean isConnectInBackground, boolean isUseDefaultIP) {
        // Refreshes the network state so the key read next reflects the current network.
        NetworkState.resetState();
        String key = NetworkState.getNetworkKey();
        settingStore.setKey(key);

        // Null-safe, case-insensitive comparison: on a new key the remembered servers and route
        // list are reloaded, on the same key they are kept.
        if (lastKey == null ? key != null : !lastKey.equalsIgnoreCase(key)) {
            lastKey = key;
            updateRecentlyServerProfile();
            serverList = settingStore.getServerList(key, szDefaultHost, 1);
        }

        // Lists are rebuilt on every call, resetting both cursors to 0, so each connect attempt
        // starts at the head of the lists.
        parsePorts();
        buildServerList();
        buildHttp5ServerList();

        // Recorded before the early returns so saveRecent sees the mode of this attempt.
        isBackGround = isConnectInBackground;
        boolean isUseDefaultDomain = SettingValues.getIntValue("ConnectOnlyUseDomain", 0, 1, 0) == 1;
        // The recent server is used only for a foreground attempt when neither the domain-only
        // setting nor the default-IP request rules it out.
        if (isUseDefaultDomain == false &&
                !this.isBackGround && !isUseDefaultIP) {
            // Takes the recent servers out of the candidate lists so later getNextServers calls do
            // not try them a second time.
            removeRecentlyServerProfile();
            ServerProfile[] returnIps = null;
            // TCP is preferred: the recent HTTP server is returned only when no recent TCP server
            // is remembered.
            if (null != recentTcpServer) {
                returnIps = new ServerProfile[1];
                returnIps[0] = recentTcpServer;
                WnsLogger.info("MutiServerManager", "reset isBackGroud = " + isConnectInBackground + ",has recently tcp server" + recentTcpServer);
                return returnIps;
            } else if (null != recentHttpServer) {
                returnIps = new ServerProfile[1];
                returnIps[0] = recentHttpServer;
                WnsLogger.info("MutiServerManager", "reset isBackGroud = " + isConnectInBackground + ",has recently http server" + recentHttpServer);
                return returnIps;
            }
        }

        // Counts are capped by list size. Example: sameServers 2, diffServers 2, five TCP and one
        // HTTP candidate give an array of 3, leaving tcpIndex at 2 and httpIndex at 1 for
        // getNextServers.
        int tcpCount = Math.min(sameServers, servers.size());
        int httpCount = Math.min(diffServers, http5Servers.size());
        ServerProfile[] returnIps = new ServerProfile[tcpCount + httpCount];
        {
            for (int serverNo = 0; serverNo < tcpCount; ++serverNo) {
                // TCP entries fill the front of the array and HTTP entries follow.
                returnIps[serverNo] = servers.get(tcpIndex++);
            }
            for (int serverNo = 0; serverNo < httpCount; ++serverNo) {
                returnIps[serverNo + tcpCount] = http5Servers.get(httpIndex++);
            }
        }
        WnsLogger.info("MutiServerManager", "reset isBackGroud = " + isConnectInBackground + ",has no recently server, so try "
                + sameServers + "+" + diffServers + "," + "{"
                + "" + Arrays.toString(returnIps) + "}" + " apnKey:" + key);
        return returnIps;
    }

    @Override
    public void onNetworkChanged(NetworkInfo2 oldInfo, NetworkInfo2 newInfo) {
        // Only rebinds the store key; the route list and recent servers are reloaded by the next
        // getServers call, which sees the key differ from lastKey.
        NetworkState.resetState();
        String key = NetworkState.getNetworkKey();
        settingStore.setKey(key);
    }

    /**
     * 获取当前的网络key
     */
    public final String getApnKey() {
        // Unidentified networks map to null, so nothing is saved or loaded under a shared
        // placeholder key.
        String key = NetworkState.getNetworkKey();
        if (null == key) {
            return null;
        } else if (key.equals("ssid_unknown") || key.equals("unknown")) {
            return null;
        } else {
            return key;
        }
    }

    /**
     * 获取下一个TCP机会，只在一种情况下返回null，所有机会用完的时候返回null
     */
    public final ServerProfile nextTcpServer() {
        // A cursor equal to the size means every TCP candidate has been handed out.
        if (tcpIndex == servers.size()) {
            return null;
        }
        return servers.get(tcpIndex++);
    }

    /**
     * 获取下一个Http机会，只在一种情况下返回null，所有机会用完的时候返回null
     */
    public final ServerProfile nextHttpServer() {
        if (httpIndex == http5Servers.size()) {
            return null;
        }
        return http5Servers.get(httpIndex++);
    }

    @Override
    public ServerProfile[] getNextServers(ServerProfile failServer, int failType) {
        // No candidates are offered without a failed server or while the network is unavailable.
        if (failServer == null) {
            WnsLogger.error("MutiServerManager", "getNext serverProfile == null!!!");
            return null;
        }
        if (false == NetworkState.isAvailable()) {
            WnsLogger.error("MutiServerManager", "getNext Network is not available!!!");
            return null;
        }
        WnsLogger.info("MutiServerManager", "getNext failserver info:" + failServer + ",failReason = " + failType);
        // Protocol 1 is TCP and protocol 2 is HTTP; any other protocol falls through to the final
        // null.
        if (failServer.getProtocol() == 1) {
            // Server types 3 and 8 widen the retry to a batch, whereas other failed TCP servers
            // are replaced one at a time.
            if (failServer.getServerType() == 3 || failServer.getServerType() == 8) {
                if (null != recentHttpServer) {
                    // Example: sameServers 2 with a recent HTTP server gives three slots, the next
                    // two TCP candidates followed by the recent HTTP server.
                    ServerProfile[] returnIps = new ServerProfile[sameServers + 1];
                    for (int serverNo = 0; serverNo < sameServers; ++serverNo) {
                        returnIps[serverNo] = nextTcpServer();
                    }
                    returnIps[sameServers] = recentHttpServer;
                    for (int serverNo = 0; serverNo < returnIps.length; ++serverNo) {
                        WnsLogger.info("MutiServerManager", "getNext recently tcp failed,and has rencently http server,so try "
                                + sameServers + "+1," + " server No." + serverNo + ":"
                                + returnIps[serverNo]);
                    }
                    return returnIps;
                } else {
                    // Without a recent HTTP server the batch takes sameServers TCP then
                    // diffServers HTTP candidates, continuing from the cursors left by getServers.
                    ServerProfile[] returnIps = new ServerProfile[sameServers + diffServers];
                    for (int serverNo = 0; serverNo < sameServers; ++serverNo) {
                        returnIps[serverNo] = nextTcpServer();
                    }
                    for (int serverNo = 0; serverNo < diffServers; ++serverNo) {
                        returnIps[serverNo + sameServers] = nextHttpServer();
                    }
                    for (int serverNo = 0; serverNo < returnIps.length; ++serverNo) {
                        WnsLogger.info("MutiServerManager", "getNext recently tcp failed,and has no rencently http server,so try "
                                + sameServers + "+" + diffServers + "," + " server No." + serverNo + ":"
                                + returnIps[serverNo]);
                    }
                    return returnIps;
                }
            }

            // Returning null tells the caller the TCP candidates are used up.
            if (tcpIndex == servers.size()) {
                WnsLogger.info("MutiServerManager", "getNext no tcp server to try");
                return null;
            }
            ServerProfile[] returnIps = new ServerProfile[1];
            returnIps[0] = nextTcpServer();
            WnsLogger.info("MutiServerManager", "getNext get tcp server," + returnIps[0]);
            return returnIps;
        } else if (failServer.getProtocol() == 2) {
            // Same server types as above; the HTTP batch has diffServers slots, so it is empty
            // when diffServers is 0.
            if (failServer.getServerType() == 3 || failServer.getServerType() == 8) {
                ServerProfile[] returnIps = new ServerProfile[diffServers];
                for (int serverNo = 0; serverNo < returnIps.length; ++serverNo) {
                    returnIps[serverNo] = nextHttpServer();
                }
                for (int serverNo = 0; serverNo < returnIps.length; ++serverNo) {
                    WnsLogger.info("MutiServerManager", "getNext recently http failed,so try " + diffServers + " http server,"
                            + " server No." + serverNo + ":" + returnIps[serverNo]);
                }
                return returnIps;
            }
            // On a WAP network the same server is retried once through the proxy; the proxy IP set
            // here makes a second failure skip this branch and take the next HTTP candidate.
            if (NetworkState.isWapNetwork() && failServer.getProxyIP() == null) {
                // wap网络，通过代理进行一次连接
                failServer.setProxyIP(Http.a_2.a.a());
                failServer.setPorxyPort(Http.a_2.a.b());
                ServerProfile[] returnIps = {failServer};
                WnsLogger.info("MutiServerManager", "getNext http server failed,and is wap network,so try  :" + failServer);
                return returnIps;
            } else {
                if (httpIndex == http5Servers.size()) {
                    WnsLogger.info("MutiServerManager", "getNext no http server to try");
                    return null;
                }
                ServerProfile[] returnIps = new ServerProfile[1];
                returnIps[0] = nextHttpServer();
                WnsLogger.info("MutiServerManager", "getNext get http server," + returnIps[0]);
                return returnIps;
            }
        }
        return null;
    }

    @Override
    public boolean needsRefresh() {
        // Nothing remembered means nothing to refresh.
        if (null == recentTcpServer && null == recentHttpServer) {
            return false;
        }
        long nowTime = System.currentTimeMillis();
        // With only an HTTP server remembered, NoneTcpRetryInterval applies; the value is in
        // hours, so 6 gives 21,600,000 ms.
        if (null == recentTcpServer) {
            long interval = SettingValues.getIntValue("NoneTcpRetryInterval", 1, 240, 6) * 3600000L;
            if (nowTime - lastUpdateTime >= interval) {
                return true;
            }
            return false;
        }
        // With a TCP server remembered, UpdateOptimumIpInterval applies; 168 hours gives
        // 604,800,000 ms.
        long interval = SettingValues.getIntValue("UpdateOptimumIpInterval", 1, 3600, 168) * 3600000L;
        if (nowTime - lastUpdateTime >= interval) {
            return true;
        }
        return false;
    }

    @Override
    public boolean saveRecent(ServerProfile serverProfile) {
        // Null profiles and server types 7 and 9 are not remembered.
        if (serverProfile == null) {
            return false;
        } else if (serverProfile.getServerType() == 7 ||
                serverProfile.getServerType() == 9) {
            return false;
        }

        // The caller's profile has its IP replaced by the encoder's output, and an IPv6 result is
        // not saved.
        serverProfile.setServerIP(IpEncoder.getInstance().encode(serverProfile.getServerIP()));
        if (IpAddressUtil.isIpv6(serverProfile.getServerIP())) {
            WnsLogger.debug("MutiServerManager", "ignore save recent ip as ip is ipv6:" + serverProfile.getServerIP());
            return false;
        }

        // When IgnoreUseRecentIp reads 1 nothing is saved, and updateRecentlyServerProfile
        // likewise loads nothing.
        boolean isDisableUseRecentIp = SettingValues.getIntValue("IgnoreUseRecentIp", 0, 1, 1) == 1;
        if (isDisableUseRecentIp) {
            WnsLogger.debug("MutiServerManager", "ignore save recent ip as disable use recent ip");
            return false;
        }
        if (serverProfile.getProtocol() == 1) {
            // In the foreground an unchanged server returns true without writing the store,
            // keeping the old timestamp; a background save rewrites it.
            if (isBackGround == false && recentTcpServer != null &&
                    recentTcpServer.equals(serverProfile)) {
                return true;
            }

            // A new profile is built from the caller's address, port, proxy and protocol.
            recentTcpServer = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(),
                    serverProfile.getProxyIP(), serverProfile.getPorxyPort(), serverProfile.getProtocol(), 3);
        } else if (serverProfile.getProtocol() == 2) {
            if (isBackGround == false && recentHttpServer != null &&
                    recentHttpServer.equals(serverProfile)) {
                return true;
            }

            recentHttpServer = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(),
                    serverProfile.getProxyIP(), serverProfile.getPorxyPort(), serverProfile.getProtocol(), 3);
        } else {
            return false;
        }
        // The in-memory recent server is already replaced above, so a null key leaves it set while
        // the store stays unchanged.
        NetworkState.resetState();
        String key = getApnKey();
        if (key == null) {
            WnsLogger.error("MutiServerManager", "save key == null!!!");
            return false;
        }
        WnsLogger.info("MutiServerManager", "save key = " + key + ", server profile = " + serverProfile);

        // Only the saved protocol is written, so saving a TCP server keeps the stored HTTP one.
        RecentServerStore store = RecentServerStore.getInstance();
        RecentlyServerData rs = store.load(key);
        // A missing record starts empty, so the first save on a network holds only one protocol.
        if (rs == null) {
            rs = new RecentlyServerData();
        }
        if (serverProfile.getProtocol() == 1) {
            rs.setRecentlyTcpServerProfile(recentTcpServer);
        } else {
            rs.setRecentlyHttpServerProfile(recentHttpServer);
        }
        // The stored timestamp is per record; it reaches lastUpdateTime only when
        // updateRecentlyServerProfile next loads this key.
        rs.setTimeStamp(System.currentTimeMillis());
        store.save(key, rs);
        return true;
    }

    /**
     * 设置TCP地址列表
     */
    public final void buildServerList() {
        // Clearing and resetting the cursor here discards any progress made by getNextServers.
        servers.clear();
        tcpIndex = 0;
        // In domain-only mode the stored routes are skipped and only the default host on each port
        // remains.
        boolean isUseDefaultDomain = SettingValues.getIntValue("ConnectOnlyUseDomain", 0, 1, 0) == 1;

        if (isUseDefaultDomain == false) {
            // 1：仅IPv4堆栈，2：仅IPv6堆栈
            int networkStack = NetworkState.getIpStack();
            for (int i = 0; i < serverList.size(); i++) {
                ServerProfile serverProfile = serverList.get(i);
                // Only types 1 and 5 are filtered by address family; other types are added
                // whatever the stack.
                if (serverProfile.getServerType() == 1
                        || serverProfile.getServerType() == 5) {
                    // 这两类ip有ipv4 ipv6之分，只添加符合当前IP堆栈的
                    if (networkStack == 1) {
                        // Example: on an IPv4-only stack a type 1 entry with an IPv6 address is
                        // dropped, while a type 2 entry with an IPv6 address is kept.
                        if (IpAddressUtil.isIpv6(serverProfile.getServerIP())) {
                            WnsLogger.debug("MutiServerManager", "ignore add ipv6 ip as in ipv4-only stack");
                            continue;
                        }
                    } else if (networkStack == 2) {
                        if (IpAddressUtil.isIpv4(serverProfile.getServerIP())) {
                            WnsLogger.debug("MutiServerManager", "ignore add ipv4 ip as in ipv6-only stack");
                            continue;
                        }
                    }
                }
                // Each stored route is copied as a protocol 1 profile keeping its server type.
                ServerProfile sn = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(), 1,
                        serverProfile.getServerType());
                servers.add(sn);
            }
        }
        // Default-host entries go last, one per port in parsePorts order, so stored routes are
        // tried first.
        for (int ip = 0; ip < ports.length; ++ip) {
            ServerProfile sp = new ServerProfile(szDefaultHost, ports[ip], 1, 4);
            servers.add(sp);
        }
    }

    /**
     * 构建http请求的service地址列表
     */
    public final void buildHttp5ServerList() {
        // Mirrors buildServerList but produces protocol 2 profiles from the same route list.
        http5Servers.clear();
        httpIndex = 0;
        boolean isUseDefaultDomain = SettingValues.getIntValue("ConnectOnlyUseDomain", 0, 1, 0) == 1;
        if (isUseDefaultDomain == false) {
            // 1：仅IPv4堆栈，2：仅IPv6堆栈
            int networkStack = NetworkState.getIpStack();
            for (int i = 0; i < serverList.size(); i++) {
                ServerProfile serverProfile = serverList.get(i);
                if (serverProfile.getServerType() == 1
                        || serverProfile.getServerType() == 5) {
                    // 这两类ip有ipv4 ipv6之分，只添加符合当前IP堆栈的
                    if (networkStack == 1) {
                        if (IpAddressUtil.isIpv6(serverProfile.getServerIP())) {
                            WnsLogger.debug("MutiServerManager", "ignore add ipv6 ip as in ipv4-only stack");
                            continue;
                        }
                    } else if (networkStack == 2) {
                        if (IpAddressUtil.isIpv4(serverProfile.getServerIP())) {
                            WnsLogger.debug("MutiServerManager", "ignore add ipv4 ip as in ipv6-only stack");
                            continue;
                        }
                    }
                }
                ServerProfile sn = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(), 2,
                        serverProfile.getServerType());
                http5Servers.add(sn);
            }
        }
        // With the default ports 80, 443, 8080 and 14000 this appends four default-host HTTP
        // candidates.
        for (int ip = 0; ip < ports.length; ++ip) {
            ServerProfile sp = new ServerProfile(szDefaultHost, ports[ip], 2, 4);
            http5Servers.add(sp);
        }
    }

    /**
     * 更新最近使用过的IP地址
     */
    public final void updateRecentlyServerProfile() {
        // Cleared first so servers remembered on the previous network do not carry over, even when
        // loading is disabled or the key is unknown.
        recentTcpServer = null;
        recentHttpServer = null;
        boolean isDisableUseRecentIp = SettingValues.getIntValue("IgnoreUseRecentIp", 0, 1, 1) == 1;
        if (isDisableUseRecentIp) {
            WnsLogger.debug("MutiServerManager", "ignore updateRecentlyServerProfile as disable use recent ip");
            return;
        }
        String key = getApnKey();
        if (key == null) {
            WnsLogger.error("MutiServerManager", "updateRecentlyServerProfile key == null!!!");
            return;
        }
        WnsLogger.info("MutiServerManager", "updateRecentlyServerProfile key = " + key);

        RecentServerStore store = RecentServerStore.getInstance();
        RecentlyServerData rs = store.load(key);
        if (rs != null) {
            recentTcpServer = rs.getRecentlyTcpServerProfile();
            recentHttpServer = rs.getRecentlyHttpServerProfile();
            // lastUpdateTime keeps its old value when no record exists for this key.
            lastUpdateTime = rs.getTimeStamp();
        }
    }

    /**
     * 把存储的日常IP去掉
     */
    public final void removeRecentlyServerProfile() {
        // The protocol check keeps a profile of the other protocol from being matched against this
        // list.
        if (null != recentTcpServer
                && recentTcpServer.getProtocol() == 1) {
            for (int serverNo = 0; serverNo < servers.size(); ++serverNo) {
                // Relies on ServerProfile.equals; only the first match is removed, and breaking
                // right after removal avoids stepping over the shifted next element.
                if (recentTcpServer.equals(servers.get(serverNo))) {
                    servers.remove(serverNo);
                    break;
                }
            }
        }

        if (null != recentHttpServer
                && recentHttpServer.getProtocol() == 2) {
            for (int serverNo = 0; serverNo < http5Servers.size(); ++serverNo) {
                if (recentHttpServer.equals(http5Servers.get(serverNo))) {
                    http5Servers.remove(serverNo);
                    break;
                }
            }
        }
    }

    /**
     * 开放端口和优先顺序
     */
    public final void parsePorts() {
        // A malformed entry rejects the whole setting and restores the default ports.
        boolean isOk = true;
        String strPorts = SettingValues.getStringValue("AccPort", "80,443,8080,14000");
        // When the setting is null the previous ports array is kept, or the defaults are used if
        // none exists yet.
        if (strPorts != null) {
            String[] arraryStrs = null;
            try {
                arraryStrs = strPorts.split(",");
            } catch (PatternSyntaxException e) {
                isOk = false;
            }

            if (arraryStrs != null) {
                ports = new int[arraryStrs.length];
                int i = 0;
                for (String portStr : arraryStrs) {
                    try {
                        // Example: "443,80" gives [443, 80], while "443,x" fails on "x" and falls
                        // back to the four defaults.
                        ports[i++] = Integer.parseInt(portStr);
                    } catch (NumberFormatException e) {
                        isOk = false;
                        break;
                    }
                }
            }
        }
        if (ports == null || ports.length <= 0 || !isOk) {
            ports = new int[4];
            ports[0] = 80;
            ports[1] = 443;
            ports[2] = 8080;
            ports[3] = 14000;
        }
    }

}
