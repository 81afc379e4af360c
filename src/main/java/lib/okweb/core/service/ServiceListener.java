package lib.okweb.core.service;

import app.web.callback.StringCallback;

/**
 * Listener set through WebOptions; SoltaVexManager wraps it as the string callback of its service
 * hub, so it takes the hub's string results.
 */
public interface ServiceListener extends StringCallback {
}
