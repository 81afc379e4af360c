/*
 * Reports named events, actions with a fallback Runnable, result codes with messages, and tagged
 * timed values; every HashMap argument may be null, and start and flush are separate calls.
 */
package app.service.hub;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public interface EventReporter {

    void reportEvent(String event, String params, @Nullable HashMap<String, Object> value);

    void reportAction(String actionId, Runnable fallbackAction, Map<String, String> actionParams);

    void reportCode(String qua, int code, String message, @Nullable HashMap<String, Object> extra);


    void reportTimed(long tag, String qua, String value, @Nullable HashMap<String, Object> extra);

    void flush();

    void start();
}
