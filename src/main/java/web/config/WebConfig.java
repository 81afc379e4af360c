/*
 * Plain holder of a web name and three feature flags, all false by default, with a multi-line
 * toString for logging.
 */
package web.config;

public class WebConfig {
    public String webName;

    /**
     * 是否需要预加载
     *
     * 默认不使用该功能
     */

    public  boolean needPreloadUrl = false;
    /**
     * 是否需要缓存
     * 默认不使用该功能
     */
    public  boolean needCacheWebView = false;

    /**
     * 是否不销毁
     * 默认销毁
     */

    public  boolean noDestroy = false;

    public static WebConfig create() {
        return new WebConfig();
    }

    @Override
    public String toString() {
        // hashCode is not overridden here, so the hex suffix tells instances apart in logs.
        return "{ webName: " + webName + "\n" +
                "isNeedCacheWebView: " + needCacheWebView + "\n" +
                "isNeedPreloadUrl: " + needPreloadUrl + "\n"+
                "isNoDestroy: " + noDestroy + "\n"+
                "object is @" + Integer.toHexString(hashCode());
    }
}
