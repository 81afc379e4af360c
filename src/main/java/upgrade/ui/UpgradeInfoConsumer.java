/*
 * Single-method sink for an UpgradeInfo; its argument carries no nullness annotation.
 */
package upgrade.ui;

import upgrade.model.UpgradeInfo;

public interface UpgradeInfoConsumer {
    void consume(UpgradeInfo upgradeInfo);
}
