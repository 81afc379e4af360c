/*
 * Runs on a worker thread to send a config sync request. It compresses and encrypts the JSON and
 * posts the bytes to the configured sync URL. A ConfigSyncCallback holding this task then applies
 * the reply using the task's context.
 */
package com.tencent.odk.client.repository;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.HttpClient;

public final class ConfigSyncTask implements Runnable {

    public final String configJson;
    public final Context context;

    public ConfigSyncTask(String configJson, Context context) {
        this.configJson = configJson;
        this.context = context;
    }

    @Override
    public void run() {
        byte[] sb = CommonUtils.compressAndEncryptAlt(configJson);
        String url = StatConfig.getSynConfigUrl();
        HttpClient.post(url, sb, new ConfigSyncCallback(this));
    }
}
