/*
 * Asks the backend for the resource list and answers through a ConfigCallback.
 */
package app.config.callback;

public interface ConfigRequester {
    /**
        向后台请求资源清单
     */
    void request(ConfigCallback callback);
}
