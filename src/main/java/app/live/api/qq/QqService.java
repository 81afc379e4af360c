package app.live.api.qq;

import android.app.Activity;

import app.live.api.LiveComponent;

/**
 * The live SDK's QQ service: QQ login and sharing to QQ friends and Qzone through the QQ SDK.
 */
public interface QqService extends LiveComponent {
    boolean isQqInstalled();

    void login(LoginCallback callback);

    void shareToQq(Activity activity, QqShareContent shareContent, QqShareCallback callback);

    void shareToQzone(Activity activity, QzoneShareContent shareContent, QzoneShareCallback callback);
}
