/*
 * Applies the server's reply to a config sync request. A 200 reply with a non-empty body becomes
 * the new configuration. An empty 200 body changes nothing, and any other code is only logged.
 */
package com.tencent.odk.client.repository;

import android.text.TextUtils;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

public class ConfigSyncCallback implements HttpCallback {

    public final ConfigSyncTask syncTask;

    public ConfigSyncCallback(ConfigSyncTask configSyncTask) {
        this.syncTask = configSyncTask;
    }

    @Override
    public void onResponse(int responseCode, final String response, Throwable throwable) {

        if (responseCode == 200) {
            if (!TextUtils.isEmpty(response)) {
                OdkLogger.debug("syn config new config : " + response);

                //update cache
                synchronized (SystemConfigRepository.class) {
                    // This takes the same class lock as ensureInitialized. Passing a positive time
                    // makes applyConfigJson persist the config.
                    SystemConfigRepository.applyConfigJson(
                        syncTask.context, response, System.currentTimeMillis());
                }
            }
        } else {
            OdkLogger.warn(
                "syn config failed , error code : " + responseCode + " , error : " + throwable.toString());
        }
    }
}
