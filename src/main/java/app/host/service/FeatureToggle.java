/*
 * Component with one call that sets an enabled flag.
 */
package app.host.service;

import app.live.api.LiveComponent;

public interface FeatureToggle extends LiveComponent {


    void setEnabled(boolean enabled);
}
