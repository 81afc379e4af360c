package app.cloudconfig;

import app.cloudconfig.transport.JsonCodec;
import app.cloudconfig.transport.RequestSender;

import com.tencent.qqlive.cloudconfig.proxy.ReportProxy;

/**
 * 配置选项类，用于设置配置管理器的各种参数
 * 提供请求发送、编解码、数据上报等功能的配置
 */
public class ConfigOptions {
    
    /**
     * 网络请求发送器
     */
    public RequestSender requester;
    
    /**
     * JSON编解码器，负责数据的序列化和反序列化
     */
    public JsonCodec codec;
    
    /**
     * 数据上报代理
     */
    public ReportProxy reporter = new ReportProxy();

    /**
     * 配置更新间隔时间，单位：毫秒
     * 默认间隔30分钟(30*60*1000)
     */
    public long intervalMillis = 30 * 60 * 1000;

    /**
     * 设置请求发送器
     * 
     * @param requester 请求发送器
     * @return ConfigOptions自身，支持链式调用
     */
    public ConfigOptions setRequester(RequestSender requester) {
        // Accepts null, unlike setReporter. ConfigLoader.fetch later calls send on whatever is
        // stored here.
        this.requester = requester;
        return this;
    }

    /**
     * 获取JSON编解码器
     * 
     * @return JSON编解码器
     */
    public JsonCodec getCodec() {
        return codec;
    }

    /**
     * 获取更新间隔时间
     * 
     * @return 更新间隔时间，单位毫秒
     */
    public long getIntervalMillis() {
        // CloudConfigManager.init passes this to RefreshScheduler as the minimum loop interval.
        // 30*60*1000 = 1,800,000 ms.
        return intervalMillis;
    }

    /**
     * 获取数据上报代理
     * 
     * @return 数据上报代理实例
     */
    public ReportProxy getReporter() {
        return reporter;
    }

    /**
     * 设置JSON编解码器
     * 
     * @param codec JSON编解码器实现
     * @return ConfigOptions自身，支持链式调用
     */
    public ConfigOptions setCodec(JsonCodec codec) {
        this.codec = codec;
        return this;
    }

    /**
     * 设置数据上报代理，为null时保持原有代理
     * 
     * @param reporter 数据上报代理实例
     * @return ConfigOptions自身，支持链式调用
     */
    public ConfigOptions setReporter(ReportProxy reporter) {
        // The setter never stores null, so the default ReportProxy stays in place when null is
        // passed.
        if (reporter != null) {
            this.reporter = reporter;
        }
        return this;
    }

    /**
     * 获取请求发送器
     * 
     * @return 请求发送器
     */
    public RequestSender getRequester() {
        // Null unless setRequester was called; ConfigLoader copies this once in its constructor.
        return requester;
    }
}
