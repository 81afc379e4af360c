/*
 * Supplies the WeChat app id WxSdkImpl uses to create and register its API.
 */
package app.share.wx;

public interface WxAppIdProvider {
    String getAppId();
}
