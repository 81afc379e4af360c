/*
 * Holds the process-wide HTTP settings as static fields that init copies in one pass from an
 * HttpConfigBuilder. Until init runs, every field keeps its Java default (0, null or false) and
 * initialized stays false. After init, the getters return the copied values. The debug flag is the
 * one value not taken from the builder; it comes from AppContext instead.
 */
package http.engine;

import app.core.AppContext;
import network.okhttp.log.TaskLogger;

import java.util.concurrent.ExecutorService;

/**
 * <p> Description:
 * Http全局配置参数,同时也是请求默认配置，见HttpRequest的属性定义。
 * 除了{@link http.engine.request.HttpRequest}提供的属性配置外，还包括url前缀、请求线程数等参数配置。
 * <p>
 */
public final class HttpGlobalConfig {

    public static ExecutorService executor;
    public static int threadCount;
    public static String serverUrl;
    public static String fallbackUrl;
    public static boolean enabled;
    public static int readTimeout;
    public static int concurrency;
    public static int writeTimeout;
    public static int connectTimeout;
    public static int retryCount;
    public static int retryInterval;
    public static int maxConnections;
    public static int cacheSize;
    public static TaskLogger logger;
    /**
     * Set only at the end of init, after every other field has been copied.
     */
    public static boolean initialized;
    public static boolean debugMode;

    public static void init(HttpConfigBuilder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("builder must not be null");
        }

        // Values are copied, so later changes to the builder do not reach this class unless init
        // is called again; with an untouched builder, retryCount becomes 3 and concurrency becomes
        // 0, because the builder's constructor never sets concurrency.
        retryCount      = builder.retryCount;
        maxConnections  = builder.maxConnections;
        connectTimeout  = builder.connectTimeout;
        readTimeout     = builder.readTimeout;
        concurrency     = builder.concurrency;
        threadCount     = builder.threadCount;
        writeTimeout    = builder.writeTimeout;
        retryInterval   = builder.retryInterval;
        cacheSize       = builder.cacheSize;
        // May be null, because the builder starts with no executor and only setExecutor rejects
        // null.
        executor        = builder.executor;
        serverUrl       = builder.serverUrl;
        fallbackUrl     = builder.fallbackUrl;
        enabled         = builder.enabled;
        debugMode       = AppContext.isDebug();
        logger          = builder.logger;

        initialized = true;
    }

    public static int getMaxConnections() {
        return maxConnections;
    }

    public static int getReadTimeout() {
        return readTimeout;
    }

    public static int getThreadCount() {
        return threadCount;
    }

    public static int getRetryInterval() {
        return retryInterval;
    }

    public static TaskLogger getLogger() {
        return logger;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static int getConcurrency() {
        return concurrency;
    }

    public static int getWriteTimeout() {
        return writeTimeout;
    }

    public static int getCacheSize() {
        return cacheSize;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static int getConnectTimeout() {
        return connectTimeout;
    }
}
