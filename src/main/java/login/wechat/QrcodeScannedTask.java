package login.wechat;

/**
 * Passes the SDK's scanned event to the QR callback as onQrScanned; no callback is cleared.
 */
public class QrcodeScannedTask implements Runnable {
    public final QrLoginManager manager;

    public QrcodeScannedTask(QrLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (QrLoginManager.getQrcodeCallback(manager) != null) {
            QrLoginManager.getQrcodeCallback(manager).onQrScanned();
        }
    }
}
