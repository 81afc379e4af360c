package app.live.sdk.core.api.log;

import app.live.api.log.LogService;

/**
 * The host's side of the live SDK's log service: a LogService that the host registers in the
 * SDK's service table.
 */
public interface LogAdapter extends LogService {
}
