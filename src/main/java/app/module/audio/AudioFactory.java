/*
 * Hands out a new AudioComponent on every create call; the service container it is given goes
 * unused.
 */
package app.module.audio;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.audio.AudioComponent;
import app.provider.DownloaderFactory;

public class AudioFactory implements DownloaderFactory {

  @Override
  public LiveComponent create(ServiceContainer provider) {
    return new AudioComponent();
  }
}
