package upgrade.model;

import androidx.annotation.NonNull;

public interface UpgradeListener {

    /**
     * 升级流程的回调接口
     * @param upgradeInfo 通过{@link UpgradeInfo}回调当前的升级进度和状态
     */
    void onUpgrade(@NonNull UpgradeInfo upgradeInfo);
}
