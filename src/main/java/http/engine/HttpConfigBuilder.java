package http.engine;

import network.okhttp.log.AndroidTaskLogger;
import network.okhttp.log.TaskLogger;

import java.util.concurrent.ExecutorService;

/**
 * <p> Description:
 * Http全局配置参数,同时也是请求默认配置，见HttpRequest的属性定义。
 * 除了{@link http.engine.request.HttpRequest}提供的属性配置外，还包括url前缀、请求线程数等参数配置。
 * <p>
 */
public final class HttpConfigBuilder {
    /**
     * Mutable defaults that HttpGlobalConfig.init copies field by field. Setters return this so
     * calls can be chained.
     */
    public boolean enabled;
    /* 用于执行http请求 */
    public ExecutorService executor;

    public int threadCount;
    public String serverUrl;
    public String fallbackUrl;
    public int readTimeout;
    public int writeTimeout;
    public int connectTimeout;
    public int concurrency;
    public int retryCount;
    public int retryInterval;
    public int maxConnections;
    public int cacheSize;
    public TaskLogger logger;

    /**
     * Per the setter docs, timeouts and retryInterval are in seconds. executor stays null unless
     * setExecutor is called. concurrency is not set here and stays 0.
     */
    public HttpConfigBuilder() {
        this.executor = null;
        this.retryCount = 3;
        this.maxConnections = 50;
        this.connectTimeout = 30;
        this.readTimeout = 10;
        this.writeTimeout = 20;
        this.threadCount = 10;
        this.retryInterval = 5;
        this.cacheSize = 10;
        this.serverUrl = "http://tacc.example/";
        this.fallbackUrl = "http://203.0.113.26:8080";
        this.enabled = true;
        this.logger = new AndroidTaskLogger();
    }

    /**
     * 请求使用的线程池
     *
     * @param executor 线程池，不能为空
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setExecutor(ExecutorService executor) {
        // Null is rejected here, yet the field starts as null. A builder that never calls this
        // method therefore hands a null executor to init.
        if (executor == null) {
            throw new IllegalArgumentException("requestExecutor must not be null");
        }
        this.executor = executor;
        return this;
    }

    /**
     * 最大连接数。
     *
     * @param maxConnections 最大连接数
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setMaxConnections(int maxConnections) {
        // No range check is made. Any int is stored, as in every setter except setRetryCount.
        this.maxConnections = maxConnections;
        return this;
    }

    /**
     * 读取服务器响应超时配置
     *
     * @param seconds 读取超时时间，默认值{@link #readTimeout}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setReadTimeout(int seconds) {
        this.readTimeout = seconds;
        return this;
    }

    /**
     * 请求线程数配置
     *
     * @param threadCount 线程数
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    /**
     * 失败重试时间
     *
     * @param seconds 时间间隔，默认值{@link #retryInterval}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setRetryInterval(int seconds) {
        this.retryInterval = seconds;
        return this;
    }

    /**
     * 最大的重试请求次数，只接受大于0的值。
     *
     * @param retryCount 最大重试次数，默认{@link #retryCount}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setRetryCount(int retryCount) {
        // Zero or negative values are ignored and the previous value is kept. For example,
        // setRetryCount(0) on a new builder leaves 3.
        if (retryCount > 0) {
            this.retryCount = retryCount;
        }
        return this;
    }

    /**
     * 请求的并发数
     *
     * @param concurrency 并发数
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setConcurrency(int concurrency) {
        // The constructor leaves this at 0 unless it is set here.
        this.concurrency = concurrency;
        return this;
    }

    /**
     * 写等待时间
     *
     * @param seconds 默认写等待时间为{@link #writeTimeout}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setWriteTimeout(int seconds) {
        this.writeTimeout = seconds;
        return this;
    }

    /**
     * 缓存大小
     *
     * @param cacheSize 默认缓存大小为{@link #cacheSize}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setCacheSize(int cacheSize) {
        // Stored as given. The unit is not fixed by this class.
        this.cacheSize = cacheSize;
        return this;
    }

    /**
     * 连接等待时间
     *
     * @param seconds 默认连接等待时间为{@link #connectTimeout}
     * @return HttpConfigBuilder
     */
    public HttpConfigBuilder setConnectTimeout(int seconds) {
        this.connectTimeout = seconds;
        return this;
    }

}
