/*
 * Generic callback that receives either the check result or the failure.
 */
package upgrade.model;

/**
 * 检查版本结果的回调
 */
public interface UpgradeCallback<Data> {
    void onSuccess(Data upgradeData);

    void onError(Throwable throwable);
}
