/*
 * Singleton OAuthListener for WeChat QR-code login that keeps a login callback and a QR callback
 * and routes SDK events to them. startLogin must run first to register both; events that arrive
 * before that, or after the callbacks are cleared, are dropped. The QR image is decoded on a new
 * thread by QrcodeDecodeTask, and every result reaches the callbacks on the main thread through
 * mainHandler, via QrcodeBitmapTask, QrcodeScannedTask and AuthFinishTask.
 */
package login.wechat;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import login.core.LoginCallback;
import login.core.QrLoginCallback;

public class QrLoginManager implements OAuthListener {
    public static final QrLoginManager instance = new QrLoginManager();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public QrLoginCallback qrcodeCallback;
    public LoginCallback loginCallback;

    public static QrLoginManager getInstance() {
        return instance;
    }

    public void startLogin(LoginCallback loginCallback, QrLoginCallback qrcodeCallback) {
        // Both callbacks are required; if either is missing nothing is stored, and a non-null
        // login callback gets onCancel at once.
        if (qrcodeCallback == null || loginCallback == null) {
            if (loginCallback != null) {
                loginCallback.onCancel();
            }
            return;
        }
        this.loginCallback = loginCallback;
        this.qrcodeCallback = qrcodeCallback;
    }

    @Override
    public void onAuthGotQrcode(String name, byte[] data) {
        // Without a QR callback the image is not decoded at all.
        if (qrcodeCallback != null) {
            new Thread(new QrcodeDecodeTask(this, data, name)).start();
        }
    }

    @Override
    public void onQrcodeScanned() {
        mainHandler.post(new QrcodeScannedTask(this));
    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        mainHandler.post(new AuthFinishTask(this, errCode, authCode));
    }

    public static Handler getMainHandler(QrLoginManager manager) {
        return manager.mainHandler;
    }

    public static QrLoginCallback getQrcodeCallback(QrLoginManager manager) {
        return manager.qrcodeCallback;
    }

    public static LoginCallback getLoginCallback(QrLoginManager manager) {
        return manager.loginCallback;
    }

    public static QrLoginCallback setQrcodeCallback(QrLoginManager manager, QrLoginCallback callback) {
        manager.qrcodeCallback = callback;
        return callback;
    }

    public static LoginCallback setLoginCallback(QrLoginManager manager, LoginCallback callback) {
        manager.loginCallback = callback;
        return callback;
    }
}
