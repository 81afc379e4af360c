/*
 * Supplies UpgradeInfo, with or without caller data of any type; both overloads are annotated
 * @NonNull.
 */
package upgrade.ui;

import androidx.annotation.NonNull;

import upgrade.model.UpgradeInfo;

public interface UpgradeInfoProvider {

    @NonNull
    UpgradeInfo provideInfo();

    @NonNull
    <Data> UpgradeInfo provideInfo(Data data);
}
