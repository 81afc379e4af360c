/*
 * Abstract request taking a main version number and reporting through a caller-typed
 * UpgradeCallback.
 */
package upgrade.ui;

import upgrade.model.UpgradeCallback;

public abstract class UpgradeRequester {

    public abstract <Data> void request(int mainVersion, UpgradeCallback<Data> callback);
}
