/*
 * Handles the outcome of one fetch, carrying that call's try count. Failure retries with the count
 * plus one. Success with a payload stores it, then adopts its text as the version; update must run
 * first because it compares against the old version.
 */
package app.cloudconfig.core;

import app.cloudconfig.transport.ResultCallback;

// 数据拉取结果处理
public class FetchResultHandler implements ResultCallback {
    public final ConfigLoader loader;
    public final int          tried;

    public FetchResultHandler(ConfigLoader loader, int tried) {
        this.loader = loader;
        this.tried = tried;
    }

    /**
     * 处理配置请求结果的回调方法
     * 当网络请求完成后被调用，根据请求结果更新配置或进行重试
     * 
     * @param success 请求是否成功，true表示成功，false表示失败
     * @param resultPayload 请求返回的配置数据
     */
    @Override
    public void onResult(boolean success, ConfigPayload resultPayload) {
        ConfigLoader.reporterOf(loader).onNetworkFinish(success, resultPayload, tried);
        
        if (!success) {
            ConfigLoader.scheduleRetryFor(loader, tried + 1);
        } else if (resultPayload != null) {
            // 更新配置，并持久化配置
            ConfigStore.update(resultPayload);
            ConfigLoader.setVersionFor(loader, resultPayload.text);
            // loopTime is in seconds; 3600 becomes 3,600,000 ms.
            RefreshScheduler.setInterval(resultPayload.getLoopTime() * 1000);
        }
    }
}
