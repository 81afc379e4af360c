/*
 * Holds global live-session settings as plain public fields that callers set directly. It supplies
 * defaults for offline mode (off), reporting (on), the server address and the SDK type, and builds
 * its three helper objects on construction.
 */
package com.tencent.ilive;

import app.pages.PageRegistry;
import sdk.live.framework.network.card.KingCardManager;
import sdk.live.service.config.ServiceConfig;

/**
 * 全局配置
 */

public class LiveConfig {

    public enum SDKType {
        AUDIENCE,//观众端
        ANCHOR,//主播端
        FULL,//播放端+主播端SDK
    }

    // 是否启用日志
    public boolean enableLog;
    // 日志级别
    public int logLevel;
    public boolean testMode;
    // 是否离线模式
    public boolean offlineMode = false;
    public boolean debugMode;
    // 数据上报开关
    public boolean reportEnabled = true;
    public String region;
    // 语言
    public String language;
    public String channel;
    // 服务器地址信息
    public String serverAddress = "203.0.113.10:14000";
    // 业务ID
    public String appId;
    public int appType;
    public String apiKey;
    public String secret;
    public String token;
    public String domain;
    public int sceneId;

    public int platform;
    // 重试次数
    public int retryCount;

    /**
     * Defaults to FULL, which covers both the player and anchor sides, until a caller assigns
     * another value.
     */
    public SDKType sdkType = SDKType.FULL;

    // 用户id
    public String userId;

    public String sessionId;
    public String versionName;
    public int versionCode;
    public int screenWidth;
    public int osVersion;
    public String model;
    // license 文件路径
    public String licensePath;

    /**
     * 是否自动登录。
     */
    public boolean autoLogin;

    public ServiceConfig network;

    public PageRegistry reporter;

    public KingCardManager statistics;

    /**
     * Creates fresh network, reporter and statistics objects, so these three fields are non-null
     * as soon as the config exists.
     */
    public LiveConfig() {
        network = new ServiceConfig();
        reporter = new PageRegistry();
        statistics = new KingCardManager();
    }
}
