// Stand-in for the WNS network SDK's channel configuration manager (com.tencent.wnsnetsdk.config),
// written from the named calls of its callers (net/valsarex GetConfigCallback + SpeedTestResultListener,
// app/request/HeartBeatRequest): it keeps the configuration the server last sent (its version
// "cookies", scene flag and values) and the server route table.
package com.tencent.wnsnetsdk.config;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.config2.ServerRouteTable;

public final class ConfigManager {
    private static volatile ConfigManager instance;

    private final ServerRouteTable routeTable = new ServerRouteTable();
    private final Map<String, String> values = new HashMap<>();
    private String cookies = "";
    private int sceneFlag = 0;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes a configuration from the server: its version, its scene flag and its values (UTF-8
     * text by key; a key sent again replaces the old value).
     */
    public synchronized void updateConfig(String cookies, int sceneFlag, Map<String, byte[]> config) {
        this.cookies = cookies == null ? "" : cookies;
        this.sceneFlag = sceneFlag;
        if (config != null) {
            for (Map.Entry<String, byte[]> entry : config.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    values.put(entry.getKey(), new String(entry.getValue(), Charset.forName("UTF-8")));
                }
            }
        }
    }

    /** The server addresses of the channel. */
    public ServerRouteTable getServerRouteTable() {
        return routeTable;
    }

    /**
     * The scene flag of the last configuration (0 before any): a set bit means the configuration
     * of that heartbeat type is current, so its version need not be sent.
     */
    public synchronized int getConfReqFlag() {
        return sceneFlag;
    }

    /** The version (cookies) of the configuration the client holds; "" before any. */
    public synchronized String getJceConf() {
        return cookies;
    }

    /** The configuration values by key. */
    public synchronized Map<String, String> getValues() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }
}
