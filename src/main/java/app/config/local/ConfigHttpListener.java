/*
 * Receives the HTTP result of a config request and, only for a successful, non-null response,
 * schedules delivery to the request's callback.
 */
package app.config.local;

import app.common.TaskScheduler;
import app.net.JsonCallback;

import org.json.JSONObject;

public class ConfigHttpListener implements JsonCallback {
    
    public final ConfigRequestTask task;
    
    public ConfigHttpListener(ConfigRequestTask task) {
        this.task = task;
    }
    
    @Override
    public void onResult(int err, JSONObject response) {
        // A non-zero err, a null response or a non-zero retcode is dropped here, so the callback
        // is never called for that request.
        if (err == 0) {
            if (response != null) {
                int ret = response.optInt("retcode");
                if (ret == 0) {
                    Runnable r = new ConfigCallbackTask(this, response);
                    TaskScheduler.post(task.manager, r);
                }
            }
        }
    }
}
