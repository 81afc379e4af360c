/*
 * Marker interface that makes the invitation state poller a LiveComponent; it adds no methods.
 */
package live.zalrizo;

import app.live.api.LiveComponent;

public interface SytaToInvitationStateApi extends LiveComponent {
}
