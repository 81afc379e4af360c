/*
 * Live component that issues a request for a time range and answers through the callback.
 */
package live.protocol2;

import app.live.api.LiveComponent;

public interface SytaToRequestor extends LiveComponent {
    void request(TimeRange timeRange, SytaToCallback callback);
}
