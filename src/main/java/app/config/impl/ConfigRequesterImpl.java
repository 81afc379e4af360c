/*
 * Requester that sends nothing and at once calls back with failure and a null ConfigInfo.
 */
package app.config.impl;

import app.config.callback.ConfigCallback;
import app.config.callback.ConfigRequester;

public class ConfigRequesterImpl implements ConfigRequester {

    @Override
    public void request(ConfigCallback callback) {
        callback.onResult(false,null);
    }
}
