/*
 * Static slot for the WeChat app id, filled by WxSdkImpl's constructor.
 */
package app.share.wx;

/**
 * 保存的微信 AppId.
 */
public class WxAppIdHolder {
    public static String appId = null;
}
