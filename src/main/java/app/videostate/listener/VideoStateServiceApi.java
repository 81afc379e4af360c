/*
 * Declares no members of its own and only inherits the LiveComponent contract.
 */
package app.videostate.listener;

import app.live.api.LiveComponent;

public interface VideoStateServiceApi extends LiveComponent {
}
