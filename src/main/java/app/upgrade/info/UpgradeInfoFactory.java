/*
 * Supplies the UpgradeInfo returned by UpgradeInfo.get(), creating a new empty one and ignoring
 * any arguments.
 */
package app.upgrade.info;

import app.core.factory.ObjectFactory;

final class UpgradeInfoFactory extends ObjectFactory<UpgradeInfo> {

    @Override
    public UpgradeInfo create(Object... args) {
        return new UpgradeInfo();
    }
}
