/*
 * Implements UpgradeInfoConsumer by passing each received UpgradeInfo straight to
 * ApkInstaller.startDownload.
 */
package app.res.drawable;

import upgrade.model.UpgradeInfo;
import upgrade.ui.UpgradeInfoConsumer;

public class DownloadStarter implements UpgradeInfoConsumer {
    @Override
    public void consume(UpgradeInfo info) {
        ApkInstaller.startDownload(info);
    }
}
