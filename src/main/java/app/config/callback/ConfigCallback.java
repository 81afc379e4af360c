package app.config.callback;

import app.config.ConfigInfo;

/**
 * configInfo may be null when success is false, as ConfigRequesterImpl shows.
 */
public interface ConfigCallback {
    /**
     * 远程下发的配置获取结果回调
     * @param success 资源请求是否成功
     * @param configInfo 具体资源清单
     */
    void onResult(boolean success, ConfigInfo configInfo);

}
