package app.share.qq;

/**
 * 保存的 QQ AppId.
 */
public class QqAppIdHolder {
    public static String appId = null;
}
