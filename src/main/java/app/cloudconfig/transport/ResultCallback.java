package app.cloudconfig.transport;

import app.cloudconfig.core.ConfigPayload;

/**
 * 结果回调接口
 * 用于处理配置请求的响应结果
 */
public interface ResultCallback {
    /**
     * 处理配置请求结果
     * 
     * @param success 请求是否成功，true表示成功，false表示失败
     * @param payload 请求返回的配置数据
     */
    void onResult(boolean success, ConfigPayload payload);
}
