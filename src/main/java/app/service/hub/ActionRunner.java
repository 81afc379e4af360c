/*
 * Runs an action by id with string parameters and a fallback Runnable.
 */
package app.service.hub;

import java.util.Map;

public interface ActionRunner {

    void runAction(String actionId, Runnable fallbackAction, Map<String, String> actionParams);
}
