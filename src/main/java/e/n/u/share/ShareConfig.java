package e.n.u.share;

import android.app.Application;

import share.weixin.WeixinShareManager;

/**
 * Process-wide mutable state. Every field is public and can be reassigned directly, bypassing init
 * and setAppIds.
 */
public class ShareConfig {
    public static String qqAppId;
    public static Application application;
    public static String appId;
    public static Resolver resolver;
    public static String timestamp;
    public static String uin;
    public static String wxAppId;

    public interface Resolver {
        String resolve(String key, String defaultValue);
    }

    public static void init(Application app, String id, Resolver newResolver) {
        application = app;
        appId = id;
        resolver = newResolver;
    }

    public static void setAppIds(String wxAppId, String qqAppId) {
        ShareConfig.wxAppId = wxAppId;
        ShareConfig.qqAppId = qqAppId;
        // Every change of app ids triggers a fresh install check for the share client.
        WeixinShareManager.getInstance().checkWxInstalled();
    }

    /**
     * Both ids are stored as decimal strings; for example, setIds(12345L, 0L) stores "12345" and
     * "0".
     */
    public static void setIds(long uinValue, long timestampValue) {
        uin = String.valueOf(uinValue);
        timestamp = String.valueOf(timestampValue);
    }

    public static String getAppId() {
        return appId;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * The application's label; an empty string before init.
     */
    public static String getAppName() {
        if (application == null) {
            return "";
        }
        CharSequence label = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        return label == null ? "" : label.toString();
    }

    /**
     * Before init, or with a null resolver, defaultValue is returned unchanged.
     */
    public static String resolve(String key, String defaultValue) {
        return resolver == null ? defaultValue : resolver.resolve(key, defaultValue);
    }
}
