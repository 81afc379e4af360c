/*
 * Lifecycle component that reports a volume as a float.
 */
package room.service2;

import app.live.api.LiveComponent;

public interface VolumeService extends LiveComponent {

    float getVolume();
}
