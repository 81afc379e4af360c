/*
 * Delivers a successful config response to the callback carried by the listener's request task,
 * once the scheduler runs this runnable.
 */
package app.config.local;

import org.json.JSONObject;

public class ConfigCallbackTask implements Runnable {
    
    public final ConfigHttpListener owner;
    public final JSONObject response;
    
    public ConfigCallbackTask(ConfigHttpListener owner, JSONObject response) {
        this.owner = owner;
        this.response = response;
    }
    
    @Override
    public void run() {
        owner.task.callback.onResult(response);
    }
}
