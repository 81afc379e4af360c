/*
 * Marker component contract that adds nothing beyond the LiveComponent lifecycle methods.
 */
package app.live.api.base;

import app.live.api.LiveComponent;

public interface ComponentHandle extends LiveComponent {

}
